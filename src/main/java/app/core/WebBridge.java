/*
 * Carries messages between the app and its web pages in both directions. A page message reaches
 * onPostMessage, which hands it to a new MultiDispatcher; that checks it against the schemas table
 * built in the static block and calls handleMessage, which acts on the app (reminders,
 * notifications, music, sign-in, theme, screens, room state) and answers through the JsCallback.
 * Events go the other way through pushEvent to every reply proxy in listeners. Sign-in work runs
 * on new threads and reaches the UI through handler, which is bound to the main looper.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.dispatch.MultiDispatcher;
import app.dispatch2.ReplayOperationContinuation;
import app.util.DispatchRunnable;
import bridge.JsCallback;
import net.galverex.app.RoomService;
import webview.compat.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The WSApp bridge of one page: requests {id, method, params} are checked against schemas by
 * MultiDispatcher.onJsMessage and run by handleMessage; events go to the page as {event, data}
 * through the reply proxy each WebView last wrote from.
 */
public final class WebBridge {
    public static final Companion Companion = new Companion();
    /**
     * Matches a # followed by exactly six or eight hex digits of either case, e.g. #1a2b3c or
     * #1a2b3c80.
     */
    public static final eb.f_2 hexColorPattern = new eb.f_2("^#[0-9a-fA-F]{6}([0-9a-fA-F]{2})?$");
    /**
     * Exactly 64 lowercase hex digits; any uppercase letter fails the match.
     */
    public static final eb.f_2 hex64Pattern = new eb.f_2("^[0-9a-f]{64}$");
    /**
     * Method name to its parameter specs, filled once by the static block; every method
     * handleMessage has a case for has an entry here.
     */
    public static final Map<String, Map<String, ParameterSpec>> schemas = new HashMap<>();

    static {
        // Each call registers one method; what follows the name alternates a parameter name and
        // its ParameterSpec.
        schema("todo.setReminders", "items", new ParameterSpec("reminders", 0, null, 6));
        schema("sop.setReminders", "items", new ParameterSpec("reminders", 0, null, 6));
        schema("chat.notify", "title", new ParameterSpec("string", 80, null, 4), "body", new ParameterSpec("string", 500, null, 12),
                "from", new ParameterSpec("string", 80, null, 12), "count", new ParameterSpec("number", 0, null, 14));
        schema("chat.setUnread", "count", new ParameterSpec("number", 0, null, 6));
        schema("chat.setPeekToken", "token", new ParameterSpec("string", 200, null, 4), "exp", new ParameterSpec("number", 0, null, 14));
        // No parameters: the method is still registered, with an empty map.
        schema("chat.starChannel");
        schema("invite.notify", "peer", new ParameterSpec("string", 40, null, 4), "from", new ParameterSpec("string", 80, null, 12));
        schema("music.nowPlaying", "title", new ParameterSpec("string", 200, null, 12), "artist", new ParameterSpec("string", 200, null, 12),
                "playing", new ParameterSpec("bool", 0, null, 14), "pos", new ParameterSpec("number", 0, null, 14), "dur", new ParameterSpec("number", 0, null, 14));
        schema("perm.notifications");
        schema("auth.handoff");
        schema("auth.complete", "code", new ParameterSpec("string", 200, null, 4));
        schema("app.theme", "color", new ParameterSpec("color", 0, null, 6));
        schema("app.open", "path", new ParameterSpec("path", 500, null, 4), "title", new ParameterSpec("string", 80, null, 12));
        schema("app.close");
        schema("room.status", "phase", new ParameterSpec("string", 20, null, 4), "running", new ParameterSpec("bool", 0, null, 6),
                "endsAt", new ParameterSpec("number", 0, null, 14), "leftMs", new ParameterSpec("number", 0, null, 14),
                "totalMs", new ParameterSpec("number", 0, null, 14), "members", new ParameterSpec("number", 0, null, 14),
                "round", new ParameterSpec("number", 0, null, 14));
    }

    /**
     * specs must alternate a String and a ParameterSpec; an odd count throws
     * ArrayIndexOutOfBoundsException and a wrong type ClassCastException while the class loads,
     * and a repeated method name replaces the earlier map.
     */
    private static void schema(String method, Object... specs) {
        Map<String, ParameterSpec> map = new HashMap<>();
        for (int i = 0; i < specs.length; i += 2) map.put((String) specs[i], (ParameterSpec) specs[i + 1]);
        schemas.put(method, map);
    }

    /**
     * The application context, so work that outlives the page does not hold on to the activity.
     */
    public final Context context;
    /**
     * Not final and checked for null before each step that needs a screen (permission prompt,
     * theme, opening a screen).
     */
    public Activity host;
    /**
     * Bound to the main looper; the sign-in threads post their UI steps through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One reply proxy per WebView, keyed weakly so a WebView that is collected drops out;
     * pushEvent sends to every value.
     */
    public final Map<WebView, EventListener> listeners = new WeakHashMap<>();
    /**
     * The same map object as listeners, not a copy: a change made through either name shows in
     * both.
     */
    public final Map<WebView, EventListener> requests = listeners;

