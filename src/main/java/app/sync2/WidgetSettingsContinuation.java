/*
 * Links WidgetHelper.cycleItem to this frame: a context, a WidgetUpdater and three ints are kept
 * between suspensions.
 */
package app.sync2;

import android.content.Context;

import app.sync.WidgetUpdater;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of WidgetHelper.cycleItem across suspensions.
 */
public final class WidgetSettingsContinuation extends ContinuationImpl {
    public Context L$0;
    public WidgetUpdater L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final WidgetHelper this$0;

    public WidgetSettingsContinuation(WidgetHelper helper, ContinuationImpl completion) {
        super(completion);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters cycleItem with this frame after flagging label, so the null and zero arguments
        // stand in for the state stored here.
        return this.this$0.cycleItem(null, 0, 0, this);
    }
}
