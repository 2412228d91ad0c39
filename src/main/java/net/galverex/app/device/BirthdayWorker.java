/*
 * A coroutine worker that posts birthday reminders when the birthday reminder setting is on. It
 * reads the birthdays for today and keeps the ones whose next occurrence is today or tomorrow. It
 * then posts one notification each for at most five of them, and every notification reopens
 * MainActivity through a deep link. Every path through the method returns Success.
 */
package net.galverex.app.device;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

import app.core.Language;
import app.daily.data.Birthday;
import app.daily.data.DailyDataSource;
import app.proxy.AppUtils;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import net.galverex.app.MainActivity;
import net.galverex.app.R;

public final class BirthdayWorker extends CoroutineWorker {
    public BirthdayWorker(Context ctx, WorkerParameters workerParams) {
        super(ctx, workerParams);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(workerParams, "params");
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context ctx = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        if (!DailyDataSource.isBirthdayReminderOn(ctx)) {
            return new Result.Success();
        }
        LocalDate today = LocalDate.now();
        Intrinsics.checkNotNull(today);
        Iterable<Birthday> all = DailyDataSource.readBirthdays(ctx, today);
        ArrayList upcoming = new ArrayList();
        Iterator<Birthday> it = all.iterator();
        while (it.hasNext()) {
            Birthday b = it.next();
            b.getClass();
            // A birthday falling today gives 0 days and one falling tomorrow gives 1, so both are
            // kept. One two days away gives 2 and is dropped.
            if (((int) ChronoUnit.DAYS.between(today, b.nextOccurrence(today))) <= 1) {
                upcoming.add(b);
            }
        }
        // When nothing is due, neither a channel nor a notification is created.
        if (upcoming.isEmpty()) {
            return new Result.Success();
        }
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        // Creating a channel that already exists only updates its name, so running this on every
        // due run does no harm. Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        nm.createNotificationChannel(new NotificationChannel("birthday", Language.getString(ctx, "bday.channel"), 3));
        Intent intentOpenApp = new Intent("android.intent.action.VIEW", Uri.parse("net.galverex.app://open/me"), ctx, MainActivity.class);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE. Recent Android versions require a mutability
        // flag here. Request code 70 keeps this PendingIntent separate from others in the app.
        PendingIntent openApp = PendingIntent.getActivity(ctx, 70, intentOpenApp, 67108864);
        
        // Due birthdays beyond the first five get no notification on this run.
        Iterable<Birthday> take5 = CollectionsKt.take(upcoming, 5);
        int id = 0;
        for (Birthday b2 : take5) {
            int id2 = id + 1;
            
            b2.getClass();
            int daysLeft = (int) ChronoUnit.DAYS.between(today, b2.nextOccurrence(today));
            // 0 days selects the "today" text and any other count, which here can only be 1,
            // selects "tomorrow". The birthday's name fills the "name" placeholder.
            String body = daysLeft == 0 ? Language.getString(ctx, "bday.notifyToday", new Pair("name", b2.name)) : Language.getString(ctx, "bday.notifyTomorrow", new Pair("name", b2.name));
            NotificationCompat.Builder note = new NotificationCompat.Builder(ctx, "birthday");
            note.setSmallIcon(R.drawable.ic_stat_mark);
            note.setContentTitle(Language.getString(ctx, "bday.title"));
            note.setContentText(body);
            note.setContentIntent(openApp);
            note.setAutoCancel(true);
            Notification build = note.build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            // id runs from 0 to 4, giving notification ids 7000 to 7004. Because each run reuses
            // these ids, a later run replaces earlier notifications in the same slots.
            int notificationId = id + 7000;
            // A failure while posting one notification is turned into a failure value and dropped.
            // The remaining birthdays still get posted and the worker still returns Success.
            try {
                nm.notify(notificationId, build);
            } catch (Throwable th) {
                AppUtils.asFailure(th);
            }
            id = id2;
        }
        return new Result.Success();
    }
}
