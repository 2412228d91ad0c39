// Stands in for WorkManagerImpl under its minified name: a0 = getInstance, Y = cancelUniqueWork,
// Z = enqueueUniquePeriodicWork, u = enqueueUniqueWork. Policies come as the enum's ordinal + 1
// (R8 enum unboxing). a = the application context; b = configuration, c = work database
// (d8.j.Db), e = schedulers, from the real WorkManagerImpl.
package d8;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

public class s_2 {
    public final Context a;
    public final WorkManager manager;
    public final Configuration b;
    public final j.Db c;
    public final List<Scheduler> e;

    public s_2(Context context) {
        a = context.getApplicationContext();
        manager = WorkManager.getInstance(a);
        WorkManagerImpl impl = (WorkManagerImpl) manager;
        b = impl.getConfiguration();
        c = new j.Db(impl.getWorkDatabase());
        e = impl.getSchedulers();
    }

    public static s_2 a0(Context context) {
        return new s_2(context);
    }

    public final void Y(String name) {
        manager.cancelUniqueWork(name);
    }

    public final void Z(String name, int policy, c8.c0_2 request) {
        manager.enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.values()[policy - 1], request.a);
    }

    public final void u(String name, int policy, c8.w_2 request) {
        manager.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], request.a);
    }
}
