// Stands in for WorkManager's WorkSpec under its minified name: the part callers set on a builder
// (e = input data), and what WorkManager's copied internals read (a = id, b = state, c =
// generation).
package l8;

import androidx.work.WorkInfo;

public class o_2 {
    public String a;
    public WorkInfo.State b = WorkInfo.State.ENQUEUED;
    public int c;
    public c8.h_2 e;

    public c8.h_2 input() {
        return e;
    }
}
