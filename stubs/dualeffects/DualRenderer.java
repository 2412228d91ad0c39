// CameraX DualOpenGlRenderer (renamed). Stand-in: no GL.
package dualeffects;

public final class DualRenderer extends gles.GlRenderer {
    public int primaryTextureName;
    public int secondaryTextureName;
}
