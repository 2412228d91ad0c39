/*
 * Has fields for a habit, a day, a HabitGoal, a JSONObject, a HabitCheckRow, counts, an index and
 * an update time, plus label and result. o stores its argument in result, sets the top bit of
 * label and calls updateHabitState with three nulls, 0L and this object.
 */
package app.sync;

import org.json.JSONObject;

public final class UpdateHabitContinuation extends na.c_2 {
    public String day;
    public HabitGoal goal;
    public JSONObject json;
    public int index;
    public int label;
    public final SyncRepository this$0;
    public HabitCheckRow check;
    public ha.h_2 args;
    public String habit;
    public Object result;
    public Integer count;
    public Integer done;
    public long updatedAt;

    public UpdateHabitContinuation(SyncRepository syncRepository, na.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateHabitState(null, null, null, 0L, this);
    }
}
