/*
 * Reads personal data from the device for the daily features: contact birthdays, screen time for
 * one day, and calendar event instances around today. Birthdays and calendar events are read only
 * when a flag in the ws preferences equals "1" and a permission check returns 0; hasUsageAccess is
 * a separate check that readScreenTime does not call itself. Query failures are caught and passed
 * to nc.b_2.k, and rows gathered before a failure are still returned. parseBirthday and
 * selectedCalendarIds turn stored strings into typed values for readBirthdays and
 * readCalendarEvents.
 */
package app.daily.data;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.ContactsContract;

import app.core.Util;
import app.dispatch2.PrefsHelper;
import app.habit.HabitGoal;
import app.sync.EventRow;

import eb.p_2;

import ia.m_2;
import ia.t_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import l8.s_2;

public final class DailyDataSource {
        public static List readBirthdays(Context ctx, LocalDate today) {
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                if (!hasBirthdayPermission(ctx)) {
                        return t_2.J;
                }
                ArrayList all = new ArrayList();
                try {
                        // Selects contact event rows whose data2 type is 3, the birthday type;
                        // column 0 is the display name and column 1 the raw date text.
                        Cursor cursor = ctx.getContentResolver().query(ContactsContract.Data.CONTENT_URI, new String[]{"display_name", "data1"}, "mimetype = ? AND data2 = ?", new String[]{"vnd.android.cursor.item/contact_event", "3"}, null);
                        if (cursor != null) {
                                try {
                                        // Reading stops once 2000 birthdays are parsed; rows that
                                        // fail to parse do not count toward the limit.
                                        while (cursor.moveToNext() && all.size() < 2000) {
                                                String displayName = cursor.getString(0);
                                                // Null names and dates become empty strings so
                                                // parseBirthday never sees null; a date it cannot
                                                // parse gives null and the row is skipped.
                                                if (displayName == null) {
                                                        displayName = "";
                                                }
                                                String name = displayName;
                                                String date = cursor.getString(1);
                                                if (date == null) {
                                                        date = "";
                                                }
                                                Birthday birthday = parseBirthday(name, date);
                                                if (birthday != null) {
                                                        all.add(birthday);
                                                }
                                        }
                                } catch (Throwable e) {
                                        // closes the cursor and keeps e as the primary failure
                                        l3.c_2.q(cursor, e);
                                        throw e;
                                }
                                cursor.close();
                        }
                } catch (Throwable e) {
                        // Any failure, including one from query itself, is passed to nc.b_2.k and
                        // goes no further; birthdays added before it are still deduplicated and
                        // returned.
                        nc.b_2.k(e);
                }
                ArrayList unique = new ArrayList();
                HashSet seen = new HashSet();
                for (Object e : all) {
                        // Duplicates are keyed on name, month and day only, so the first row wins
                        // and a later copy with a different year is dropped.
                        if (seen.add(Arrays.asList(((Birthday) e).name, ((Birthday) e).month, ((Birthday) e).day))) {
                                unique.add(e);
                        }
                }
                return m_2.v0(unique, new HabitGoal(3, today));
        }

        /**
         * True only when dev.bday is exactly "1" and the READ_CONTACTS check returns 0; a missing
         * key reads as null and fails.
         */
        public static boolean hasBirthdayPermission(Context ctx) {
                SharedPreferences prefs = PrefsHelper.getPrefs(0, ctx, "ctx", "ws", "getSharedPreferences(...)");
                if (!Intrinsics.areEqual(prefs.getString("dev.bday", null), "1")) {
                        return false;
                }
                if (l3.c_2.p(ctx, "android.permission.READ_CONTACTS") != 0) {
                        return false;
                }
                return true;
        }

