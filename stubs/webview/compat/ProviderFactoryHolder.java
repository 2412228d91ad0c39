// Stands in for androidx.webkit's WebViewGlueCommunicator factory holder under a renamed name:
// factory hands on to the real glue factory (WebViewGlueCommunicator.getFactory()).
package webview.compat;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class ProviderFactoryHolder {
    public static final ProviderFactory factory = new ProviderFactory() {
        final WebViewProviderFactory real = WebViewGlueCommunicator.getFactory();

        @Override
        public WebViewProviderBoundaryInterface createWebView(WebView view) {
            return real.createWebView(view);
        }

        @Override
        public StaticsBoundaryInterface getStatics() {
            return real.getStatics();
        }

        @Override
        public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
            return real.getWebkitToCompatConverter();
        }

        @Override
        public String[] featureNames() {
            return real.getWebViewFeatures();
        }
    };
}
