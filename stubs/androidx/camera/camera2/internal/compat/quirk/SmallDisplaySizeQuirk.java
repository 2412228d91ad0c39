// CameraX camera2 device quirk SmallDisplaySizeQuirk. Stand-in: the stand-in camera device has no quirks, so none
// is ever made.
package androidx.camera.camera2.internal.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