        public static ScreenTimeRecord readScreenTime(Context context, LocalDate date, ZoneId zone, int defaults) {
                ZoneId resolvedZone;
                // bit 4 of the mask: no zone given, use the system default
                if ((defaults & 4) != 0) {
                        resolvedZone = ZoneId.systemDefault();
                } else {
                        resolvedZone = zone;
                }
                // now caps the window so that, for today, only the time so far is counted; a
                // future date gives end <= start and the method returns null.
                long now = System.currentTimeMillis();
                UsageStatsManager usageStatsManager = context.getSystemService(UsageStatsManager.class);
                if (usageStatsManager != null) {
                        long start = date.atStartOfDay(resolvedZone).toInstant().toEpochMilli();
                        long end = Math.min(date.plusDays(1L).atStartOfDay(resolvedZone).toInstant().toEpochMilli(), now);
                        if (end > start) {
                                long screenOnMillis = 0L;
                                // From API 28 the day is rebuilt from screen events; older
                                // releases fall back to summed per-app foreground time and report
                                // no unlock count.
                                if (Build.VERSION.SDK_INT >= 28) {
                                        UsageEvents events = usageStatsManager.queryEvents(start, end);
                                        if (events != null) {
                                                UsageEvents.Event event = new UsageEvents.Event();
                                                boolean sawScreenEvent = false;
                                                Long screenOnAt = null;
                                                int unlocks = 0;
                                                while (events.hasNextEvent()) {
                                                        events.getNextEvent(event);
                                                        int eventType = event.getEventType();
                                                        if (eventType == 15) {
                                                                // screen turned interactive
                                                                if (screenOnAt == null) {
                                                                        // A repeated interactive event keeps the earlier
                                                                        // start, so the open span is not cut short.
                                                                        screenOnAt = event.getTimeStamp();
                                                                }
                                                        } else if (eventType == 16) {
                                                                // screen turned off; an open span without a start began at midnight
                                                                screenOnMillis += event.getTimeStamp() - (screenOnAt != null ? screenOnAt.longValue() : start);
                                                                // Clearing the start lets the next interactive event
                                                                // open a new span.
                                                                screenOnAt = null;
                                                        } else {
                                                                // keyguard hidden counts as an unlock
                                                                if (eventType == 18) {
                                                                        unlocks++;
                                                                }
                                                                // Other event types skip the flag below; they
                                                                // neither open nor close a span.
                                                                continue;
                                                        }
                                                        sawScreenEvent = true;
                                                }
                                                // A span still open after the last event runs to
                                                // end. Example: on at 08:00, off at 08:30, on at
                                                // 21:00 with now at 21:10 gives 30 + 10 = 40
                                                // minutes.
                                                if (screenOnAt != null) {
                                                        screenOnMillis += end - screenOnAt;
                                                }
                                                if (sawScreenEvent || unlocks != 0) {
                                                        Integer unlockCount = unlocks;
                                                        // Minutes are truncated, so 125000 ms gives 2.
                                                        return new ScreenTimeRecord(date.toString(), (int) (screenOnMillis / 60000L), unlockCount);
                                                }
                                        }
                                } else {
                                        // Interval type 0 over the day window; a total of zero
                                        // falls through to null.
                                        Iterable stats = usageStatsManager.queryUsageStats(0, start, end);
                                        if (stats != null) {
                                                long foregroundMillis = 0L;
                                                for (UsageStats usageStats : (Iterable<UsageStats>) stats) {
                                                        foregroundMillis += usageStats.getTotalTimeInForeground();
                                                }
                                                if (foregroundMillis > 0L) {
                                                        return new ScreenTimeRecord(date.toString(), (int) (foregroundMillis / 60000L), null);
                                                }
                                        }
                                }
                        }
                }
                // Reached with no UsageStatsManager, an empty window, or no usable data.
                return null;
        }

