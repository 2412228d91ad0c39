// CameraX camera2 device quirk AeFpsRangeLegacyQuirk: a is the AE fps range to use. Stand-in: the
// stand-in camera device has no quirks, so none is ever made.
package androidx.camera.camera2.internal.compat.quirk;

import android.util.Range;

public final class AeFpsRangeLegacyQuirk {
    public final Range<Integer> a;

    public AeFpsRangeLegacyQuirk(Range<Integer> a) {
        this.a = a;
    }
}
