// Stands in for WorkManager's WorkContinuationImpl under its minified name; impl = the real one.
package d8;

import androidx.work.impl.WorkContinuationImpl;

public class p_2 {
    public final WorkContinuationImpl impl;

    public p_2(WorkContinuationImpl impl) {
        this.impl = impl;
    }
}
