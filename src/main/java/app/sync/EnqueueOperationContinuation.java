/*
 * o stores the value it receives in result and sets the sign bit of label, so a label of 1 becomes
 * -2147483647. It then calls SyncRepository.enqueueOperation again with nulls and this object.
 */
package app.sync;

import java.io.IOException;

public final class EnqueueOperationContinuation extends na.c_2 {
    public EnqueueOperationContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.dao = syncRepository;
    }

    public final SyncRepository dao;
    public int label;
    public Object result;

    @Override
    public final Object o(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.enqueueOperation(null, null, this);
    }
}
