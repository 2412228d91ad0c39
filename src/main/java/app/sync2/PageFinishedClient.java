/*
 * Once a page has loaded, schedules a BitmapCaptureTask on WidgetRenderer.mainHandler with the
 * shared cancel flag, the size and the continuation.
 */
package app.sync2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Ref;

/*
 * WebViewClient that fires a capture runnable 1.2s after the page
 * finishes loading.
 */
public final class PageFinishedClient extends WebViewClient {
    public final Ref.BooleanRef state;
    public final int width;
    public final int height;
    public final WebView webView;
    public final CancellableContinuation callback;

    public PageFinishedClient(Ref.BooleanRef cancel, int width, int height,
                       WebView webView, CancellableContinuation callback) {
        this.state = cancel;
        this.width = width;
        this.height = height;
        this.webView = webView;
        this.callback = callback;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The view from this callback is the one drawn and the stored webView is the one released.
        // Each onPageFinished call posts its own task to run 1200 ms later.
        WidgetRenderer.mainHandler.postDelayed(
                new BitmapCaptureTask(state, width, height, view, webView, callback),
                1200L
        );
    }
}
