/*
 * Calls WidgetRenderer.releaseWebView with a null bitmap for the stored WebView and continuation.
 * Both kind branches make the same call, and unlike BitmapCaptureTask there is no cancel-flag
 * check before it.
 */
package app.sync2;

import android.webkit.WebView;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Ref;

/*
 * Releases the WebView without a bitmap; kind tells the posting
 * sites apart.
 */
public final class CaptureFallbackTask implements Runnable {
	public final int kind;
	public final Ref.BooleanRef state;
	public final WebView webView;
	public final CancellableContinuation callback;

	public CaptureFallbackTask(Ref.BooleanRef cancel, WebView webView,
						CancellableContinuation callback, int n) {
		this.kind   = n;
		this.state  = cancel;
		this.webView = webView;
		this.callback = callback;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				final CancellableContinuation cb = this.callback;
				WidgetRenderer.releaseWebView(this.state, this.webView, cb, null);
				break;
			default:
				WidgetRenderer.releaseWebView(this.state, this.webView, this.callback, null);
				break;
		}
	}
}
