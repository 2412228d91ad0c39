/*
 * Posts habit reminder notifications and keeps a set of wake-up alarms for them.
 * scheduleHabitAlarms cancels all twelve reminder slots and then works out each due habit's next
 * reminder time from its fixed times, its deadline and its repeat interval. It moves that time
 * past busy calendar events when the habit asks for this, and arms the earliest twelve.
 * showHabitReminder checks the habit's current state again before posting a notification that has
 * log and later actions. cancelHabitReminder records the habit for today and reschedules, while
 * scheduleStepReminders logs step habits from the Health Connect step total. Every entry point
 * except hasHealthPermission does nothing without a stored "auth.rt" preference.
 */
package app.core

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.time.TimeRangeFilter
import app.core.Language.getString as tr
import app.daily.data.HealthConnectHelper
import app.sync.HabitRules as HabitUtils
import app.sync.SyncRepository
import app.sync2.WidgetHelper
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import net.galverex.app.HabitActionReceiver
import net.galverex.app.HabitReminderReceiver
import net.galverex.app.R
import net.galverex.app.data.AppDb

object HabitReminderScheduler {

    /**
     * Health Connect read permission for step records; hasHealthPermission looks for it in the
     * granted set.
     */
    val TAG = HealthPermission.getReadPermission(StepsRecord::class)

