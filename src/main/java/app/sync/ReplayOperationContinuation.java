/*
 * o stores its argument in result and sets bit 31 of label with Integer.MIN_VALUE. It then calls
 * replayOperation on the SyncRepository with a null first argument and this object; a
 * JSONException from that call propagates.
 */
package app.sync;

import org.json.JSONException;

public final class ReplayOperationContinuation extends na.c_2 {
    public int label;
    public final SyncRepository this$0;
    public Object result;

    public ReplayOperationContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.replayOperation(null, this);
    }
}
