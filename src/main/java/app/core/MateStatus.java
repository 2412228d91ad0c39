/*
 * Holds one mate's presence and focus-timer state as an immutable value: id, name, online flag, a
 * focus code, start and end times and an away flag. OutboxAction ranks mates by focus, end, online
 * and away, and uses end as a sort key, so these fields drive ordering elsewhere. Equality,
 * hashing and the text form all cover all seven fields.
 */
package app.core;

import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import kotlin.jvm.internal.Intrinsics;

/**
 * One mate's online and focus-timer state.
 */
public final class MateStatus {
    public final String id;
    public final String name;
    public final boolean online;
    public final int focus;
    public final long start, end;
    public final boolean away;

    public MateStatus(String id, String name, boolean online, int focus, long start, long end, boolean away) {
        this.id = id;
        this.name = name;
        this.online = online;
        this.focus = focus;
        this.start = start;
        this.end = end;
        this.away = away;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MateStatus)) {
            return false;
        }
        MateStatus mate = (MateStatus) o;
        if (!Intrinsics.areEqual(id, mate.id)) return false;
        if (!Intrinsics.areEqual(name, mate.name)) return false;
        // Primitive fields are compared with ==, strings with Intrinsics.areEqual, which counts
        // two nulls as equal.
        if (online != mate.online) return false;
        if (focus != mate.focus) return false;
        if (start != mate.start) return false;
        if (end != mate.end) return false;
        return away == mate.away;
    }

    @Override
    public final int hashCode() {
        // id must be non-null for hashing, since its hashCode is called directly; the hash seeds
        // with it times 31, folds name, online, focus, start and end in order, and adds away's
        // hash last.
        int idHash = id.hashCode();
        return Boolean.hashCode(away) + Util.combineLongHash(Util.combineLongHash(PrefsHelper.combineIntHash(focus, Util.combineBooleanHash(PrefsHelper.combineStringHash(idHash * 31, name, 31), 31, online), 31), 31, start), 31, end);
    }

    @Override
    public final String toString() {
        StringBuilder sb = FileNames.startBuilder("Mate(id=", id, ", name=", name, ", online=");
        sb.append(online);
        sb.append(", focus=");
        sb.append(focus);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", away=");
        sb.append(away);
        sb.append(")");
        return sb.toString();
    }
}
