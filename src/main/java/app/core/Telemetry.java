/*
 * Keeps usage counts in the "telemetry" SharedPreferences file: per-screen counts as a JSON object
 * under "f", per-action counts under "e", and crash entries as a JSON array under "c". It also
 * stores a random install id, its first-day date "fd", the last seen version "v" and a send date
 * "sent". init makes the id when absent, counts an update when "v" changes, and chains the crash
 * handler. sendDailyIfNeeded starts a background DispatchRunnable unless "sent" already holds
 * today's date. buildPayload turns counters into a report, and takeEvents subtracts what a report
 * carried; these two and incrementCounter are synchronized, so their read-modify-write cycles do
 * not interleave.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import net.galverex.app.App;
import net.galverex.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.DispatchRunnable;

public final class Telemetry {

    public static final Telemetry INSTANCE = new Telemetry();

    /**
     * Screen names that may be counted; recordScreen and buildPayload ignore every other key.
     */
    public static final List KNOWN_SCREENS = c8.d0_2.G(new String[]{
            "home", "library", "focus", "me", "scan", "widget_pin",
            "notes", "music", "chat", "todo", "sop", "data", "page", "dashboard", "space",
            "vault", "ai", "pet", "calendar", "checkin", "forest", "rooms", "circle"});

    /**
     * Action names whose counts buildPayload reports.
     */
    public static final Set ACTIONS = ia.l_2.l0(new String[]{
            "update_ok", "update_fail", "update_check_fail", "login_ok", "login_fail", "signout"});

    /**
     * Path-to-screen pairs where several paths share a screen: "/me" and "/p/" both give "page",
     * and "/build" and "/app/spaces" both give "space".
     */
    public static final List ROUTES = c8.d0_2.G(new ha.h_2[]{
            new ha.h_2("/notes", "notes"),
            new ha.h_2("/focus/rooms", "rooms"),
            new ha.h_2("/focus", "focus"),
            new ha.h_2("/music", "music"),
            new ha.h_2("/chat", "chat"),
            new ha.h_2("/todo", "todo"),
            new ha.h_2("/sop", "sop"),
            new ha.h_2("/space", "data"),
            new ha.h_2("/me", "page"),
            new ha.h_2("/p/", "page"),
            new ha.h_2("/dashboard", "dashboard"),
            new ha.h_2("/d/", "dashboard"),
            new ha.h_2("/build", "space"),
            new ha.h_2("/app/spaces", "space"),
            new ha.h_2("/vault", "vault"),
            new ha.h_2("/ai", "ai"),
            new ha.h_2("/pet", "pet"),
            new ha.h_2("/calendar", "calendar"),
            new ha.h_2("/checkin", "checkin"),
            new ha.h_2("/forest", "forest")});

    /**
     * Builds the report from the id, first-day date, language, flag li, screen counts f, action
     * counts e and crash array c. It adds fixed platform, version and channel fields plus the OS
     * release, CPU arch and time zone.
     */
    public static final JSONObject buildPayload(String id, String fd, String lang, boolean li, JSONObject f, JSONObject e, JSONArray c) throws JSONException {
        // Only the first supported ABI is examined; a device listing none yields an empty string.
        String strSupportedAbis = Build.SUPPORTED_ABIS.length == 0 ? null : Build.SUPPORTED_ABIS[0];
        if (strSupportedAbis == null) {
            strSupportedAbis = "";
        }
        // "x86_64" and "x86" must match exactly; an ABI that passes neither eb.p_2.X test nor
        // those equalities gives an empty arch.
        String arch = eb.p_2.X(strSupportedAbis, "arm64", false) ? "aarch64" :
                eb.p_2.X(strSupportedAbis, "armeabi", false) ? "arm" :
                        strSupportedAbis.equals("x86_64") ? "x86_64" :
                                strSupportedAbis.equals("x86") ? "x86" : "";
        // Only known screens with a positive count are copied; e.g. f =
        // {"home":3,"foo":2,"notes":0} gives {"home":3}, since optInt yields 0 for missing or
        // non-numeric values.
        JSONObject fMap = new JSONObject();
        Iterator<String> featKeys = f.keys();
        while (featKeys.hasNext()) {
            String screen = featKeys.next();
            if (KNOWN_SCREENS.contains(screen) && f.optInt(screen) > 0) {
                fMap.put(screen, f.optInt(screen));
            }
        }
        // Applies the same filter to action counts, checked against ACTIONS.
        JSONObject eMap = new JSONObject();
        Iterator<String> errKeys = e.keys();
        while (errKeys.hasNext()) {
            String action = errKeys.next();
            if (ACTIONS.contains(action) && e.optInt(action) > 0) {
                eMap.put(action, e.optInt(action));
            }
        }
        JSONObject jSONObjectPut = new JSONObject().put("id", id).put("p", "android").put("v", "1.9.0").put("fd", fd).put("os", "android");
        // A null release or zone id is replaced by an empty string, so the "osv" and "tz" keys are
        // always present.
        String str = Build.VERSION.RELEASE;
        if (str == null) {
            str = "";
        }
        JSONObject jSONObjectPut2 = jSONObjectPut.put("osv", str).put("arch", arch).put("lang", lang).put("ch", "direct");
        String id2 = TimeZone.getDefault().getID();
        if (id2 == null) {
            id2 = "";
        }
        JSONObject jSONObjectPut3 = jSONObjectPut2.put("tz", id2).put("li", li).put("f", fMap).put("e", eMap).put("c", c);
        return jSONObjectPut3;
    }

    // Returns the stored counts minus the sent ones, keeping only positive remainders.
    public static final String diffCounts(SharedPreferences prefs, String key, JSONObject sent) throws JSONException {
        Object objAsFailure;
        try {
            // A missing key reads as "{}". A kotlin.Result.Failure in place of the parsed object
            // is replaced by an empty object, which makes the result "{}".
            String string = prefs.getString(key, "{}");
            objAsFailure = new JSONObject(string == null ? "{}" : string);
        } catch (Throwable th) {
            objAsFailure = nc.b_2.k(th);
        }
        JSONObject jSONObject;
        if (objAsFailure instanceof kotlin.Result.Failure) {
            jSONObject = new JSONObject();
        } else {
            jSONObject = (JSONObject) objAsFailure;
        }
        JSONObject jSONObject2 = new JSONObject();
        Iterator<String> keys = jSONObject.keys();
        // Only stored keys are walked, so keys present only in sent are ignored; e.g. stored
        // {"home":5,"notes":2} minus sent {"home":3,"notes":2} leaves {"home":2}.
        while (keys.hasNext()) {
            String k = keys.next();
            int iOptInt = jSONObject.optInt(k) - sent.optInt(k);
            if (iOptInt > 0) {
                jSONObject2.put(k, iOptInt);
            }
        }
        String string2 = jSONObject2.toString();
        return string2;
    }

    /**
     * Telemetry is on unless "on" was stored as false; mode 0 is Context.MODE_PRIVATE.
     */
    public static final boolean isEnabled(Context ctx) {
        return ctx.getApplicationContext().getSharedPreferences("telemetry", 0).getBoolean("on", true);
    }

    public static final String describeThrowable(Throwable t) {
        StackTraceElement stackTraceElement = null;
        // Prefers the first frame whose class name passes eb.p_2.X with "net.galverex.app";
        // otherwise the top frame is used.
        for (StackTraceElement stackTraceElement2 : t.getStackTrace()) {
            String className = stackTraceElement2.getClassName();
            if (eb.p_2.X(className, "net.galverex.app", false)) {
                stackTraceElement = stackTraceElement2;
                break;
            }
        }
        // With no matching frame the top frame is used, and a throwable with an empty trace gets
        // no frame part at all.
        if (stackTraceElement == null) {
            StackTraceElement[] stackTrace = t.getStackTrace();
            stackTraceElement = stackTrace.length == 0 ? null : stackTrace[0];
        }
        // The frame part is the class name passed through eb.h_2.p0 with "net.galverex.app.",
        // followed by the method name and line number as class.method:line.
        String strRemovePrefix = stackTraceElement != null ? eb.h_2.p0(stackTraceElement.getClassName(), "net.galverex.app.") + "." + stackTraceElement.getMethodName() + ":" + stackTraceElement.getLineNumber() : null;
        // The simple exception name follows a slash, e.g. "/IllegalStateException" when there is
        // no frame, and the whole string goes through eb.h_2.C0 with 120.
        return eb.h_2.C0((strRemovePrefix == null ? "" : strRemovePrefix) + "/" + t.getClass().getSimpleName(), 120);
    }

    /**
     * Does nothing when telemetry is off or "sent" already equals today's string; otherwise starts
     * a new thread running DispatchRunnable with 24, the preferences and the application context.
     */
    public static final void sendDailyIfNeeded(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context applicationContext2 = applicationContext.getApplicationContext();
        SharedPreferences prefs = applicationContext2.getSharedPreferences("telemetry", 0);
        if (!isEnabled(applicationContext) || wa.j.a(prefs.getString("sent", ""), today())) {
            return;
        }
        new Thread(new DispatchRunnable(24, prefs, applicationContext)).start();
    }

    /**
     * Gives the local date as year-month-day in the default time zone; Locale.US keeps the digits
     * ASCII, so the string compares consistently with the stored "sent" value.
     */
    public static String today() {
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return format;
    }

    /**
     * Adds one to the count under key inside the JSON object stored at prefKey, capped at max;
     * e.g. with max 1000 a stored 1000 stays 1000 and a missing key becomes 1. Nothing is written
     * while telemetry is off.
     */
    public final synchronized void incrementCounter(int max, Context context, String prefKey, String key) {
        Object objAsFailure;
        if (isEnabled(context)) {
            try {
                Context applicationContext = context.getApplicationContext();
                SharedPreferences prefs = applicationContext.getSharedPreferences("telemetry", 0);
                try {
                    String string = prefs.getString(prefKey, "{}");
                    if (string == null) {
                        string = "{}";
                    }
                    objAsFailure = new JSONObject(string);
                } catch (Throwable th) {
                    objAsFailure = nc.b_2.k(th);
                }
                JSONObject jSONObject;
                // If the stored JSON cannot be parsed, a fresh object is used, so the write below
                // replaces every earlier count under prefKey.
                if (objAsFailure instanceof kotlin.Result.Failure) {
                    jSONObject = new JSONObject();
                } else {
                    jSONObject = (JSONObject) objAsFailure;
                }
                int optInt = jSONObject.optInt(key, 0) + 1;
                if (optInt > max) {
                    optInt = max;
                }
                jSONObject.put(key, optInt);
                prefs.edit().putString(prefKey, jSONObject.toString()).apply();
            } catch (Throwable th2) {
                // Any failure is rethrown unchecked through sneakyThrow.
                throw sneakyThrow(th2);
            }
        }
    }

    /**
     * In a single edit, subtracts the reported counts f and e from the stored ones, drops the
     * first i crash entries and sets "sent" to str.
     */
    public final synchronized void takeEvents(Context context, JSONObject f, JSONObject e, int i, String str) throws JSONException {
        Object objAsFailure;
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("telemetry", 0);
        try {
            String string = sharedPreferences.getString("c", "[]");
            objAsFailure = new JSONArray(string == null ? "[]" : string);
        } catch (Throwable th) {
            objAsFailure = nc.b_2.k(th);
        }
        JSONArray jSONArray;
        if (objAsFailure instanceof kotlin.Result.Failure) {
            jSONArray = new JSONArray();
        } else {
            jSONArray = (JSONArray) objAsFailure;
        }
        JSONArray jSONArray2 = new JSONArray();
        int length = jSONArray.length();
        // Crash entries are appended at the end, so keeping indices from i onward retains any
        // added after the report was built. With three entries and i = 2 only the last remains; an
        // i at or past the length leaves an empty array.
        for (int i2 = i; i2 < length; i2++) {
            jSONArray2.put(jSONArray.get(i2));
        }
        sharedPreferences.edit().putString("f", diffCounts(sharedPreferences, "f", f)).putString("e", diffCounts(sharedPreferences, "e", e)).putString("c", jSONArray2.toString()).putString("sent", str).apply();
    }

    /**
     * Unknown names are ignored; known ones are counted with a cap of 100000.
     */
    public final void recordScreen(MainActivity activity, String name) {
        if (KNOWN_SCREENS.contains(name)) {
            incrementCounter(100000, activity, "f", name);
        }
    }

    public final void init(App app) throws IOException {
        Context context = app;
        Context applicationContext = context.getApplicationContext();
        Context applicationContext2 = applicationContext.getApplicationContext();
        SharedPreferences prefs = applicationContext2.getSharedPreferences("telemetry", 0);
        String string = prefs.getString("id", "");
        if (string == null) {
            string = "";
        }
        // An id of any length other than 32 is replaced by 16 random bytes written as hex. "fd" is
        // set to today only then, so it keeps the date the id was made.
        if (string.length() != 32) {
            byte[] bArr = new byte[16];
            new SecureRandom().nextBytes(bArr);
            SharedPreferences.Editor editorEdit = prefs.edit();
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            int length = bArr.length;
            int i = 0;
            int count = 0;
            while (i < length) {
                byte b = bArr[i];
                count++;
                if (count > 1) {
                    sb.append((CharSequence) "");
                }
                // "%02x" formats a negative Byte as unsigned, so each byte gives exactly two
                // characters (e.g. -1 becomes "ff") and the id is 32 characters long.
                sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                i++;
            }
            sb.append((CharSequence) "");
            editorEdit.putString("id", sb.toString()).putString("fd", today()).apply();
        }
        String string2 = prefs.getString("v", "");
        String str = string2 == null ? "" : string2;
        // A non-empty stored version that differs from "1.9.0" counts one update_ok, capped at
        // 1000; a first run with no stored version counts nothing.
        if (str.length() > 0 && !str.equals("1.9.0") && ACTIONS.contains("update_ok")) {
            incrementCounter(1000, applicationContext, "e", "update_ok");
        }
        // The version is written after the comparison, so the next start compares against this
        // one.
        prefs.edit().putString("v", "1.9.0").apply();
        // The previous default handler is passed in so that it still runs after the crash entry is
        // stored.
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new TelemetryExceptionHandler(defaultUncaughtExceptionHandler, applicationContext, prefs));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
