// Stands in for androidx.webkit's WebViewFeature under a renamed name: hands on to the real one.
// Where no WebView glue runs (this host, see a8.BridgeInstaller) WEB_MESSAGE_LISTENER is answered
// by the bridge that BridgeInstaller keeps. originsOf = setOf(origin).
package d8;

import androidx.webkit.WebViewFeature;

import java.util.Collections;
import java.util.Set;

public final class LongArrays {
    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature)
                || feature.equals(WebViewFeature.WEB_MESSAGE_LISTENER) && a8.BridgeInstaller.played();
    }

    public static Set<String> originsOf(String origin) {
        return Collections.singleton(origin);
    }
}
