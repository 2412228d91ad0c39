/*
 * Holds the suspended state of HealthConnectHelper.readDailySummary: the date, zone, client, time
 * window and partial results stay in fields across suspensions, and label records where to resume.
 */
package app.daily.data;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DailyStatsContinuation extends ContinuationImpl {
    public LocalDate date;
    public ZoneId zone;
    public u5.b_2 client;
    public Instant start;
    public Instant end;
    public Integer firstInt;
    public Integer secondInt;
    public Double doubleValue;
    public Object result;
    public int label;
    public final HealthConnectHelper helper;

    public DailyStatsContinuation(HealthConnectHelper continuation, ContinuationImpl completion) {
        super(completion);
        this.helper = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then calls readDailySummary again with null arguments, so
        // that call takes its inputs from this object's fields.
        this.label |= Integer.MIN_VALUE;
        return this.helper.readDailySummary(null, null, null, this);
    }
}
