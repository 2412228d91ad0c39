/*
 * Has name and ts fields beside label and result. o stores its argument in result, sets the top
 * bit of label and calls syncCatalog with a null first argument and this object.
 */
package app.sync;

import org.json.JSONException;

public final class SyncCatalogContinuation extends na.c_2 {
    public int label;
    public final SyncRepository this$0;
    public Object result;
    public String name;
    public long ts;

    public SyncCatalogContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncCatalog(null, this);
    }
}
