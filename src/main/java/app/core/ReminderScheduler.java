package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.galverex.app.TodoReminderReceiver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Arms one alarm per todo reminder and keeps the reminders in shared
 * preferences.
 */
public final class ReminderScheduler {
    /**
     * At least slots 0 to 29 are cancelled on every call, and one slot per stored reminder when
     * more were stored.
     */
    private static final int MAX_ITEMS = 30;
    public static final eb.f_2 objectIdPattern = new eb.f_2("^[0-9a-f]{24}$");

    /**
     * Cancels every alarm slot, arms one alarm per reminder and stores the
     * reminders as JSON.
     */
    public static void scheduleReminders(Context c, List<ReminderItem2> items) {
        try {
            Intrinsics.checkNotNullParameter(c, "ctx");
            Iterator it;
            AlarmManager am = c.getSystemService(AlarmManager.class);
            // Cancel every slot that may still be armed.
            SharedPreferences sp = Util.getPrefs(0, c, "ws", "getSharedPreferences(...)");
            String stored = sp.getString("todoReminders", null);
            int slots = stored == null ? MAX_ITEMS : Math.max(MAX_ITEMS, new JSONArray(stored).length());
            for (int i = 0; i < slots; i++) {
                am.cancel(pendingIntentFor(c, i, null));
            }
            int dst = 0;
            for (it = items.iterator(); it.hasNext(); dst++) {
                Object thing = it.next();
                if (dst < 0) c8.d0_2.R();
                ReminderItem2 item = (ReminderItem2) thing;
                // Type 0 is RTC_WAKEUP: at is wall-clock ms and wakes the device, and this call
                // still fires while idle. The slot is the list position, so reordering moves
                // reminders between slots.
                am.setAndAllowWhileIdle(0, item.at, pendingIntentFor(c, dst, item));
            }
            ArrayList arrayList = new ArrayList<JSONObject>(ia.n_2.Y(items));
            for (ReminderItem2 item : items) {
                arrayList.add(new JSONObject().put("id", item.id).put("title", item.title).put("at", item.at));
            }
            String jSONArray = new JSONArray(arrayList).toString();
            SharedPreferences.Editor editorEdit = sp.edit();
            if (jSONArray == null) {
                editorEdit.remove("todoReminders");
            } else {
                editorEdit.putString("todoReminders", jSONArray);
            }
            editorEdit.apply();
        } catch (Throwable th) {
            // Checked exceptions leave unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    /** PendingIntent for alarm slot {@code index}; carries the reminder's id and title when one is given. */
    public static PendingIntent pendingIntentFor(Context ctx, int index, ReminderItem2 item) {
        Intent intent = new Intent(ctx, TodoReminderReceiver.class)
                .setAction("net.galverex.app.todo." + index);
        Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
        if (item != null) {
            intent.putExtra("id", item.id).putExtra("title", item.title);
        }
        // Request code 7400 plus the slot; flags 201326592 are FLAG_UPDATE_CURRENT plus
        // FLAG_IMMUTABLE, so an existing slot takes the new reminder's id and title.
        PendingIntent pi = PendingIntent.getBroadcast(ctx, index + 7400, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(pi, "getBroadcast(...)");
        return pi;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
