/*
 * o saves its argument in result and ORs Integer.MIN_VALUE into label. It then calls syncCalendar
 * on the SyncRepository with only this object, and any JSONException from that call propagates.
 */
package app.sync;

import org.json.JSONException;

public final class SyncCalendarContinuation extends na.c_2 {
    public int label;
    public final SyncRepository this$0;
    public Object result;

    public SyncCalendarContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncCalendar(this);
    }
}
