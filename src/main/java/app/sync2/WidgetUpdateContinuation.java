package app.sync2;

import android.content.Context;

import app.sync.HomeWidgetRow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of WidgetHelper.saveAndRefresh across suspensions.
 */
public final class WidgetUpdateContinuation extends ContinuationImpl {
    public Context L$0;
    public HomeWidgetRow L$1;
    public Object result;
    public int label;
    public final WidgetHelper this$0;

    public WidgetUpdateContinuation(WidgetHelper helper, ContinuationImpl completion) {
        super(completion);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so saveAndRefresh reads its arguments from L$0 and L$1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveAndRefresh(null, null, this);
    }
}
