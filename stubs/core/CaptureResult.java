// CameraX capture result seen by the surface processor (renamed).
package core;

public final class CaptureResult {
    public final boolean requiresYuv;

    public CaptureResult(boolean requiresYuv) {
        this.requiresYuv = requiresYuv;
    }
}
