/*
 * Records an uncaught throwable as a crash entry in the "c" array of the telemetry preferences
 * when telemetry is on. It then hands the throwable to the handler that was the default before
 * this one.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TelemetryExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final Context context;
    public final SharedPreferences prefs;

    public TelemetryExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler, Context context, SharedPreferences sharedPreferences) {
        this.defaultHandler = defaultHandler;
        this.context = context;
        this.prefs = sharedPreferences;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        Object objAsFailure;
        Context context = this.context;
        SharedPreferences prefs = this.prefs;
        Telemetry telemetry = Telemetry.INSTANCE;
        try {
            // When telemetry is off nothing is read or written, but the previous handler still
            // runs.
            if (Telemetry.isEnabled(context)) {
                try {
                    String string = prefs.getString("c", "[]");
                    if (string == null) {
                        string = "[]";
                    }
                    objAsFailure = new JSONArray(string);
                } catch (Throwable th2) {
                    objAsFailure = nc.b_2.k(th2);
                }
                JSONArray jSONArray;
                // A kotlin.Result.Failure in place of the parsed array starts a fresh array,
                // dropping the unreadable content.
                if (objAsFailure instanceof kotlin.Result.Failure) {
                    jSONArray = new JSONArray();
                } else {
                    jSONArray = (JSONArray) objAsFailure;
                }
                // Keeps at most three stored crash entries.
                if (jSONArray.length() < 3) {
                    // Each entry holds the kind "exception", the version and the describeThrowable
                    // string; when three entries are already stored, the array is written back
                    // unchanged.
                    jSONArray.put(new JSONObject().put("k", "exception").put("v", "1.9.0").put("at", Telemetry.describeThrowable(th)));
                }
                // commit writes synchronously, so the entry is stored before the previous handler
                // runs.
                prefs.edit().putString("c", jSONArray.toString()).commit();
            }
        } catch (Throwable th3) {
            // Failures while recording are caught here, before the previous handler is called.
            nc.b_2.k(th3);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // This is null when no default handler existed, and then nothing further is called.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
