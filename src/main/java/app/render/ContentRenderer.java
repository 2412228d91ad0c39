package app.render;

import android.content.Context;
import android.os.Looper;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import net.galverex.app.device.DailyUploadWorker;

/**
 * Merged statics: the daily device-data upload schedule (App start and the Me tab's "dev.upload"
 * toggle) and CameraX's main-thread check.
 */
public final class ContentRenderer {
    public static final String DAILY_UPLOAD = "ws-daily-upload";

    private ContentRenderer() {
    }

    public static void setup(Context ctx) {
        refresh(ctx);
    }

    /**
     * Once a day on a network while the "dev.upload" opt-in is "1"; otherwise the work is
     * cancelled. The worker itself skips while signed out.
     */
    public static void refresh(Context ctx) {
        WorkManager workManager = WorkManager.getInstance(ctx);
        String flag = ctx.getApplicationContext().getSharedPreferences("ws", 0).getString("dev.upload", null);
        if (!"1".equals(flag)) {
            workManager.cancelUniqueWork(DAILY_UPLOAD);
            return;
        }
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(DailyUploadWorker.class, 1L, TimeUnit.DAYS).setConstraints(constraints).build();
        workManager.enqueueUniquePeriodicWork(DAILY_UPLOAD, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    public static void checkMainThread() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
