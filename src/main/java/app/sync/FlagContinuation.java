/*
 * Keeps completeTask's locals, a flag and a TaskRow, across suspensions. o() saves the result,
 * sets the re-entry bit and calls completeTask again with null, false and itself.
 */
package app.sync;

public final class FlagContinuation extends na.c_2 {
    // compiler-generated control flow helper
    // 0x80000000 marks a re-entry through o()
    public int state;

    public boolean flag;

    public Object result;

    public TaskRow cache;

    public final SyncRepository owner;

    public FlagContinuation(SyncRepository owner, na.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.completeTask(null, false, this);
    }
}
