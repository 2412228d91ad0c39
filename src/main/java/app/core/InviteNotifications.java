package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import net.galverex.app.R;

/** Notification shown when another user invites us into a chat. */
public abstract class InviteNotifications {
    /**
     * Same rule as ChatNotifications.TOKEN_PATTERN: 6 to 40 letters, digits, underscores or
     * hyphens.
     */
    public static final eb.f_2 TOKEN_PATTERN = new eb.f_2("^[A-Za-z0-9_-]{6,40}$");

    public static final Notification buildInviteNotification(Context ctx, String peerId, String fromName) {
        NotificationManager manager = ctx.getSystemService(NotificationManager.class);
        NotificationChannel notificationchannel = new NotificationChannel("chat", Localizer.getString2(ctx, "chat.channel"), 4);
        // Unlike "chat-msg", invite notifications do not add to the launcher badge.
        notificationchannel.setShowBadge(false);
        manager.createNotificationChannel(notificationchannel);
        // One request code per peer in 7500..7599
        int i = Math.floorMod(peerId.hashCode(), 100) + 7500;
        PendingIntent pendingintent = PendingIntent.getActivity(ctx, i, AppHelpers.webScreenIntent(ctx, "/chat?to=".concat(peerId), "").addFlags(0x20020000), 0x8000000 | 0x4000000);
        // The same trim and 40-character cut as sanitizeText, but control characters are kept.
        String str = eb.h_2.C0(eb.h_2.D0(fromName).toString(), 40);
        String name = str;
        if (eb.h_2.k0(str)) {
            name = Localizer.getString2(ctx, "circle.someone");
        }
        x4.c_2 notificationbuilder = new x4.c_2(ctx, "chat");
        notificationbuilder.A.icon = R.drawable.ic_stat_mark;
        notificationbuilder.e = x4.c_2.d(Localizer.getFormattedString(ctx, "chat.inviteTitle", new ha.h_2("name", name)));
        notificationbuilder.f = x4.c_2.d(Localizer.getString2(ctx, "chat.inviteText"));
        notificationbuilder.s = "msg";
        notificationbuilder.j = 1;
        notificationbuilder.e(16, true);
        notificationbuilder.y = 60000L;
        notificationbuilder.h = pendingintent;
        return notificationbuilder.b();
    }

    public static final boolean isChatLink(String link) {
        boolean flag2;
        // Null is never a chat link. "/chat" matches only exactly, so "/chatroom" does not.
        if (link != null && (link.equals("/chat") || eb.p_2.X(link, "/chat?", false) || eb.p_2.X(link, "/chat/", false))) {
            flag2 = true;
        }
        else {
            flag2 = false;
        }
        return flag2;
    }
}
