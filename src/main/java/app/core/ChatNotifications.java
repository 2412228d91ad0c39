package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.galverex.app.ChatPeekWorker;
import net.galverex.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch2.PrefsHelper;

/** Chat message notifications, the star alert channels, the unread counter and the periodic chat peek work. */
public abstract class ChatNotifications {
    /**
     * Alternating wait and buzz times in ms: buzz 180, pause 90, buzz 180, pause 90, buzz 320.
     */
    public static final long[] VIBRATION_PATTERN = {0L, 180L, 90L, 180L, 90L, 320L};

    /**
     * Anchored: 6 to 40 characters, only ASCII letters, digits, underscore and hyphen. "ab_12-"
     * matches, "abc" is too short.
     */
    public static final eb.f_2 TOKEN_PATTERN = new eb.f_2("^[A-Za-z0-9_-]{6,40}$");

    /**
     * -1 means not loaded yet; getUnreadCount then reads the stored count.
     */
    public static final kotlinx.coroutines.flow.MutableStateFlow unreadCount = jb.f0_2.b(-1);

    public static long lastNotifyTime;

    public static String lastText = "";

    public static final Notification buildChatNotification(int count, Context ctx, String title, String body, String senderName) {
        NotificationManager manager = ctx.getSystemService(NotificationManager.class);
        // Re-creating an existing channel only updates its name; the user's settings for it stay.
        NotificationChannel notificationchannel = new NotificationChannel("chat-msg", Localizer.getString2(ctx, "chat.msgChannel"), 4);
        notificationchannel.setShowBadge(true);
        manager.createNotificationChannel(notificationchannel);
        // An empty sender opens the chat list. A null sender throws.
        String path = senderName.length() > 0 ? "/chat?to=".concat(senderName) : "/chat";
        // A fixed request code and the fixed notify id 7600 make each chat notification replace
        // the previous one.
        PendingIntent pendingintent = PendingIntent.getActivity(ctx, 7600, AppHelpers.webScreenIntent(ctx, path, "").addFlags(0x30020000), 0x8000000 | 0x4000000);
        x4.c_2 builder = new x4.c_2(ctx, "chat-msg");
        builder.A.icon = R.drawable.ic_stat_mark;
        builder.e = x4.c_2.d(title);
        builder.f = x4.c_2.d(body);
        builder.i = count;
        builder.x = 1;
        builder.s = "msg";
        builder.j = 1;
        // Version without the message content, shown on the lock screen
        x4.c_2 publicBuilder = new x4.c_2(ctx, "chat-msg");
        publicBuilder.A.icon = R.drawable.ic_stat_mark;
        publicBuilder.e = x4.c_2.d(Localizer.getString2(ctx, "chat.title"));
        publicBuilder.f = x4.c_2.d(Localizer.getString2(ctx, "chat.newOne"));
        builder.v = publicBuilder.b();
        builder.e(16, true);
        builder.h = pendingintent;
        return builder.b();
    }

    public static final boolean canPostNotifications(Context ctx) {
        boolean flag;
        // Below API 33 there is no runtime notification permission, so posting is always allowed.
        if (Build.VERSION.SDK_INT < 33) {
            flag = true;
        }
        else if (l3.c_2.p(ctx, "android.permission.POST_NOTIFICATIONS") == 0) {
            flag = true;
        }
        else {
            flag = false;
        }
        return flag;
    }

