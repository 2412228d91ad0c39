/*
 * Keeps showHabitReminder's working values between calls. o stores the value it is resumed with
 * and calls showHabitReminder again with null arguments, passing itself as the last argument.
 */
package app.core;

import android.content.Context;

import net.galverex.app.data.AppDb;

import app.sync.HabitCheckRow;
import app.sync.HabitGoal;

public final class LoadDataContinuation extends na.c_2 {
    public Context context;
    public String key;
    public AppDb db;
    public HabitCheckRow row;
    public String query;
    public HabitGoal source;
    public long startedAt;
    public Object result;
    public int label;
    public final HabitReminderScheduler this$0;

    public LoadDataContinuation(HabitReminderScheduler habitReminderScheduler, na.c_2 completion) {
        super(completion);
        this.this$0 = habitReminderScheduler;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showHabitReminder(null, null, this);
    }
}
