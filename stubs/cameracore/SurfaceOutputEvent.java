// CameraX SurfaceOutput.Event (renamed): a request to close the output.
package cameracore;

public final class SurfaceOutputEvent {
    public final Object output;

    public SurfaceOutputEvent(Object output) {
        this.output = output;
    }
}
