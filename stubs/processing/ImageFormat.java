// CameraX surface processor input format (renamed).
package processing;

public enum ImageFormat {
    DEFAULT,
    YUV
}
