// Stands in for androidx.work.OneTimeWorkRequest under its minified name: holds the real request.
package c8;

import androidx.work.OneTimeWorkRequest;

public class w_2 {
    public final OneTimeWorkRequest a;

    public w_2(OneTimeWorkRequest request) {
        a = request;
    }
}