    /**
     * Request code 7400 + slot gives each of the twelve slots its own PendingIntent, so slot 3
     * uses 7403. Extras are not part of intent identity, so scheduleHabitAlarms can cancel a slot
     * by passing an empty habitId, and FLAG_UPDATE_CURRENT replaces the id extra when the slot is
     * armed again.
     */
    fun createHabitReminderIntent(slot: Int, context: Context, habitId: String): PendingIntent {
        val pi = Intent(context, HabitReminderReceiver::class.java).setAction("net.galverex.app.habit.$slot")
        if (habitId.isNotEmpty()) {
            pi.putExtra("id", habitId)
        }
        return PendingIntent.getBroadcast(context, 7400 + slot, pi, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * The request code adds the low 6 bits of the id hash to a per-slot block of 64, so slot 1
     * spans 7764–7827 and slot 2 spans 7828–7891. The habit URI in the data keeps intents for
     * different habits apart even when those bits collide.
     */
    fun createHabitActionIntent(slot: Int, ctx: Context, action: String, habitId: String): PendingIntent {
        val pi = Intent(ctx, HabitActionReceiver::class.java).setAction(action).setData(Uri.parse("net.galverex.app://habit/" + Uri.encode(habitId)))
        return PendingIntent.getBroadcast(ctx, 7700 + slot * 64 + (habitId.hashCode() and 0x3f), pi, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    suspend fun showHabitReminder(context: Context, habitId: String) {
        val prefs = context.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        if (prefs.getString("auth.rt", null) == null) return
        val db = AppDb.getInstance(context)
        val h = db.focusSessionDao().get(habitId) ?: return
        val def = HabitUtils.parseDef(h.id, h.name, h.emoji, h.definition)
        val today = LocalDate.now().toString()
        val db2 = db.focusSessionDao()
        val chk = db2.getCheck(habitId, today)
        val now = System.currentTimeMillis()
        // The busy check only runs when the habit's quiet list contains "busy". Event ranges are
        // epoch milliseconds with the start included and the end excluded.
        val busy = if (!def.quiet.contains("busy")) false else getBusyRanges(db, today).any { it.first <= now && now < it.second }
        // No notification is posted when today is already done, the level is "off", or the current
        // time falls inside an event.
        if (chk?.done == true || def.lvl == "off" || busy) return
        val n = chk?.count ?: 0; val emoji = def.emoji; val hid = def.id
        // From Android 13 posting needs the runtime notification permission; without it the method
        // returns quietly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        val nm = context.getSystemService(NotificationManager::class.java) ?: return
        // Creating a channel whose id already exists keeps the existing channel, so calling this
        // on every reminder does no harm.
        nm.createNotificationChannel(NotificationChannel("habits", tr(context, "habits.channel"), NotificationManager.IMPORTANCE_DEFAULT))
        val open = PendingIntent.getActivity(context, 7600 + (hid.hashCode() and 0x3f), AppHelpers.webScreenIntent(context, "/habits?h=$hid", "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val amount = HabitUtils.progressLabel(def, n, false)
        val doneLabel = tr(context, HabitUtils.didKey(def), Pair("n", HabitUtils.effectiveStep(def)))
        val b = NotificationCompat.Builder(context, "habits")
            .setSmallIcon(R.drawable.ic_stat_mark)
            .setContentTitle(tr(context, "habits.remindTitle", Pair("emoji", if (!emoji.isBlank()) "$emoji " else ""), Pair("name", def.name)))
            .setContentText(if (amount.isNotEmpty()) tr(context, "habits.remindText", Pair("amount", amount)) else tr(context, "habits.remindTextNone"))
            .setContentIntent(open)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .addAction(0, doneLabel, createHabitActionIntent(1, context, "net.galverex.app.habit.LOG", hid))
            .addAction(0, tr(context, "habits.later"), createHabitActionIntent(2, context, "net.galverex.app.habit.LATER", hid))
        val notification = b.build()
        // The notification id 7500 + low hash bits is the same one cancelHabitReminder computes to
        // remove it. runCatching drops any failure from notify.
        runCatching { NotificationManagerCompat.from(context).notify(7500 + (hid.hashCode() and 0x3f), notification) }
    }

    suspend fun cancelHabitReminder(context: Context, habitId: String) {
        val prefs = context.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        if (prefs.getString("auth.rt", null) == null) return
        val r = SyncRepository(context)
        // The repository updates today's record first, so the rescheduling below sees the new
        // check.
        r.updateHabitToday(habitId)
        val nm = NotificationManagerCompat.from(context)
        nm.cancel(7500 + (habitId.hashCode() and 0x3f))
        WidgetHelper.refreshAll(context); scheduleHabitAlarms(context)
    }

    suspend fun scheduleHabitAlarms(context: Context) {
        val am = context.getSystemService(AlarmManager::class.java) ?: return
        // The slots are cleared before the auth check, so a logged-out state leaves no reminder
        // alarms armed.
        for (i in 0..11) {
            am.cancel(createHabitReminderIntent(i, context, ""))
        }
        val prefs = context.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        if (prefs.getString("auth.rt", null) == null) return
        val db = AppDb.getInstance(context)
        val today = LocalDate.now(); val todayKey = today.toString()
        val zone = ZoneId.systemDefault(); val nowMs = System.currentTimeMillis()
        val nowTime = LocalTime.now(); val nowMin = nowTime.hour * 60 + nowTime.minute
        val busy = getBusyRanges(db, todayKey)
        // Today's checks are keyed by habit id, and a habit with no entry counts as not logged.
        val doneToday = db.focusSessionDao().forDay(todayKey).filter { it.day == todayKey }.associateBy { it.habit }
        val alarms = mutableListOf<Pair<String, Long>>()
        for (row in db.focusSessionDao().all()) {
            val def = HabitUtils.parseDef(row.id, row.name, row.emoji, row.definition)
            val hid = def.id
            if (!HabitUtils.isDueOn(def, today)) continue
            val chk = doneToday[hid]
            // Minute of day of today's last log, or -1 when nothing was logged today
            val logged = chk?.at?.takeIf { it > 0 && it >= today.atStartOfDay(zone).toInstant().toEpochMilli() }
                ?.let { Instant.ofEpochMilli(it).atZone(zone).toLocalTime() }
                ?.let { it.hour * 60 + it.minute } ?: -1
            val w = def.win
            // Habits that are off or done, and stand, eyes and steps habits, get no timed
            // reminders.
            val times = if (def.lvl != "off" && chk?.done != true && def.src != "stand" && def.src != "eyes" && def.src != "steps") {
                val set = sortedSetOf<Int>()
                def.at.forEach { set.add(HabitUtils.parseMinutes(it as String)) }
                // Reminds 30 minutes before the deadline, with a floor at midnight, so a deadline
                // of 00:20 gives minute 0.
                if (def.hasBy()) set.add((HabitUtils.parseMinutes(def.by) - 30).coerceAtLeast(0))
                if (def.every > 0) {
                    val s = HabitUtils.parseMinutes(w.first as String)
                    val e = HabitUtils.parseMinutes(w.second as String)
                    // Repeats start one interval after today's last log, or after the window
                    // start. For example, with a window of 480–1200, an interval of 90 and a log
                    // at 615, the loop adds 705, 795 and so on up to 1155. safety caps this at 100
                    // entries.
                    var t = maxOf(s, if (logged >= 0) logged + def.every else s + def.every)
                    var safety = 0
                    while (t <= e && safety < 100) { set.add(t); t += def.every; safety++ }
                }
                // The sorted set makes the first remaining entry the earliest minute that is
                // strictly later than now.
                set.filter { it > nowMin }
            } else emptyList()
            val first = times.firstOrNull() ?: continue
            // Converts the minute of day to epoch milliseconds in the local zone, so 540 becomes
            // 09:00 today.
            var trigger = today.atStartOfDay(zone).plusMinutes(first.toLong()).toInstant().toEpochMilli()
            if (def.quiet.contains("busy")) {
                // Push the trigger past any busy range it falls into
                val ranges = busy.filter { it.second > it.first }.sortedBy { it.first }
                // Each pass moves the trigger to the end of the range it sits in. This chains
                // through back-to-back or overlapping events and stops after at most 50 moves.
                for (i in 0 until 50) {
                    val hit = ranges.firstOrNull { it.first <= trigger && trigger < it.second } ?: break
                    trigger = hit.second
                }
            }
            // A trigger pushed past the end of an event can still be compared here, and only
            // future times are kept.
            if (trigger > nowMs) alarms.add(Pair(hid, trigger))
        }
        // Each habit adds at most one alarm. The earliest twelve across all habits take slots 0–11
        // in time order.
        alarms.sortedBy { it.second }.take(12).forEachIndexed { i, (hid, t) ->
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, t, createHabitReminderIntent(i, context, hid))
        }
    }

    /**
     * Leaves out all-day events, events on other days and events whose end is not after their
     * start.
     */
    suspend fun getBusyRanges(db: AppDb, date: String): List<Pair<Long, Long>> {
        return db.eventDao().all().filter {
            !it.allDay && it.day == date && it.end > it.start
        }.map { Pair(it.start, it.end) }
    }

    suspend fun hasHealthPermission(context: Context): Boolean {
        val prefs = context.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        // Health data is only read when the "dev.health" preference is "1" and Health Connect
        // reports itself available.
        if (prefs.getString("dev.health", null) != "1") return false
        if (HealthConnectHelper.getSdkStatus(context) != "available") return false
        return try {
            val client = HealthConnectClient.getOrCreate(context)
            val grants = client.permissionController.getGrantedPermissions()
            grants.contains(TAG)
        } catch (e: Throwable) { false }
    }

    suspend fun scheduleStepReminders(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        if (prefs.getString("auth.rt", null) == null) return
        val db = AppDb.getInstance(context)
        val today = LocalDate.now(); val todayKey = today.toString()
        val habits = db.focusSessionDao().all().map { HabitUtils.parseDef(it.id, it.name, it.emoji, it.definition) }.filter { it.src == "steps" && it.steps > 0 && HabitUtils.isDueOn(it, today) }
        if (habits.isEmpty()) return
        if (!hasHealthPermission(context)) return
        val zone = ZoneId.systemDefault()
        // A failed aggregate or a missing total ends the method without logging anything.
        val steps = try {
            val client = HealthConnectClient.getOrCreate(context)
            val range = TimeRangeFilter.between(today.atStartOfDay(zone).toInstant(), today.plusDays(1).atStartOfDay(zone).toInstant())
            client.aggregate(AggregateRequest(setOf(StepsRecord.COUNT_TOTAL), range, emptySet()))[StepsRecord.COUNT_TOTAL]?.toInt()
        } catch (e: Throwable) { null } ?: return
        val repo = SyncRepository(context); var updated = false
        // A habit is logged once, by one increment, and only when it has reached its step target
        // and has no check for today yet.
        habits.forEach { h -> if (steps >= h.steps && db.focusSessionDao().getCheck(h.id, todayKey) == null) { repo.updateHabitToday(h.id, increment = 1); updated = true } }
        if (updated) WidgetHelper.refreshAll(context)
    }
}
