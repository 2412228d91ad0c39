/*
 * Carries syncAll's saved flag, key and value across suspensions. o() records the result, sets the
 * high bit of state, and re-enters syncAll with null, false and itself.
 */
package app.sync;

public final class RequestContinuation extends na.c_2 {
    // compiler-generated control flow helper
    // 0x80000000 marks a re-entry through o()
    public int state;

    public boolean flag;

    public Object result;

    public String key;

    public wa.q_2 value;

    public final SyncRepository owner;

    public RequestContinuation(SyncRepository owner, na.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncAll(null, false, this);
    }
}
