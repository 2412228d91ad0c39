// Stands in for androidx.webkit's WebViewCompat.WebMessageListener under a renamed name:
// onJsMessage = onPostMessage, with the message and reply proxy under their app names (a8.BridgeInstaller
// hands the real ones on).
package app.web;

import android.net.Uri;
import android.webkit.WebView;

import app.dispatch2.ReplayOperationContinuation;
import webview.compat.EventListener;

public interface WebMessageHandler {
    void onJsMessage(WebView view, ReplayOperationContinuation message, Uri sourceOrigin, boolean isMainFrame, EventListener reply) throws Exception;
}
