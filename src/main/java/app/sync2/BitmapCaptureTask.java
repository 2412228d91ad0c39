/*
 * Posted by PageFinishedClient after a page loads. Unless cancelled, it draws one WebView into a
 * width by height ARGB_8888 bitmap, samples the bitmap on a grid, and hands
 * WidgetRenderer.releaseWebView either the bitmap or null. Any Throwable during drawing or
 * sampling also ends in releaseWebView with null, so that call happens on every path except
 * cancellation.
 */
package app.sync2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.internal.Ref;

/*
 * Captures the WebView into a bitmap, drops the bitmap when a sampled
 * grid shows a blank page, then releases the WebView.
 */
public final class BitmapCaptureTask implements Runnable {
    public final Ref.BooleanRef state;
    public final int width;
    public final int height;
    public final WebView webView;
    /**
     * webView is the view that gets drawn and view is the one passed to releaseWebView;
     * PageFinishedClient fills them in that order.
     */
    public final WebView view;
    public final CancellableContinuation callback;

    public BitmapCaptureTask(Ref.BooleanRef cancellationState, int w, int h,
                      WebView webView, WebView view, CancellableContinuation callback) {
        this.state = cancellationState;
        this.width = w;
        this.height = h;
        this.webView = webView;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final CancellableContinuation cb = this.callback;
        final WebView wv = this.view;
        final Ref.BooleanRef cancel = this.state;

        // A set cancel flag skips both the drawing and the releaseWebView call.
        if (cancel.element) return;

        try {
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            webView.draw(new Canvas(bmp));

            final WidgetRenderer renderer = WidgetRenderer.INSTANCE;

            // Sample a grid; the page is blank when every sample matches the centre pixel.
            Bitmap bp = bmp;
            final int centerPixel = bp.getPixel(bp.getWidth() / 2, bp.getHeight() / 2);
            final int minSide = Math.min(bp.getWidth(), bp.getHeight());
            // Takes one sample every step pixels on each axis. A 600x400 bitmap gives minSide 400
            // and step 33, with columns 0 to 594 and rows 0 to 396, so 19 x 13 = 247 samples. Any
            // side under 24 pixels gives step 1, which samples every pixel.
            final int step = Math.max(1, minSide / 12);

            boolean allMatch = true;
            outer:
            for (int x = 0; x < bp.getWidth(); x += step) {
                for (int y = 0; y < bp.getHeight(); y += step) {
                    if (bp.getPixel(x, y) != centerPixel) {
                        allMatch = false;
                        break outer;
                    }
                }
            }
            if (allMatch) {
                bp.recycle();
                bp = null;  // sampled blank-page guard
            }
            WidgetRenderer.releaseWebView(cancel, wv, cb, bp);
        } catch (Throwable e) {
            WidgetRenderer.releaseWebView(cancel, wv, cb, null);
        }
    }
}
