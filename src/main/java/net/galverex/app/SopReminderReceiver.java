/*
 * Posts the reminder for a scheduled SOP run when its broadcast arrives. It does nothing if the
 * intent has no "id", if the "ws" preferences hold no "auth.rt" value, or if notification
 * permission is denied on API 33 and above. Otherwise it makes sure the "sop" channel exists,
 * builds a tap intent that opens "/sop/run/<id>", and posts the reminder under the "sop" tag with
 * an id taken from a hash.
 */
package net.galverex.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import eb.f_2;

import ha.h_2;

import l3.c_2;

import app.proxy.b_2;

import app.core.AppHelpers;
import app.core.Language;
import app.core.SopReminderScheduler;
import app.core.Util;

public final class SopReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        String stringExtra = intent.getStringExtra("id");
        if (stringExtra == null || Util.getPrefs(0, ctx, "ws", "getSharedPreferences(...)").getString("auth.rt", null) == null) {
            return;
        }
        f_2 idPattern = SopReminderScheduler.idPattern;
        String stringExtra2 = intent.getStringExtra("title");
        if (stringExtra2 == null) {
            // A missing title becomes "", so the formatted remind title can still be built.
            stringExtra2 = "";
        }
        // Before API 33 no runtime permission applies, so the check only runs on 33 and above.
        if (Build.VERSION.SDK_INT >= 33 && c_2.p(ctx, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);
        // Importance 3 is IMPORTANCE_DEFAULT. Creating a channel that already exists does not
        // change its importance, so running this on every receive is harmless.
        notificationManager.createNotificationChannel(new NotificationChannel("sop", Language.getString(ctx, "sop.channel"), 3));
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent activity = PendingIntent.getActivity(ctx, (stringExtra.hashCode() & 255) + 7300, AppHelpers.webScreenIntent(ctx, "/sop/run/".concat(stringExtra), "").addFlags(268435456), 67108864 | 134217728);
        x4.c_2 builder = new x4.c_2(ctx, "sop");
        builder.A.icon = R.drawable.ic_stat_mark;
        builder.e = x4.c_2.d(Language.getString2(ctx, "sop.remindTitle", new h_2("title", stringExtra2)));
        builder.f = x4.c_2.d(Language.getString(ctx, "sop.remindText"));
        builder.h = activity;
        builder.e(16, true);
        builder.s = "reminder";
        Notification notification = builder.b();
        try {
            // Ids fall in 7300..7555 by the low 8 bits of the hash. For "abc", hash 96354 gives 98
            // + 7300 = 7398. The "sop" tag keeps them apart from other notifications' ids.
            notificationManager.notify("sop", (stringExtra.hashCode() & 255) + 7300, notification);
        } catch (Throwable th) {
            // A failure to post is caught so that the receiver does not crash.
            b_2.k(th);
        }
    }
}
