/*
 * Holds the suspended state of HabitReminderScheduler.scheduleStepReminders between resumptions.
 * The fields keep the loop iterator, date, goal, repository, context and database that the method
 * needs after it resumes. invokeSuspend stores the resume value, sets the sign bit of writer and
 * calls the method again with this object.
 */
package app.core;

import android.content.Context;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import app.sync.HabitGoal;
import app.sync.SyncRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.galverex.app.data.AppDb;

/** Suspend state of HabitReminderScheduler.scheduleStepReminders. */
public final class RefreshContinuation extends ContinuationImpl {
    public final HabitReminderScheduler habit;
    public Iterator runner;
    public List dailyClaims;
    public int index;
    public LocalDate localDate;
    public int writer;
    public Object publicKeyBytes;
    public HabitGoal habitDef;
    public int file;
    public String deviceName;
    public SyncRepository authenticator;
    public Context context7;
    public AppDb db;

    public RefreshContinuation(HabitReminderScheduler habitState, ContinuationImpl completion) {
        super(completion);
        habit = habitState;
    }

    @Override
    public final Object invokeSuspend(Object amount) {
        publicKeyBytes = amount;
        // Setting the sign bit of writer flags a resumption for scheduleStepReminders, which is
        // re-entered with null as its first argument and with this object carrying the saved
        // state.
        writer |= Integer.MIN_VALUE;
        return habit.scheduleStepReminders(null, this);
    }
}
