/*
 * o keeps the value passed to it in result and ORs Integer.MIN_VALUE into label. It then calls
 * SyncRepository.loadConnector again with a null first argument and this object.
 */
package app.sync;

public final class LoadConnectorContinuation extends na.c_2 {
    public int label;
    public final SyncRepository this$0;
    public Object result;

    public LoadConnectorContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadConnector(null, this);
    }
}
