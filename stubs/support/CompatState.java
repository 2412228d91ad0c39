// Stands in for the class-init read R8 left in androidx.webkit's feature checks
// (webview.compat.ProcessModeFeature, AlgorithmicDarkeningFeature): ready is only read.
package support;

public final class CompatState {
    public static boolean ready = true;
}
