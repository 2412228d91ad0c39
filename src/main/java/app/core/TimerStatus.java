/*
 * Holds a snapshot of a shared timer as an immutable value: its phase name, whether it runs, end
 * time, remaining and total ms, member count and round. Equality, hashing and the text form all
 * cover these seven fields in declaration order, so two snapshots built from the same values
 * compare equal and hash alike.
 */
package app.core;

import app.dispatch2.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TimerStatus {
    public final String phase;
    public final boolean running;
    public final long endsAt;
    public final long leftMs;
    public final long totalMs;
    public final int members;
    public final int round;

    public TimerStatus(String phase, boolean running, long endsAt, long leftMs, long totalMs, int members, int round) {
        this.phase = phase;
        this.running = running;
        this.endsAt = endsAt;
        this.leftMs = leftMs;
        this.totalMs = totalMs;
        this.members = members;
        this.round = round;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimerStatus)) {
            return false;
        }
        TimerStatus status = (TimerStatus) o;
        if (!Intrinsics.areEqual(phase, status.phase)) return false;
        // Every field except phase is a primitive compared with ==; phase uses
        // Intrinsics.areEqual, which counts two nulls as equal, though hashCode needs phase to be
        // non-null.
        if (running != status.running) return false;
        if (endsAt != status.endsAt) return false;
        if (leftMs != status.leftMs) return false;
        if (totalMs != status.totalMs) return false;
        if (members != status.members) return false;
        return round == status.round;
    }

    @Override
    public final int hashCode() {
        int phaseHash = phase.hashCode();
        // Seeds with phase's hash times 31, folds running, endsAt, leftMs, totalMs and members
        // through the helpers in that order, then adds Integer.hashCode(round), which is round
        // itself.
        return Integer.hashCode(round) + PrefsHelper.combineIntHash(members, Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineBooleanHash(phaseHash * 31, 31, running), 31, endsAt), 31, leftMs), 31, totalMs), 31);
    }

    @Override
    public final String toString() {
        // Builds text like Status(phase=work, running=true, endsAt=5000, leftMs=1200,
        // totalMs=1500, members=3, round=2).
        StringBuilder sb = new StringBuilder("Status(phase=");
        sb.append(phase);
        sb.append(", running=");
        sb.append(running);
        sb.append(", endsAt=");
        sb.append(endsAt);
        sb.append(", leftMs=");
        sb.append(leftMs);
        sb.append(", totalMs=");
        sb.append(totalMs);
        sb.append(", members=");
        sb.append(members);
        sb.append(", round=");
        sb.append(round);
        sb.append(")");
        return sb.toString();
    }
}
