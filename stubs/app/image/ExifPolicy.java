// Coil ExifOrientationPolicy stand-in.
package app.image;

public enum ExifPolicy {
    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