        public static List readCalendarEvents(Context context, ZoneId zone, int defaults) {
                ZoneId resolvedZone;
                // bit 2 of the mask: no zone given, use the system default
                if ((defaults & 2) != 0) {
                        resolvedZone = ZoneId.systemDefault();
                } else {
                        resolvedZone = zone;
                }
                LocalDate today = LocalDate.now(resolvedZone);
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("ws", 0);
                if (Intrinsics.areEqual(prefs.getString("dev.cal", null), "1")
                                && l3.c_2.p(context, "android.permission.READ_CALENDAR") == 0) {
                        // null means no calendar filter; a set keeps only rows whose calendar_id
                        // is in it.
                        Set calendarIds = selectedCalendarIds(context);
                        // The instance window runs from the start of yesterday to the start of the
                        // day nine days ahead, ten local days in all, given to the Instances URI
                        // as begin and end path segments.
                        long from = today.minusDays(1L).atStartOfDay(resolvedZone).toInstant().toEpochMilli();
                        long to = today.plusDays(9L).atStartOfDay(resolvedZone).toInstant().toEpochMilli();
                        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                        ContentUris.appendId(builder, from);
                        ContentUris.appendId(builder, to);
                        Uri uri = builder.build();
                        ArrayList events = new ArrayList();
                        try {
                                // Columns by index: 0 event id, 1 title, 2 begin, 3 end, 4 allDay,
                                // 5 calendar id; rows come sorted by begin.
                                Cursor cursor = context.getContentResolver().query(uri, new String[]{"event_id", "title", "begin", "end", "allDay", "calendar_id"}, null, null, "begin");
                                if (cursor == null) {
                                        // A null cursor returns the empty list without calling
                                        // nc.b_2.k.
                                        return events;
                                }
                                try {
                                        // The 300 cap counts only kept events, so rows filtered
                                        // out by calendar do not use it up.
                                        while (cursor.moveToNext() && events.size() < 300) {
                                                if (calendarIds != null && !calendarIds.contains(cursor.getLong(5))) {
                                                        continue;
                                                }
                                                boolean allDay = cursor.getInt(4) == 1;
                                                ha.h_2 range;
                                                if (allDay) {
                                                        // all-day instances are stored at UTC midnight; move them to the local zone
                                                        LocalDate startDay = Instant.ofEpochMilli(cursor.getLong(2)).atZone(ZoneId.of("UTC")).toLocalDate();
                                                        LocalDate endDay = Instant.ofEpochMilli(cursor.getLong(3)).atZone(ZoneId.of("UTC")).toLocalDate();
                                                        // Example: an all-day instance beginning at UTC
                                                        // midnight of day D becomes local midnight of D, so
                                                        // in a zone behind UTC it does not start on the
                                                        // evening before.
                                                        Long startMillis = startDay.atStartOfDay(resolvedZone).toInstant().toEpochMilli();
                                                        Long endMillis = endDay.atStartOfDay(resolvedZone).toInstant().toEpochMilli();
                                                        range = new ha.h_2(startMillis, endMillis);
                                                } else {
                                                        // Timed instances keep their stored milliseconds.
                                                        Long startMillis = cursor.getLong(2);
                                                        Long endMillis = cursor.getLong(3);
                                                        range = new ha.h_2(startMillis, endMillis);
                                                }
                                                long begin = ((Number) range.J).longValue();
                                                long end = ((Number) range.K).longValue();
                                                // The id pairs the event id with this instance's
                                                // begin, so each occurrence of a repeating event
                                                // gets its own id.
                                                String id = "dev:" + cursor.getLong(0) + ":" + begin;
                                                String title = cursor.getString(1);
                                                if (title == null) {
                                                        title = "";
                                                }
                                                String shortTitle = eb.h_2.C0(title, 120);
                                                // The day string is the ISO date of begin in the
                                                // resolved zone.
                                                String day = Instant.ofEpochMilli(begin).atZone(resolvedZone).toLocalDate().toString();
                                                events.add(new EventRow(id, shortTitle, begin, end, allDay, day));
                                        }
                                } catch (Throwable e) {
                                        // closes the cursor and keeps e as the primary failure
                                        l3.c_2.q(cursor, e);
                                        throw e;
                                }
                                cursor.close();
                        } catch (Throwable e) {
                                // Failures go to nc.b_2.k and stop here; events collected so far
                                // are returned.
                                nc.b_2.k(e);
                        }
                        return events;
                }
                return t_2.J;
        }

