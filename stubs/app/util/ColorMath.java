// androidx.core.content.res.CamUtils (renamed), handed on through CamAccess.
package app.util;

import androidx.core.content.res.CamAccess;

public final class ColorMath {
    public static final float[][] SRGB_TO_XYZ = CamAccess.srgbToXyz();

    private ColorMath() {
    }

    public static float linearized(int channel) {
        return CamAccess.linearized(channel);
    }

    public static int colorFromLstar(float lStar) {
        return CamAccess.intFromLStar(lStar);
    }
}
