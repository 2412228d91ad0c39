// Coil utils (minified holder): c = isAssetUri, d = Dimension.toPx.
package e9;

import android.net.Uri;

public final class e_2 {
    /** A file:///android_asset/... uri. */
    public static boolean c(Uri uri) {
        return "file".equals(uri.getScheme()) && "android_asset".equals(uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0));
    }

    /** The pixels of a dimension; an undefined one is the smallest for FILL, the largest for FIT. */
    public static int d(app.image.Dimensions dimension, app.image.Scale scale) {
        if (dimension instanceof app.image.PixelDimension) return ((app.image.PixelDimension) dimension).px;
        return scale == app.image.Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