    /** Drops control characters, trims and cuts the text to maxLength. */
    public static final String sanitizeText(String text, int maxLength) {
        // Control characters, newlines and tabs included, are dropped before trimming, so "a\nb"
        // becomes "ab". A null text throws.
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char ch = text.charAt(index);
            if (!Character.isISOControl(ch)) {
                builder.append(ch);
            }
        }
        return eb.h_2.C0(eb.h_2.D0(builder.toString()).toString(), maxLength);
    }

    public static final boolean notifyChat(int count, Context ctx, String title, String body, String senderName) {
        // Returns false without posting when the permission is missing; any failure while posting
        // also gives false.
        if (!canPostNotifications(ctx)) {
            return false;
        }
        try {
            ctx.getSystemService(NotificationManager.class).notify(7600, buildChatNotification(count, ctx, title, body, senderName));
            return true;
        }
        catch (Throwable failure) {
            return false;
        }
    }

    public static final void schedulePeekWork(Context ctx) {
        d8.s_2 workManager = d8.s_2.a0(ctx);
        String string = Util.getPrefs(0, ctx, "ws", "getSharedPreferences(...)").getString("auth.rt", null);
        // Without a stored refresh token or a live peek token, the "ws-chat-peek" work is
        // cancelled instead of scheduled.
        if (string == null || getPeekToken(ctx) == null) {
            workManager.Y("ws-chat-peek");
            return;
        }
        // 15 minutes is the shortest interval WorkManager allows for periodic work.
        c8.e0_2 request = new c8.b0_2(ChatPeekWorker.class, 15L, TimeUnit.MINUTES);
        Set triggers = ia.m_2.D0(new LinkedHashSet());
        c8.d_2 constraints = new c8.d_2(new m8.f_2(null), 2, false, false, false, false, -1L, -1L, triggers);
        workManager.Z("ws-chat-peek", 2, (c8.c0_2)((c8.b0_2)request.k(constraints)).a());
    }

    public static final void setUnreadCount(Context ctx, int count) {
        kotlinx.coroutines.flow.MutableStateFlow flow = unreadCount;
        // Memory and prefs are updated together. A negative count makes the next getUnreadCount
        // reload the stored value.
        flow.setValue(Integer.valueOf(count));
        SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("ws", 0);
        prefs.edit().putInt("chat.unread", count).apply();
    }

    /**
     * Sound, vibration, lights and DND bypass are fixed once a channel exists; later calls cannot
     * change them.
     */
    public static final void createStarChannels(Context ctx) {
        NotificationManager manager = ctx.getSystemService(NotificationManager.class);
        Uri uri = Uri.parse("android.resource://" + ctx.getPackageName() + "/2131558400");
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(8).setContentType(4).build();
        NotificationChannel starchannel = new NotificationChannel("chat-star", Localizer.getString2(ctx, "chat.starChannel"), 4);
        starchannel.setDescription(Localizer.getString2(ctx, "chat.starChannelDesc"));
        starchannel.setSound(uri, attributes);
        starchannel.enableVibration(true);
        starchannel.setVibrationPattern(VIBRATION_PATTERN);
        starchannel.enableLights(true);
        // Opaque ARGB color for the notification light.
        starchannel.setLightColor(0xFFE8A200);
        starchannel.setLockscreenVisibility(0);
        starchannel.setShowBadge(true);
        starchannel.setBypassDnd(true);
        manager.createNotificationChannel(starchannel);
        // Same sound as the star channel, but lower importance, no vibration, no light and no DND
        // bypass.
        NotificationChannel softchannel = new NotificationChannel("chat-star-soft", Localizer.getString2(ctx, "chat.starSoftChannel"), 3);
        softchannel.setDescription(Localizer.getString2(ctx, "chat.starChannelDesc"));
        softchannel.setSound(uri, attributes);
        softchannel.enableVibration(false);
        softchannel.setLockscreenVisibility(0);
        softchannel.setShowBadge(true);
        manager.createNotificationChannel(softchannel);
    }

    /** Opens the system settings of the star channel and reports the channel's state. */
    public static final JSONObject getStarChannelState(Context ctx) throws JSONException {
        // Channels are created first so the settings page and the lookup find "chat-star".
        createStarChannels(ctx);
        // Read before settings open, so the reported state predates any change the user makes
        // there.
        NotificationChannel channel = ctx.getSystemService(NotificationManager.class).getNotificationChannel("chat-star");
        boolean opened;
        try {
            Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", "chat-star").addFlags(268435456);
            ctx.startActivity(intent);
            opened = true;
        }
        catch (Throwable failure) {
            // No settings activity could be started; the state is still reported.
            opened = false;
        }
        return new JSONObject().put("opened", opened)
                .put("bypassDnd", channel != null && channel.canBypassDnd())
                .put("importance", channel != null ? channel.getImportance() : 0)
                .put("allowed", canPostNotifications(ctx));
    }

    /** Returns null once the stored peek token has expired. */
    public static final String getPeekToken(Context context) {
        SharedPreferences prefs = PrefsHelper.open(0, context, "ctx", "ws", "getSharedPreferences(...)");
        long currentTimeMillis = System.currentTimeMillis();
        // A missing or non-positive expiry never expires. The token is still returned when the
        // expiry equals the current time.
        long expiry = prefs.getLong("chat.peekExp", 0L);
        if (1L <= expiry && expiry < currentTimeMillis) {
            return null;
        }
        return AppHelpers.decrypt(prefs.getString("chat.peekToken", null));
    }

    public static final int getUnreadCount(Context ctx) {
        kotlinx.coroutines.flow.MutableStateFlow flow = unreadCount;
        // First read after start: the stored count replaces the -1 marker, and 0 is used when none
        // was stored.
        if (((Number)flow.getValue()).intValue() < 0) {
            Integer stored = Util.getPrefs(0, ctx, "ws", "getSharedPreferences(...)").getInt("chat.unread", 0);
            flow.setValue(stored);
        }
        return ((Number)flow.getValue()).intValue();
    }
}