        /**
         * True only when dev.screen is "1" and the usage-stats app op for this app's uid and
         * package is in mode 0; from API 29 the mode comes from s4.a_2.a instead of
         * checkOpNoThrow.
         */
        public static boolean hasUsageAccess(Context context) {
                if (Intrinsics.areEqual(PrefsHelper.getPrefs(0, context, "ctx", "ws", "getSharedPreferences(...)").getString("dev.screen", null), "1")) {
                        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                        int mode = Build.VERSION.SDK_INT >= 29
                                        ? s4.a_2.a(appOps, android.os.Process.myUid(), context.getPackageName())
                                        : appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName());
                        // 0 is AppOpsManager.MODE_ALLOWED
                        if (mode == 0) {
                                return true;
                        }
                }
                return false;
        }

        public static Birthday parseBirthday(String name, String dateRaw) {
                Integer day;
                String raw = eb.h_2.D0(dateRaw).toString();
                // Three formats are tried in order: dashed dates such as 1990-07-04 or --07-04,
                // where group 1 is just the dash; an eight-digit form such as 19900704; and a
                // slashed month/day such as 7/4, whose empty group 1 keeps the same group
                // numbering.
                s_2 matchResult = eb.f_2.b(new eb.f_2("^(\\d{4}|-)-?(\\d{1,2})-(\\d{1,2})"), raw);
                if (matchResult == null) {
                        eb.f_2 compactPattern = new eb.f_2("^(\\d{4})(\\d{2})(\\d{2})$");
                        matchResult = eb.f_2.b(compactPattern, raw);
                        if (matchResult == null) {
                                eb.f_2 slashPattern = new eb.f_2("^()(\\d{1,2})/(\\d{1,2})$");
                                matchResult = eb.f_2.b(slashPattern, raw);
                                if (matchResult == null) {
                                        return null;
                                }
                        }
                }
                // Group 1 is the year; a year outside 1850 to 2100 becomes null, but the birthday
                // is still built without it.
                Integer year = p_2.Y((String) ((eb.e_2) matchResult.l()).get(1));
                if (year != null) {
                        int year2 = year.intValue();
                        if (1850 > year2 || year2 >= 2101) {
                                year = null;
                        }
                }
                Integer month2 = p_2.Y((String) ((eb.e_2) matchResult.l()).get(2));
                // A month or day that p_2.Y returns null for ends the parse with null.
                if (month2 == null || (day = p_2.Y((String) ((eb.e_2) matchResult.l()).get(3))) == null) {
                        return null;
                }
                // The range test lets 2/30 and 4/31 through; MonthDay.of throws for those, and
                // only a value that is not a kotlin.Result.Failure leads to a Birthday. 2/29 is
                // accepted.
                if (1 <= month2.intValue() && month2.intValue() < 13 && 1 <= day && day < 32) {
                        Object monthDay;
                        try {
                                monthDay = MonthDay.of(month2.intValue(), day);
                        } catch (Throwable e) {
                                monthDay = nc.b_2.k(e);
                        }
                        if (!(monthDay instanceof kotlin.Result.Failure) && !eb.h_2.k0(name)) {
                                return new Birthday(eb.h_2.C0(name, 60), month2.intValue(), day, year);
                        }
                }
                return null;
        }

        /**
         * Reminders default to on: only a stored dev.bdayRemind of "0" turns them off, and they
         * are always off without birthday access.
         */
        public static boolean isBirthdayReminderOn(Context ctx) {
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                if (!hasBirthdayPermission(ctx)) {
                        return false;
                }
                SharedPreferences prefs = Util.getPrefs(0, ctx, "ws", "getSharedPreferences(...)");
                // The XOR with true negates the comparison, and the byte round trip only turns it
                // back into a boolean.
                return (Intrinsics.areEqual(prefs.getString("dev.bdayRemind", null), "0") ^ true ? (byte) 1 : (byte) 0) == 1;
        }

        /**
         * Splits dev.calIds on commas and keeps each part that p_2.Z turns into a number; a
         * missing key returns null, which readCalendarEvents treats as no filter.
         */
        public static Set selectedCalendarIds(Context context) {
                String ids = PrefsHelper.getPrefs(0, context, "ctx", "ws", "getSharedPreferences(...)").getString("dev.calIds", null);
                if (ids != null) {
                        Iterable parts = eb.h_2.u0(ids, new char[]{','});
                        ArrayList list = new ArrayList();
                        for (String part : (Iterable<String>) parts) {
                                Long id = p_2.Z(part);
                                if (id != null) {
                                        list.add(id);
                                }
                        }
                        return m_2.D0(list);
                }
                return null;
        }
}
