/*
 * Has a TaskRow field besides label and result. o stores its argument in result, ORs
 * Integer.MIN_VALUE into label and calls updateFocusTask with two nulls and this object.
 */
package app.sync;

public final class UpdateFocusTaskContinuation extends na.c_2 {
    public UpdateFocusTaskContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.dao = syncRepository;
    }

    public final SyncRepository dao;
    public int label;
    public Object result;
    public TaskRow row;

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.updateFocusTask(null, null, this);
    }
}
