/*
 * Has fields for an iterator, an index, an OutboxRow batch and a WidgetException, next to label
 * and result. o stores its argument in result, sets the top bit of label and calls
 * syncPendingOperations with this object alone.
 */
package app.sync;

import java.util.Iterator;
import org.json.JSONException;

public final class SyncPendingContinuation extends na.c_2 {
    public int index;
    public int label;
    public final SyncRepository this$0;
    public Iterator iterator;
    public WidgetException error;
    public OutboxRow batch;
    public Object result;

    public SyncPendingContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPendingOperations(this);
    }
}
