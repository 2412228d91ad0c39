/*
 * Carries StatsLoader.computeSummary's state between suspension and resumption. The typed fields
 * keep the values the function needs after it suspends, result holds the value it resumes with,
 * and label records where to continue. invokeSuspend is the entry that the coroutine machinery
 * calls when a suspended call completes.
 */
package app.sync2;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.galverex.app.data.AppDb;
import app.daily.data.DailyStats;
import app.daily.data.ScreenTimeRecord;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

public final class HomeDataContinuation extends ContinuationImpl {
    public Context L$0;
    public ZoneId L$1;
    public AppDb L$2;
    public LocalDate L$3;
    public String L$4;
    public List L$5;
    public List L$6;
    public List L$7;
    public List L$8;
    public List L$9;
    public List L$10;
    public Object L$11;
    public Object L$12;
    public List L$13;
    public DailyStats L$14;
    public ScreenTimeRecord L$15;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    /**
     * The loader whose computeSummary is entered again on every resume.
     */
    public final StatsLoader this$0;

    public HomeDataContinuation(StatsLoader loader, ContinuationImpl completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting Integer.MIN_VALUE in label before re-entry marks this object as a resumed frame
        // for computeSummary, which is why null is passed for the other two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computeSummary(null, null, this);
    }
}
