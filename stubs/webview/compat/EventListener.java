// Stands in for androidx.webkit's JavaScriptReplyProxy under a renamed name: a thin subclass of the
// real one; send = postMessage back to the page. of = a real reply proxy under this name.
package webview.compat;

import androidx.webkit.JavaScriptReplyProxy;

public abstract class EventListener extends JavaScriptReplyProxy {
    public void send(String message) {
        postMessage(message);
    }

    public static EventListener of(JavaScriptReplyProxy reply) {
        return reply instanceof EventListener ? (EventListener) reply : new EventListener() {
            @Override
            public void postMessage(String message) {
                reply.postMessage(message);
            }

            @Override
            public void postMessage(byte[] message) {
                reply.postMessage(message);
            }
        };
    }
}
