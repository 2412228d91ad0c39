/*
 * Turns a JSON array into a validated, time-bounded list of at most 20 ReminderItem values.
 * Schedules one AlarmManager broadcast per item, then saves the list to shared preferences.
 * scheduleReminders cancels slots 0 to 19 before setting new alarms, and reminderIntent gives each
 * slot its own PendingIntent.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.galverex.app.SopReminderReceiver;

import org.json.JSONArray;
import org.json.JSONObject;

import app.storage.StringOps;
import app.tasks.CollectionsUtil;
import collections.CollectionCounts;
import collections.CollectionUtils;
import math.Interpolation;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class SopReminderScheduler {
    /**
     * Ids must be 1 to 60 ASCII letters, digits, underscores or hyphens. parseReminders drops any
     * item whose id fails idPattern.matches.
     */
    public static final eb.f_2 idPattern = new eb.f_2("^[A-Za-z0-9_-]{1,60}$");

    public static PendingIntent reminderIntent(Context ctx, int slot, ReminderItem item) {
        Intent intent = new Intent(ctx, SopReminderReceiver.class)
                .setAction("net.galverex.app.sop." + slot);
        Intrinsics.checkNotNullExpressionValue(intent, "setAction(...)");
        if (item != null) {
            intent.putExtra("id", item.itemId).putExtra("title", item.itemTitle);
        }
        // The request code is the slot plus 7300, so slot 3 gives 7303. PendingIntent matching
        // ignores extras, so an intent built with a null item still matches the scheduled one and
        // can cancel it.
        PendingIntent broadcast = PendingIntent.getBroadcast(ctx, slot + 7300, intent, 201326592);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }

    public static List parseReminders(JSONArray list) {
        long now = System.currentTimeMillis();
        IntRange intRange = Interpolation.until(0, list.length());
        ArrayList objects = new ArrayList();
        IntIterator iter = (IntIterator) intRange.iterator();
        while (iter.hasNext()) {
            JSONObject optJSONObject = list.optJSONObject(iter.nextInt());
            if (optJSONObject != null) {
                objects.add(optJSONObject);
            }
        }
        int size = CollectionCounts.sizeOf(objects);
        ArrayList mapped = new ArrayList(size);
        Iterator iterator = objects.iterator();
        while (iterator.hasNext()) {
            JSONObject item = (JSONObject) iterator.next();
            String optString = item.optString("id");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            String str = optString;
            String optString2 = item.optString("title");
            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
            // The title is trimmed and cut to at most 120 characters. A title that is empty after
            // trimming is rejected by the filter below.
            String take = StringOps.take(StringOps.trim(optString2).toString(), 120);
            // A missing or non-numeric at gives 0.0, which becomes 0 and is dropped as not in the
            // future. Fractional values are truncated toward zero.
            long optDouble = (long) item.optDouble("at", 0.0d);
            mapped.add(new ReminderItem(optDouble, str, take));
        }
        ArrayList filtered = new ArrayList();
        Iterator iterator1 = mapped.iterator();
        while (iterator1.hasNext()) {
            Object next = iterator1.next();
            ReminderItem r = (ReminderItem) next;
            if (idPattern.matches(r.itemId) && r.itemTitle.length() > 0) {
                long at = r.timeMillis;
                // Keeps only times strictly after now and less than 129,600,000 ms (36 hours)
                // ahead. A time exactly 36 hours ahead is excluded.
                if (at > now && at - now < 129600000) {
                    filtered.add(next);
                }
            }
        }
        // The list is sorted with SortComparator(1) and cut to its first 20 items, matching the 20
        // slots that scheduleReminders clears.
        return CollectionUtils.take(CollectionUtils.sortedWith(filtered, new SortComparator(1)), 20);
    }

    public static void scheduleReminders(Context ctx, List reminders) {
        try {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            AlarmManager alarms = (AlarmManager) ctx.getSystemService(AlarmManager.class);
            int clearSlot = 0;
            // Cancels every slot from 0 to 19 before scheduling. This stops alarms left from a
            // longer earlier list from firing after the list shrinks.
            while (clearSlot < 20) {
                alarms.cancel(reminderIntent(ctx, clearSlot, null));
                clearSlot++;
            }
            int slot = 0;
            Iterator iter = reminders.iterator();
            while (iter.hasNext()) {
                Object next = iter.next();
                int slot2 = slot + 1;
                if (slot < 0) {
                    CollectionsUtil.throwIndexOverflow();
                    throw null;
                }
                ReminderItem r = (ReminderItem) next;
                // Each reminder's index in the list becomes its slot, so list order decides which
                // PendingIntent carries which reminder.
                alarms.setAndAllowWhileIdle(0, r.timeMillis, reminderIntent(ctx, slot, r));
                slot = slot2;
            }
            // Saving happens only after all alarms are set. If saving fails, the new alarms stay
            // in place.
            SharedPreferences prefs = Util.getPrefs(0, ctx, "ws", "getSharedPreferences(...)");
            List rSave = reminders;
            ArrayList schedule = new ArrayList(CollectionCounts.sizeOf(rSave));
            Iterator iterator = rSave.iterator();
            while (iterator.hasNext()) {
                ReminderItem r = (ReminderItem) iterator.next();
                // Writes the same id, title and at keys that parseReminders reads, so the stored
                // string can be parsed back.
                JSONObject put = new JSONObject()
                        .put("id", r.itemId)
                        .put("title", r.itemTitle)
                        .put("at", r.timeMillis);
                schedule.add(put);
            }
            String json = new JSONArray(schedule).toString();
            SharedPreferences.Editor editor = prefs.edit();
            if (json == null) {
                editor.remove("sopReminders");
            } else {
                editor.putString("sopReminders", json);
            }
            editor.apply();
        } catch (Throwable thrown) {
            // Rethrows anything unchanged, including the checked JSONException that JSONObject.put
            // declares, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
