// Stands in for androidx.webkit's WebViewCompat.WebMessageListener as webkit's own copy in
// webview.compat.WebViewAdapter calls it (onMessage = onPostMessage; the reply is a TextUtil peer).
package support;

import android.net.Uri;
import android.webkit.WebView;

import app.dispatch2.ReplayOperationContinuation;
import webview.compat.EventListener;

public interface MessageReceiver {
    void onMessage(WebView view, ReplayOperationContinuation message, Uri sourceOrigin, boolean isMainFrame, EventListener reply);
}
