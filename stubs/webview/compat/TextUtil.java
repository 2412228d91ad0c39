// Stands in for androidx.webkit's JavaScriptReplyProxyImpl under a renamed name: the peer of a
// reply-proxy boundary object, handing on to the real implementation.
package webview.compat;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class TextUtil extends EventListener {
    public final JavaScriptReplyProxyImpl impl;

    public TextUtil(JsReplyProxyBoundaryInterface boundary) {
        impl = new JavaScriptReplyProxyImpl(boundary);
    }

    @Override
    public void postMessage(String message) {
        impl.postMessage(message);
    }

    @Override
    public void postMessage(byte[] message) {
        impl.postMessage(message);
    }
}
