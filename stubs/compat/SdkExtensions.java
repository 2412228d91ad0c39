// Stands in for the photo-picker availability check (SdkExtensions' R extension version) under a
// renamed name.
package compat;

import android.os.Build;

public final class SdkExtensions {
    public static int version() {
        return Build.VERSION.SDK_INT >= 30 ? android.os.ext.SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
