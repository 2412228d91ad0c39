// Stands in for androidx.webkit's WebViewCompat under its minified name: a =
// addWebMessageListener (a8.BridgeInstaller), b = getProvider, whose a is the WebView's provider
// boundary from the real glue factory.
package a8;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;

import app.web.WebMessageHandler;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import java.util.Set;

public final class e_2 {
    public final WebViewProviderBoundaryInterface a;

    public e_2(WebViewProviderBoundaryInterface provider) {
        a = provider;
    }

    public static void a(WebView view, String name, Set<String> allowedOrigins, WebMessageHandler listener) {
        BridgeInstaller.install(view, name, allowedOrigins, listener);
    }

    public static e_2 b(WebView view) {
        return new e_2(WebViewGlueCommunicator.getFactory().createWebView(view));
    }
}
