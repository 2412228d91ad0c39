package app.sync2;

import android.webkit.WebView;

import gb.g_2;
import wa.q_2;

/*
 * Releases the WebView without a bitmap; kind tells the posting
 * sites apart.
 */
public final class CaptureFallbackTask implements Runnable {
	public final int kind;
	public final q_2 state;
	public final WebView webView;
	public final g_2 callback;

	public CaptureFallbackTask(q_2 cancel, WebView webView,
						g_2 callback, int n) {
		this.kind   = n;
		this.state  = cancel;
		this.webView = webView;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Both branches release the WebView with a null bitmap, so every kind ends the same way as
		// a blank capture.
		switch (this.kind) {
			case 0:
				final g_2 cb = this.callback;
				WidgetRenderer.releaseWebView(this.state, this.webView, cb, null);
				break;
			default:
				WidgetRenderer.releaseWebView(this.state, this.webView, this.callback, null);
				break;
		}
	}
}
