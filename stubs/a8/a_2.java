// Stands in for androidx.webkit's WebSettingsCompat under its minified name: a =
// setAlgorithmicDarkeningAllowed(settings, true), handed on to the real one. Where no WebView glue
// runs (this host, see BridgeInstaller) the real one throws although WebViewFeature reports the
// feature from API 33, so there the framework setting is set directly.
package a8;

import android.os.Build;
import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

public final class a_2 {
    public static void a(WebSettings settings) {
        if (Build.VERSION.SDK_INT >= 33 && BridgeInstaller.played()) {
            settings.setAlgorithmicDarkeningAllowed(true);
        } else {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true);
        }
    }
}
