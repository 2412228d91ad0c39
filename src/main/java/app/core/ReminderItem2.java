package app.core;

import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import kotlin.jvm.internal.Intrinsics;

/**
 * A todo reminder: its id, its title and the wall-clock time in ms at which it fires.
 */
public final class ReminderItem2 {
    public final String id;
    public final String title;
    public final long at;

    public ReminderItem2(long at, String id, String title) {
        this.id = id;
        this.title = title;
        this.at = at;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReminderItem2)) {
            return false;
        }
        ReminderItem2 item = (ReminderItem2) o;
        if (!Intrinsics.areEqual(id, item.id)) return false;
        if (!Intrinsics.areEqual(title, item.title)) return false;
        return at == item.at;
    }

    @Override
    public final int hashCode() {
        // id must be non-null for hashing; the hash seeds with id's hash times 31, folds in title,
        // then adds Long.hashCode(at).
        int idHash = id.hashCode();
        return Long.hashCode(at) + PrefsHelper.combineStringHash(idHash * 31, title, 31);
    }

    @Override
    public final String toString() {
        // Gives text like Item(id=a, title=b, at=1700).
        StringBuilder sb = FileNames.startBuilder("Item(id=", id, ", title=", title, ", at=");
        sb.append(at);
        sb.append(")");
        return sb.toString();
    }
}
