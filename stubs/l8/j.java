// Stands in for WorkManager's WorkGenerationalId under its minified name: a = work spec id, b =
// generation; real() = the real id.
package l8;

import androidx.work.impl.model.WorkGenerationalId;

public final class j {
    public final String a;
    public final int b;

    public j(String workSpecId, int generation) {
        a = workSpecId;
        b = generation;
    }

    public WorkGenerationalId real() {
        return new WorkGenerationalId(a, b);
    }
}
