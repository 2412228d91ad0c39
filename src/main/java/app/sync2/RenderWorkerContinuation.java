/*
 * Keeps values for RenderWorker.doWork across suspensions, including the row and URL iterators, so
 * an iteration position is preserved. Its o method re-enters doWork with this object.
 */
package app.sync2;

import android.content.Context;

import java.util.Iterator;

import app.sync.HomeWidgetRow;
import app.sync.WidgetUpdater;
import net.galverex.app.widget.RenderWorker;

/*
 * Coroutine continuation state for RenderWorker.doWork().
 */
public final class RenderWorkerContinuation extends na.c_2 {
    public Object result;
    public int label;

    public HomeWidgetRow currentRow;
    public WidgetUpdater state;
    public Iterator<String> urlIterator;
    public boolean isNative;
    public String urlStr;
    public HomeWidgetRow savedRow;
    public float scale;
    public boolean hasVars;
    public boolean rendered;
    public int pxWidth;
    public int widgetId;
    public Iterator<HomeWidgetRow> rowIterator;
    public Context context;
    public int pxHeight;
    public final RenderWorker owner;

    public RenderWorkerContinuation(RenderWorker renderWorker, na.c_2 ctx) {
        super(ctx);
        this.owner = renderWorker;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of label stay as doWork left them when doWork
        // is called again with this object and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}
