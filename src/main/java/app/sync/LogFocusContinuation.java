/*
 * Has fields for a count, a FocusSessionRow and two timestamps. o records its argument in result,
 * sets the top bit of label and calls logFocusSession with 0, nulls, 0L and this object.
 */
package app.sync;

public final class LogFocusContinuation extends na.c_2 {
    public int count;
    public FocusSessionRow session;
    public long startedAt;
    public long endedAt;
    public int label;
    public final SyncRepository this$0;
    public Object result;

    public LogFocusContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.logFocusSession(0, null, null, 0L, this);
    }
}
