/*
 * Per-day health figures keyed by a day string, where each metric (steps, sleep minutes, sleep
 * score, resting heart rate) is an Integer that is null when missing. equals compares all five
 * fields and hashCode mixes them.
 */
package app.daily.data;

import kotlin.jvm.internal.Intrinsics;

public final class DailyStats {
    public final String day;
    public final Integer steps;
    public final Integer sleepMin;
    public final Integer sleepScore;
    public final Integer restingHr;

    /**
     * Arguments map in order: num to steps, num2 to sleepMin, num3 to sleepScore, num4 to
     * restingHr.
     */
    public DailyStats(String day, Integer num, Integer num2, Integer num3, Integer num4) {
        this.day = day;
        this.steps = num;
        this.sleepMin = num2;
        this.sleepScore = num3;
        this.restingHr = num4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DailyStats)) {
            return false;
        }
        DailyStats dailyStats = (DailyStats) other;
        if (!Intrinsics.areEqual(this.day, dailyStats.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, dailyStats.steps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sleepMin, dailyStats.sleepMin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sleepScore, dailyStats.sleepScore)) {
            return false;
        }
        return Intrinsics.areEqual(this.restingHr, dailyStats.restingHr);
    }

    @Override
    public final int hashCode() {
        // day is dereferenced directly, so it must be non-null; a missing metric adds 0 to the
        // hash.
        return (((((((this.day.hashCode() * 31) + (this.steps == null ? 0 : this.steps.hashCode())) * 31) + (this.sleepMin == null ? 0 : this.sleepMin.hashCode())) * 31) + (this.sleepScore == null ? 0 : this.sleepScore.hashCode())) * 31) + (this.restingHr != null ? this.restingHr.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Daily(day=" + this.day + ", steps=" + this.steps + ", sleepMin=" + this.sleepMin + ", sleepScore=" + this.sleepScore + ", restingHr=" + this.restingHr + ")";
    }
}
