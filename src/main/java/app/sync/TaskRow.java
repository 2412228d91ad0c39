/*
 * Immutable record of one task: six strings (key, src, id, title, due, prio), a done flag, ts and
 * updatedAt longs, and a pending flag. It has value equality over all ten fields, a matching hash
 * and a text form. copyWith$default makes edited copies that keep key, src, id, due, prio and ts
 * and always take updatedAt from its argument.
 */
package app.sync;

import app.core.Util;
import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRow {
    public final String key;
    public final String src;
    public final String id;
    public final String title;
    public final String due;
    public final String prio;
    public final boolean done;
    public final long ts;
    public final long updatedAt;
    public final boolean pending;

    /**
     * The six String arguments are null-checked. A null title passed to copyWith$default with bit
     * 8 clear therefore throws here.
     */
    public TaskRow(String key, String src, String id, String title, String due, String prio, boolean done, long ts, long updatedAt, boolean pending) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(due, "due");
        Intrinsics.checkNotNullParameter(prio, "prio");
        this.key = key;
        this.src = src;
        this.id = id;
        this.title = title;
        this.due = due;
        this.prio = prio;
        this.done = done;
        this.ts = ts;
        this.updatedAt = updatedAt;
        this.pending = pending;
    }

    // Bit 8 of mask keeps the current title, bit 0x40 the current done flag; the copy is always pending.
    public static TaskRow copyWith$default(TaskRow taskRow, String title, boolean done, long updatedAt, int mask) {
        String newTitle;
        String copiedTitle;
        boolean newDone;
        // Example: mask 8 with done true gives the old title and done true; mask 0x48 keeps both
        // old values, so only updatedAt and pending can change; mask 0 takes both new values.
        if ((mask & 8) != 0) {
            newTitle = taskRow.title;
        } else {
            newTitle = title;
        }
        if ((mask & 0x40) != 0) {
            newDone = taskRow.done;
            copiedTitle = newTitle;
        } else {
            copiedTitle = newTitle;
            newDone = done;
        }
        // A new row is built and taskRow is left unchanged; no mask bit covers updatedAt.
        return new TaskRow(taskRow.key, taskRow.src, taskRow.id, copiedTitle, taskRow.due, taskRow.prio, newDone, taskRow.ts, updatedAt, true);
    }

    @Override
    public boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof TaskRow)) {
        return false;
    }
    TaskRow taskRow = (TaskRow) obj;
    if (!Intrinsics.areEqual(this.key, taskRow.key)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.src, taskRow.src)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.id, taskRow.id)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.title, taskRow.title)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.due, taskRow.due)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.prio, taskRow.prio)) {
        return false;
    }
    if (this.done != taskRow.done) {
        return false;
    }
    if (this.ts != taskRow.ts) {
        return false;
    }
    if (this.updatedAt != taskRow.updatedAt) {
        return false;
    }
    // pending is compared too, so a copy that differs only by becoming pending does not equal its
    // source.
    if (this.pending != taskRow.pending) {
        return false;
    }
    return true;
}

@Override
    public int hashCode() {
        // Seeds with key.hashCode() * 31, folds src, id, title, due, prio, done, ts and updatedAt,
        // then adds pending's hash. These are the same ten fields equals uses.
        return Boolean.hashCode(this.pending) + Util.combineLongHash(Util.combineLongHash(Util.combineBooleanHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(this.key.hashCode() * 31, this.src, 31), this.id, 31), this.title, 31), this.due, 31), this.prio, 31), 31, this.done), 31, this.ts), 31, this.updatedAt);
    }

    @Override
    public String toString() {
        // Produces TaskRow(key=…, src=…, id=…, title=…, due=…, prio=…, done=…, ts=…, updatedAt=…,
        // pending=…).
        StringBuilder sb = FileNames.startBuilder("TaskRow(key=", this.key, ", src=", this.src, ", id=");
    Util.appendAll(sb, this.id, ", title=", this.title, ", due=");
    Util.appendAll(sb, this.due, ", prio=", this.prio, ", done=");
    sb.append(this.done);
    sb.append(", ts=");
    sb.append(this.ts);
    sb.append(", updatedAt=");
    sb.append(this.updatedAt);
    sb.append(", pending=");
    sb.append(this.pending);
    sb.append(")");
    return sb.toString();
}
}
