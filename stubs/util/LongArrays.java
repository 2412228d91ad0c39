// Stands in for androidx.webkit's WebViewFeature under a renamed name (same as d8.LongArrays):
// hasFeature and isEnabled = isFeatureSupported.
package util;

public final class LongArrays {
    public static boolean hasFeature(String feature) {
        return d8.LongArrays.isFeatureSupported(feature);
    }

    public static boolean isEnabled(String feature) {
        return d8.LongArrays.isFeatureSupported(feature);
    }
}
