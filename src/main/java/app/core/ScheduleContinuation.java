/*
 * Holds the working values of scheduleHabitAlarms between calls: alarm manager, database, date and
 * zone, item lists, grouping map, a count and a time. o stores the value it is resumed with, sets
 * the sign bit of label while keeping its lower bits, and calls scheduleHabitAlarms again with a
 * null first argument and itself.
 */
package app.core;

import android.app.AlarmManager;
import android.content.Context;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.galverex.app.data.AppDb;

public final class ScheduleContinuation extends na.c_2 {
    public AlarmManager alarmManager;
    public int count;
    public AppDb db;
    public Object result;
    public LocalDate date;
    public List items;
    public ArrayList list;
    public int label;
    public String key;
    public LinkedHashMap grouped;
    public Context context;
    public long timeMs;
    public ZoneId zone;
    public final HabitReminderScheduler this$0;

    public ScheduleContinuation(HabitReminderScheduler habitReminderScheduler, na.c_2 completion) {
        super(completion);
        this.this$0 = habitReminderScheduler;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleHabitAlarms(null, this);
    }
}
