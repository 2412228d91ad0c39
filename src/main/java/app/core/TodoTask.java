package app.core;

import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A todo with its title, due date, time, priority and tags.
 */
public final class TodoTask {
    public final String title;
    public final String due;
    public final String time;
    public final String priority;
    public final ArrayList<String> tags;

    public TodoTask(String title, String due, String time, String priority, ArrayList<String> tags) {
        // Only priority is checked for null here, but equals calls methods on title, due, time and
        // tags directly, and hashCode does so on title and tags, so those must be non-null too.
        Intrinsics.checkNotNullParameter(priority, "prio");
        this.title = title;
        this.due = due;
        this.time = time;
        this.priority = priority;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TodoTask)) {
            return false;
        }
        TodoTask task = (TodoTask) o;
        if (!title.equals(task.title)) return false;
        if (!due.equals(task.due)) return false;
        if (!time.equals(task.time)) return false;
        if (!Intrinsics.areEqual(priority, task.priority)) return false;
        // Tags compare with list equality, so the same tags in a different order make two tasks
        // unequal.
        return tags.equals(task.tags);
    }

    @Override
    public final int hashCode() {
        int titleHash = title.hashCode();
        return tags.hashCode() + PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(PrefsHelper.combineStringHash(titleHash * 31, due, 31), time, 31), priority, 31);
    }

    @Override
    public final String toString() {
        // The label is R and priority shows as prio, for example R(title=Buy milk, due=…, time=…,
        // prio=high, tags=[home]).
        StringBuilder sb = FileNames.startBuilder("R(title=", title, ", due=", due, ", time=");
        Util.appendAll(sb, this.time, ", prio=", priority, ", tags=");
        sb.append(tags);
        sb.append(")");
        return sb.toString();
    }
}
