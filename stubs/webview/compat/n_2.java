// Stands in for androidx.webkit's WebViewFeatureInternal under its minified name: e =
// DOCUMENT_START_SCRIPT; b = isSupportedByWebView, handed on to the real feature.
package webview.compat;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class n_2 {
    public static final n_2 e = new n_2(WebViewFeatureInternal.DOCUMENT_START_SCRIPT);

    public final ApiFeature feature;

    public n_2(ApiFeature feature) {
        this.feature = feature;
    }

    public boolean b() {
        return feature.isSupportedByWebView();
    }
}
