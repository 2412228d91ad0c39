// Stands in for androidx.webkit's WebViewCompat.addWebMessageListener under a renamed name. Where
// the WebView carries the support-library glue it hands on to the real WebViewCompat. This host's
// WebView (Robolectric) has none: WebView.getWebViewClassLoader() is null, so the real
// WebViewFeature reports no feature and WebViewCompat throws, and no page runs. There the listener
// is kept per WebView and bridge name, and whoever plays the page posts its messages with post.
package a8;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import app.dispatch2.ReplayOperationContinuation;
import app.web.WebMessageHandler;
import webview.compat.EventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class BridgeInstaller {
    public static final Map<WebView, Map<String, WebMessageHandler>> listeners = new WeakHashMap<>();
    public static final Map<WebView, Map<String, Set<String>>> origins = new WeakHashMap<>();

    /** True where no WebView glue runs (this host), so the bridge is played here. */
    public static boolean played() {
        return WebView.getWebViewClassLoader() == null;
    }

    public static void install(WebView view, String name, Set<String> allowedOrigins, WebMessageHandler listener) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER) || !played()) {
            WebViewCompat.addWebMessageListener(view, name, allowedOrigins, (v, message, origin, isMainFrame, reply) -> {
                try {
                    listener.onJsMessage(v, new ReplayOperationContinuation(message.getData()), origin, isMainFrame, EventListener.of(reply));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return;
        }
        synchronized (BridgeInstaller.class) {
            listeners.computeIfAbsent(view, v -> new HashMap<>()).put(name, listener);
            origins.computeIfAbsent(view, v -> new HashMap<>()).put(name, allowedOrigins);
        }
    }

    /**
     * What the page at origin would post over bridge name; the WebView injects the bridge only for
     * allowed origins, so other pages reach nothing. Returns whether a listener got the message.
     */
    public static boolean post(WebView view, String name, String origin, boolean isMainFrame, String data, EventListener reply) throws Exception {
        WebMessageHandler listener;
        synchronized (BridgeInstaller.class) {
            Map<String, WebMessageHandler> byName = listeners.get(view);
            listener = byName == null ? null : byName.get(name);
            Set<String> allowed = listener == null ? null : origins.get(view).get(name);
            if (listener == null || !(allowed.contains("*") || allowed.contains(origin))) return false;
        }
        listener.onJsMessage(view, new ReplayOperationContinuation(data), Uri.parse(origin), isMainFrame, reply);
        return true;
    }
}