    public WebBridge(Activity host) {
        this.host = host;
        this.context = host.getApplicationContext();
    }

    /**
     * Each message gets its own MultiDispatcher (kind 0) bound to this bridge, which checks it and
     * calls back into handleMessage.
     */
    public void onPostMessage(WebView view, ReplayOperationContinuation message, Uri sourceOrigin, boolean isMainFrame, EventListener reply) throws Exception {
        new MultiDispatcher(0, this).onJsMessage(view, message, sourceOrigin, isMainFrame, reply);
    }

    /** Sends {event, data} to every page of this bridge; a page that cannot take it is skipped. */
    public void pushEvent(String event, JSONObject data) {
        String text;
        try {
            // For example, event auth with {connected:true} goes out as
            // {"event":"auth","data":{"connected":true}}.
            text = new JSONObject().put("event", event).put("data", data).toString();
        } catch (Exception e) {
            // If the JSON cannot be built, no page gets anything.
            return;
        }
        // Iterates over a copy, so the loop is not broken if the map changes while sending; a
        // WeakHashMap also drops collected keys on access.
        for (EventListener reply : new ArrayList<>(listeners.values())) {
            // One page failing to take the text does not stop the others.
            try {
                reply.send(text);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same as pushEvent, under a second name.
     */
    public void dispatchEvent(String event, JSONObject data) {
        pushEvent(event, data);
    }

    /** Runs one checked request; the answer goes to result, now or later. */
    public void handleMessage(WebView view, String method, JSONObject params, JsCallback result) throws Exception {
        switch (method) {
            case "todo.setReminders": {
                JSONArray items = params.getJSONArray("items");
                List<ReminderItem2> list = new ArrayList<>();
                // Reminders at or before this instant are dropped.
                long now = System.currentTimeMillis();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    // at is epoch milliseconds read as a double and truncated; a missing at
                    // becomes 0 and so is always dropped.
                    long at = (long) item.optDouble("at", 0.0d);
                    String id = item.optString("id");
                    // Example: of three items, one with a past at and one whose id fails
                    // objectIdPattern, only one is kept and the answer is count 1.
                    if (ReminderScheduler.objectIdPattern.matches(id) && at > now) {
                        list.add(new ReminderItem2(at, id, item.optString("title")));
                    }
                }
                // Called even when nothing was kept.
                ReminderScheduler.scheduleReminders(context, list);
                result.respond(new JSONObject().put("count", list.size()), null);
                return;
            }
            case "sop.setReminders": {
                // Parsing and any filtering are left to SopReminderScheduler; count is the size of
                // the list it returns.
                List list = SopReminderScheduler.parseReminders(params.getJSONArray("items"));
                SopReminderScheduler.scheduleReminders(context, list);
                result.respond(new JSONObject().put("count", list.size()), null);
                return;
            }
            case "chat.notify": {
                // count defaults to 1 when the page leaves it out; the answer says whether a
                // notification was posted.
                boolean posted = ChatNotifications.notifyChat(params.optInt("count", 1), context, params.getString("title"),
                        params.optString("body"), params.optString("from"));
                result.respond(new JSONObject().put("posted", posted), null);
                return;
            }
            case "chat.setUnread":
                // A negative count is clamped, e.g. -3 becomes 0.
                ChatNotifications.setUnreadCount(context, Math.max(0, params.getInt("count")));
                result.respond(null, null);
                return;
            case "chat.setPeekToken": {
                String token = params.getString("token");
                // A token that fails TOKEN_PATTERN is refused before anything is stored.
                if (!ChatNotifications.TOKEN_PATTERN.matches(token)) {
                    result.respond(null, "bad_params");
                    return;
                }
                SharedPreferences prefs = Util.getPrefs(0, context, "ws", "getSharedPreferences(...)");
                // Stored encrypted in the ws prefs with its expiry (0 when absent); apply updates
                // the in-memory prefs at once, so the work scheduled next sees the new values.
                prefs.edit().putString("chat.peekToken", AppHelpers.encrypt(token)).putLong("chat.peekExp", params.optLong("exp", 0L)).apply();
                ChatNotifications.schedulePeekWork(context);
                result.respond(null, null);
                return;
            }
            case "chat.starChannel":
                result.respond(ChatNotifications.getStarChannelState(context), null);
                return;
            case "invite.notify": {
                String peer = params.getString("peer");
                // A bad peer token or missing notification permission answers posted false rather
                // than an error.
                if (!InviteNotifications.TOKEN_PATTERN.matches(peer) || !ChatNotifications.canPostNotifications(context)) {
                    result.respond(new JSONObject().put("posted", false), null);
                    return;
                }
                // floorMod keeps the id in 7500..7599 even for a negative hash (hash -7 gives 93,
                // id 7593); the same peer always gets the same id, so a new invite replaces its
                // old notification, while different peers can share one.
                int id = Math.floorMod(peer.hashCode(), 100) + 7500;
                context.getSystemService(android.app.NotificationManager.class).notify(id,
                        InviteNotifications.buildInviteNotification(context, peer, params.optString("from")));
                result.respond(new JSONObject().put("posted", true), null);
                return;
            }
            case "music.nowPlaying": {
                // Stamped with elapsedRealtime at receipt, alongside the page's pos and dur.
                NowPlaying state = new NowPlaying(params.optString("title"), params.optString("artist"), params.optBoolean("playing"),
                        params.optLong("pos"), params.optLong("dur"), android.os.SystemClock.elapsedRealtime());
                // This bridge becomes MusicController's current session and is added to its set of
                // sessions.
                MusicController.session = this;
                MusicController.sessions.add(this);
                MusicController.stateFlow.setValue(state);
                AppHelpers.startMusicService(context, state);
                result.respond(null, null);
                return;
            }
            case "perm.notifications":
                // Only API 33 and up need a runtime grant to post notifications; request code 7.
                if (host != null && android.os.Build.VERSION.SDK_INT >= 33 && !ChatNotifications.canPostNotifications(context)) {
                    host.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 7);
                }
                // Read right away, so the answer reflects the grant before the user answers the
                // dialog; requestPermissions does not wait for it.
                result.respond(new JSONObject().put("allowed", ChatNotifications.canPostNotifications(context)), null);
                return;
            case "auth.handoff":
                // The handoff code comes from the network, so it is fetched off the main thread.
                new Thread(new DispatchRunnable(20, this, result)).start();
                return;
            case "auth.complete":
                // The sign-in page's one-time code is redeemed off the main thread; the page then
                // hears auth{connected, uid} and the sign-in screen closes with RESULT_OK.
                new Thread(() -> {
                    try {
                        // A missing code throws here and lands in the catch as network_error, like
                        // any failure that is not an HttpStatusException.
                        String uid = AuthManager.Companion.redeemExtCode(context, params.getString("code"), null);
                        // The page gets its answer before the auth event and the screen close are
                        // posted to the main thread.
                        result.respond(null, null);
                        handler.post(new DispatchRunnable(19, this, uid));
                        // Only a host that implements WebViewCallbacks is told; otherwise only the
                        // event is sent.
                        if (host instanceof WebViewCallbacks) handler.post(((WebViewCallbacks) host)::onSignInComplete);
                    } catch (Exception e) {
                        result.respond(null, e instanceof HttpStatusException ? ((HttpStatusException) e).errorCode : "network_error");
                    }
                }).start();
                return;
            case "app.theme": {
                // Without a host nothing is coloured, but the call still succeeds.
                if (host != null) {
                    // parseColor reads #RRGGBB and #AARRGGBB and throws on anything else, which
                    // leaves handleMessage by exception.
                    int color = android.graphics.Color.parseColor(params.getString("color"));
                    host.getWindow().setStatusBarColor(color);
                    host.getWindow().setNavigationBarColor(color);
                }
                result.respond(null, null);
                return;
            }
            case "app.open":
                if (host == null) {
                    // Starting a screen needs an activity, so a bridge with no host answers
                    // not_connected.
                    result.respond(null, "not_connected");
                    return;
                }
                // A missing title reaches the intent as an empty string.
                host.startActivity(AppHelpers.webScreenIntent(host, params.getString("path"), params.optString("title")));
                result.respond(null, null);
                return;
            case "app.close":
                // The page is done with: its screen goes back or closes (WebViewCallbacks.onPageStarted).
                if (host instanceof WebViewCallbacks) {
                    ((WebViewCallbacks) host).onPageStarted(view);
                }
                result.respond(null, null);
                return;
            case "room.status":
                // The room page's state; while RoomService runs, its notification 7400 shows it.
                RoomService.roomClient = new TimerStatus(params.getString("phase"), params.getBoolean("running"), params.optLong("endsAt"),
                        params.optLong("leftMs"), params.optLong("totalMs"), params.optInt("members"), params.optInt("round"));
                // The status is kept whether or not RoomService runs; the notification is only
                // refreshed while it runs, and reusing its id updates it in place.
                if (RoomService.running) {
                    context.getSystemService(android.app.NotificationManager.class).notify(7400,
                            AppHelpers.buildRoomNotification(context, RoomService.roomPath, RoomService.roomClient));
                }
                result.respond(null, null);
                return;
            default:
                // Any method without a case answers unknown_method.
                result.respond(null, "unknown_method");
        }
    }

    public static final class Companion {
    }
}
