// Stands in for androidx.work.PeriodicWorkRequest under its minified name: holds the real request.
package c8;

import androidx.work.PeriodicWorkRequest;

public class c0_2 {
    public final PeriodicWorkRequest a;

    public c0_2(PeriodicWorkRequest request) {
        a = request;
    }
}
