// Stands in for androidx.webkit's WebSettingsCompat under a renamed name: enable =
// setAlgorithmicDarkeningAllowed(settings, true) (a8.a_2).
package webview;

import android.webkit.WebSettings;

public final class AlgorithmicDarkening {
    public static void enable(WebSettings settings) {
        a8.a_2.a(settings);
    }
}
