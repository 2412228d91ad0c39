/*
 * Holds WidgetHelper.updateWidget's state while it is suspended, with fields typed for the home
 * data snapshot, the widget manager and the widget row it works on. invokeSuspend stores the
 * resumed value and calls updateWidget again, passing itself.
 */
package app.sync2;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.sync.HomeWidgetRow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetRefreshContinuation extends ContinuationImpl {
    public Context L$0;
    public HomeData L$1;
    public AppWidgetManager L$2;
    public WidgetHelper L$3;
    public Context L$4;
    public HomeWidgetRow L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final WidgetHelper this$0;

    public WidgetRefreshContinuation(WidgetHelper helper, ContinuationImpl completion) {
        super(completion);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments go with the flagged label, which sends updateWidget to the
        // state kept in this object.
        return this.this$0.updateWidget(null, 0, null, this);
    }
}
