/*
 * Schedules background runs of SyncWorker through a work manager. There is a unique periodic job
 * every 30 minutes, and a unique one-time job that is queued only when the ws preferences hold an
 * auth.rt string. Both requests share the constraints object built once in the static initializer.
 * Each is enqueued under its own fixed unique name, ws-sync or ws-sync-now.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.data.DataBuilder;
import app.dispatch2.PrefsHelper;
import app.tasks.OneTimeWorkRequestBuilder;
import app.tasks.PeriodicWorkRequest;
import app.tasks.PeriodicWorkRequestBuilder;
import app.tasks.WorkConstraints;
import app.tasks.WorkData;
import app.tasks.WorkRequest;
import app.tasks.config.WorkRequestConfig;
import app.tasks.manager.WorkManagerHelper;
import app.tasks.net.NetworkConstraints;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import net.galverex.app.data.SyncWorker;
import util.collections.CollectionUtils;

public abstract class WidgetSyncScheduler {
    /**
     * Shared by both request builders and built once when the class loads.
     */
    public static final WorkConstraints constraints;

    static {
        Object networkConstraints = NetworkConstraints.DEFAULT;
        // The last constructor argument is built from this empty set, made unmodifiable, so the
        // shared constraints carry an empty set that cannot be added to.
        LinkedHashSet materialContentUris = new LinkedHashSet();
        NetworkConstraints specificNetworkTypes = new NetworkConstraints(null);
        Set elements = CollectionUtils.toUnmodifiableSet(materialContentUris);
        constraints = new WorkConstraints(specificNetworkTypes, 2, false, false, false, false, -1L, -1L, elements);
    }

    public static void schedulePeriodicSync(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The period is 30 minutes, and the same constraints apply to every run.
        PeriodicWorkRequest periodicSync = (PeriodicWorkRequest) ((PeriodicWorkRequestBuilder) new PeriodicWorkRequestBuilder(SyncWorker.class, 30L, TimeUnit.MINUTES).setConstraints(constraints)).build();
        WorkManagerHelper workManagerHelper = WorkManagerHelper.getInstance(ctx);
        workManagerHelper.enqueueUniquePeriodic("ws-sync", 2, periodicSync);
    }

    /**
     * Without an auth.rt string in the ws preferences, the method returns without queuing
     * anything, so calls made before that value exists are dropped rather than deferred.
     */
    public static void scheduleImmediateSync(Context context, boolean force) {
        SharedPreferences prefs = PrefsHelper.getPrefs(0, context, "ctx", "ws", "getSharedPreferences(...)");
        if (prefs.getString("auth.rt", null) != null) {
            OneTimeWorkRequestBuilder oneTimeWorkRequestBuilder = (OneTimeWorkRequestBuilder) ((OneTimeWorkRequestBuilder) new OneTimeWorkRequestBuilder(SyncWorker.class).setConstraints(constraints)).configure();
            // The force flag becomes the only entry of the request's input data, under the key
            // force; the one-element Pair array is unpacked into the builder by hand.
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("force", Boolean.valueOf(force));
            DataBuilder builder = new DataBuilder(1);
            Pair pair = pairs[0];
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            builder.put(value, key);
            WorkData workData = builder.build();
            // inputData is set on the builder's config after configure() and before build(), so
            // the built request carries it.
            WorkRequestConfig workRequestConfig = (WorkRequestConfig) oneTimeWorkRequestBuilder.config;
            workRequestConfig.inputData = workData;
            WorkRequest workRequest = (WorkRequest) oneTimeWorkRequestBuilder.build();
            WorkManagerHelper workManagerHelper = WorkManagerHelper.getInstance(context);
            // Queued under ws-sync-now, a name distinct from the periodic job's ws-sync.
            workManagerHelper.enqueueUnique("ws-sync-now", 1, workRequest);
        }
    }
}
