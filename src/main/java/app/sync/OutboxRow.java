/*
 * Immutable record of one queued outbox operation, holding seq, opId, kind, payload, createdAt,
 * attempts, nextAt and lastError. attempts, nextAt and lastError are the three columns the attempt
 * update rewrites. equals compares all eight fields, hashCode draws on the same eight, and
 * toString prints them. The constructor rejects null for opId, kind, payload and lastError, so a
 * row read from the table must carry a non-null lastError.
 */
package app.sync;

import app.core.Util;
import app.dispatch2.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OutboxRow {
    public final long seq;
    public final String opId;
    public final String kind;
    public final String payload;
    public final long createdAt;
    public final int attempts;
    public final long nextAt;
    public final String lastError;

    /**
     * The four String parameters are checked before assignment; seq, createdAt, attempts and
     * nextAt accept any value.
     */
    public OutboxRow(long seq, String opId, String kind, String payload, long createdAt, int attempts, long nextAt, String lastError) {
        Intrinsics.checkNotNullParameter(opId, "opId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(lastError, "lastError");
        this.seq = seq;
        this.opId = opId;
        this.kind = kind;
        this.payload = payload;
        this.createdAt = createdAt;
        this.attempts = attempts;
        this.nextAt = nextAt;
        this.lastError = lastError;
    }

    @Override
    public boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof OutboxRow)) {
        return false;
    }
    OutboxRow outboxRow = (OutboxRow) obj;
    // seq is compared first as a long. Because attempts, nextAt and lastError are also compared, a
    // row reread after an attempt update is not equal to the earlier copy.
    if (this.seq != outboxRow.seq) {
        return false;
    }
    if (!Intrinsics.areEqual(this.opId, outboxRow.opId)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.kind, outboxRow.kind)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.payload, outboxRow.payload)) {
        return false;
    }
    if (this.createdAt != outboxRow.createdAt) {
        return false;
    }
    if (this.attempts != outboxRow.attempts) {
        return false;
    }
    if (this.nextAt != outboxRow.nextAt) {
        return false;
    }
    if (!Intrinsics.areEqual(this.lastError, outboxRow.lastError)) {
        return false;
    }
    return true;
}

@Override
    public int hashCode() {
        // Seeds with Long.hashCode(seq) * 31, folds opId, kind, payload, createdAt, attempts and
        // nextAt in that order, and adds lastError's hash last.
        return this.lastError.hashCode() + Util.combineLongHash(PrefsHelper.combineIntHash(this.attempts, Util.combineLongHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(Long.hashCode(this.seq) * 31, this.opId, 31), this.kind, 31), this.payload, 31), 31, this.createdAt), 31), 31, this.nextAt);
    }

    @Override
    public String toString() {
        // Starts from a plain StringBuilder because the first value is a long. The output has the
        // form OutboxRow(seq=…, opId=…, …, lastError=…).
        StringBuilder sb = new StringBuilder("OutboxRow(seq=");
        sb.append(this.seq);
        sb.append(", opId=");
        sb.append(this.opId);
        Util.appendAll(sb, ", kind=", this.kind, ", payload=", this.payload);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", nextAt=");
        sb.append(this.nextAt);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(")");
        return sb.toString();
    }
}
