/*
 * Immutable timer snapshot: status and phase, a planned duration, the start time of the current
 * run, time accumulated before it, a task label, a cycle number and three minute settings.
 * elapsedMs and remainingMs derive live timing from these fields against a caller-supplied now.
 * copy builds a changed snapshot field by field under a keep-mask. equals, hashCode and toString
 * cover all ten fields.
 */
package app.core;

import app.dispatch2.PrefsHelper;
import app.files.FileNames;

public final class TimerState {
    public final String status;
    public final int shortMin;
    public final int focusMin;
    public final long startedAt;
    public final long durationMs;
    public final String task;
    public final String phase;
    public final int longMin;
    public final int cycle;
    public final long accMs;

    public TimerState(String status, String phase, long durationMs, long startedAt, long accMs, String task, int cycle, int focusMin, int shortMin, int longMin) {
        this.status = status;
        this.phase = phase;
        this.durationMs = durationMs;
        this.startedAt = startedAt;
        this.accMs = accMs;
        this.task = task;
        this.cycle = cycle;
        this.focusMin = focusMin;
        this.shortMin = shortMin;
        this.longMin = longMin;
    }

    // Copies the state; each set bit of the mask keeps the current value of the matching field.
    public static TimerState copy(TimerState timerState, String status, String phase, long durationMs, long startedAt, long accMs, String task, int cycle, int focusMin, int shortMin, int longMin, int mask) {
        // E.g. mask 0x3FE keeps every field except status, and mask 0 takes every argument as
        // given.
        String newStatus = (mask & 1) != 0 ? timerState.status : status;
        String newPhase = (mask & 2) != 0 ? timerState.phase : phase;
        long newDurationMs = (mask & 4) != 0 ? timerState.durationMs : durationMs;
        long newStartedAt = (mask & 8) != 0 ? timerState.startedAt : startedAt;
        long newAccMs = (mask & 0x10) != 0 ? timerState.accMs : accMs;
        String newTask = (mask & 0x20) != 0 ? timerState.task : task;
        int newCycle = (mask & 0x40) != 0 ? timerState.cycle : cycle;
        int newFocusMin = (mask & 0x80) != 0 ? timerState.focusMin : focusMin;
        int newShortMin = (mask & 0x100) != 0 ? timerState.shortMin : shortMin;
        int newLongMin = (mask & 0x200) != 0 ? timerState.longMin : longMin;
        return new TimerState(newStatus, newPhase, newDurationMs, newStartedAt, newAccMs, newTask, newCycle, newFocusMin, newShortMin, newLongMin);
    }

    /**
     * Only the "running" status adds now - startedAt to accMs; any other status returns accMs
     * alone. E.g. accMs 60000, startedAt 1000 and now 31000 give 90000. A now before startedAt
     * lowers the result, because the difference is not clamped.
     */
    public final long elapsedMs(long now) {
        long j;
        if (wa.j.a(this.status, "running")) {
            j = now - this.startedAt;
        } else {
            j = 0;
        }
        return this.accMs + j;
    }

    /**
     * Returns the duration minus the elapsed time, floored at zero; e.g. durationMs 1500000 with
     * 90000 elapsed leaves 1410000, and an overrun returns 0 instead of a negative value.
     */
    public final long remainingMs(long now) {
        long jElapsedMs = this.durationMs - elapsedMs(now);
        if (jElapsedMs < 0) {
            return 0L;
        }
        return jElapsedMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimerState)) {
            return false;
        }
        TimerState timerState = (TimerState) other;
        return wa.j.a(this.status, timerState.status) && wa.j.a(this.phase, timerState.phase) && this.durationMs == timerState.durationMs && this.startedAt == timerState.startedAt && this.accMs == timerState.accMs && wa.j.a(this.task, timerState.task) && this.cycle == timerState.cycle && this.focusMin == timerState.focusMin && this.shortMin == timerState.shortMin && this.longMin == timerState.longMin;
    }

    @Override
    public final int hashCode() {
        // Mixes in all ten fields that equals compares; status is dereferenced directly, so it
        // must not be null here.
        return Integer.hashCode(this.longMin) + PrefsHelper.combineIntHash(this.shortMin, PrefsHelper.combineIntHash(this.focusMin, PrefsHelper.combineIntHash(this.cycle, PrefsHelper.combineStringHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(PrefsHelper.combineStringHash(this.status.hashCode() * 31, this.phase, 31), 31, this.durationMs), 31, this.startedAt), 31, this.accMs), this.task, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = FileNames.startBuilder("TimerState(status=", this.status, ", phase=", this.phase, ", durationMs=");
        sbStartBuilder.append(this.durationMs);
        sbStartBuilder.append(", startedAt=");
        sbStartBuilder.append(this.startedAt);
        sbStartBuilder.append(", accMs=");
        sbStartBuilder.append(this.accMs);
        sbStartBuilder.append(", task=");
        sbStartBuilder.append(this.task);
        sbStartBuilder.append(", cycle=");
        sbStartBuilder.append(this.cycle);
        sbStartBuilder.append(", focusMin=");
        sbStartBuilder.append(this.focusMin);
        sbStartBuilder.append(", shortMin=");
        sbStartBuilder.append(this.shortMin);
        sbStartBuilder.append(", longMin=");
        sbStartBuilder.append(this.longMin);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
