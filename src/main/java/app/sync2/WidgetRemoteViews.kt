/*
 * Turns one HomeData snapshot into the RemoteViews of a native home widget. The key picks the
 * layout: "time", "today", or, for any other key, the focus layout. Each branch fills its views
 * from the snapshot and the clock, and optional lines go through show, which hides any view whose
 * text is null. After the branch, every layout gets its title and a tap on its root that opens the
 * home screen. requestBase keeps the pending intents of different widgets apart.
 */
package app.sync2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.core.Language
import app.daily.data.Birthday
import app.sync.EventRow
import app.sync.HabitCheckRow
import app.sync.HabitRow
import app.sync.HabitRules
import app.sync.TaskRow
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import net.galverex.app.MainActivity
import net.galverex.app.R
import net.galverex.app.widget.TaskToggleReceiver

/** Builds the native widgets' views ("time", "today", "focus") from one [HomeData]. */
object WidgetRemoteViews {

    /**
     * maxHeight of 0 or less means the height is unknown. requestBase is the request code of the
     * open intent, and requestBase*100 plus the row index is the request code of each task toggle.
     */
    @JvmStatic
    fun build(ctx: Context, key: String, data: HomeData, maxHeight: Int, requestBase: Int): RemoteViews {
        // Read once, so that the next-event check and the timer's remaining time use the same
        // instant.
        val nowMs = System.currentTimeMillis()
        val rv = when (key) {
            "time" -> {
                val now = LocalTime.now()
                // Minutes since midnight as a whole percent of the 1440-minute day, rounded down.
                // For example, 18:00 gives 1080*100/1440 = 75, and 23:59 gives 99, so the bar
                // never reaches 100.
                val pct = (now.hour * 60 + now.minute) * 100 / 1440
                RemoteViews(ctx.packageName, R.layout.widget_time).apply {
                    setTextViewText(R.id.w_time, "%02d:%02d".format(now.hour, now.minute))
                    setProgressBar(R.id.w_progress, 100, pct, false)
                    setTextViewText(R.id.w_pct, "$pct%")
                }
            }
            "today" -> RemoteViews(ctx.packageName, R.layout.widget_today).apply {
                removeAllViews(R.id.w_list)
                // This ISO day string is compared as text with the first ten characters of due,
                // which addTask fills with the day. Undated, overdue and today's tasks pass; later
                // ones do not.
                val today = LocalDate.now().toString()
                // Rows of about 40 dp: the widget's height says how many tasks fit (5 when unknown).
                val max = if (maxHeight > 0) maxOf(1, maxHeight / 40) else 5
                // For example, maxHeight 130 allows 130/40 = 3 rows, and maxHeight 30 still allows
                // 1 row because of maxOf.
                data.tasks.filterIsInstance<TaskRow>().filter { it.due.isEmpty() || it.due.take(10) <= today }.take(max).forEachIndexed { i, t ->
                    val row = RemoteViews(ctx.packageName, R.layout.widget_task)
                    row.setTextViewText(R.id.w_check, t.title)
                    row.setCompoundButtonChecked(R.id.w_check, t.done)
                    // Uri.encode escapes the ':' of the src:id key so the whole key stays one path
                    // segment. Each row also gets its own request code, so FLAG_UPDATE_CURRENT
                    // does not overwrite another row's intent.
                    val toggle = Intent(ctx, TaskToggleReceiver::class.java).setData(Uri.parse("net.galverex.app://task/" + Uri.encode(t.key)))
                    // Mutable, so the platform can add the checked-state extra.
                    val pi = PendingIntent.getBroadcast(ctx, requestBase * 100 + i, toggle, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    row.setOnCheckedChangeResponse(R.id.w_check, RemoteViews.RemoteResponse.fromPendingIntent(pi))
                    addView(R.id.w_list, row)
                }
                // The next event that has not ended, with its time as the Home tab's Today card shows it.
                show(R.id.w_next, data.events.filterIsInstance<EventRow>().firstOrNull { it.end > nowMs }?.let {
                    // All-day events show the localized word instead of a time. Other events show
                    // their start in the device's zone, in the locale's short time format.
                    val time = if (it.allDay) Language.getString(ctx, "today.allDay")
                    else Instant.ofEpochMilli(it.start).atZone(ZoneId.systemDefault()).toLocalTime().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                    Language.getString(ctx, "home.next", "time" to time, "title" to it.title)
                })
                // Today's habits, each with its check as the habit chips label it.
                val checks = data.checks.filterIsInstance<HabitCheckRow>().filter { it.day == today }
                // Lists only the habits that HabitRules says are due today, one per line. An empty
                // result becomes null, which hides the view.
                show(R.id.w_habits, data.habits.filterIsInstance<HabitRow>().mapNotNull { h ->
                    val def = HabitRules.parseDef(h.id, h.name, h.emoji, h.definition)
                    if (!HabitRules.isDueOn(def, LocalDate.now())) return@mapNotNull null
                    val check = checks.firstOrNull { it.habit == h.id }
                    // With no check today, the label gets count 0 and not done.
                    val progress = HabitRules.progressLabel(def, check?.count ?: 0, check?.done == true)
                    (if (h.emoji.isBlank()) "" else h.emoji + " ") + h.name + (if (progress.isEmpty()) "" else " $progress")
                }.joinToString("\n").ifEmpty { null })
                // The soonest birthday of the contacts (the list comes sorted by days until it).
                show(R.id.w_birthday, data.birthdays.filterIsInstance<Birthday>().firstOrNull()?.let {
                    // Days-until 0 and 1 get their own strings. Any other value shows the title,
                    // the name and the next date.
                    when (it.daysUntil(LocalDate.now())) {
                        0 -> Language.getString(ctx, "bday.notifyToday", "name" to it.name)
                        1 -> Language.getString(ctx, "bday.notifyTomorrow", "name" to it.name)
                        else -> Language.getString(ctx, "bday.title") + " · " + it.name + " · " + it.nextOccurrence(LocalDate.now())
                    }
                })
                // The line is hidden when health or its step count is null.
                show(R.id.w_steps, data.health?.steps?.let { Language.getString(ctx, "health.title") + " · $it / ${data.stepGoal}" })
                show(R.id.w_screen, data.screen?.let {
                    // A missing count is shown as 0.
                    Language.getString(ctx, "screen.today", "t" to Language.getString(ctx, "focus.min", "m" to it.minutes), "n" to (it.count ?: 0))
                })
            }
            else -> RemoteViews(ctx.packageName, R.layout.widget_focus).apply {
                // This branch serves every key other than "time" and "today".
                setTextViewText(R.id.w_minutes, data.minutesToday.toString())
                setTextViewText(R.id.w_streak, data.streak.toString())
                // The seven days' minutes, oldest first, each after its weekday.
                @Suppress("UNCHECKED_CAST")
                val week = (data.week as List<Pair<String, Int>>).joinToString("  ") { (day, minutes) ->
                    LocalDate.parse(day).dayOfWeek.getDisplayName(TextStyle.SHORT, ctx.resources.configuration.locales[0]) + " " + minutes
                }
                // Each day is parsed with LocalDate.parse, so it must be ISO text. Its weekday
                // name follows the configuration's first locale.
                setTextViewText(R.id.w_week, Language.getString(ctx, "focus.statWeek") + ": " + week)
                // A running or paused timer, titled as its notification is.
                val timer = data.timer
                show(R.id.w_timer, if (timer.status == "idle") null else {
                    // The title key depends on two fields. Focus phase gives paused or focusing,
                    // based on status; any other phase gives the break title.
                    val title = if (timer.phase == "focus") if (timer.status == "paused") "focus.paused" else "focus.focusing" else "focus.break"
                    // Remaining whole minutes plus one, so 0 ms shows 1, 90 s shows 2 and exactly
                    // 60 s also shows 2.
                    Language.getString(ctx, title) + " · " + Language.getString(ctx, "focus.left", "m" to timer.remainingMs(nowMs) / 60000L + 1)
                })
                show(R.id.w_forest, data.forest?.let {
                    // Today's energy over the daily cap.
                    Language.getString(ctx, "focus.forest") + " · " + Language.getString(ctx, "forest.today", "n" to it.today, "max" to it.perDay)
                })
            }
        }
        // showTitles: the widget's name over its views, or none.
        rv.setTextViewText(R.id.w_title, Language.getString(ctx, "native.$key"))
        // The title text is set on every build; only its visibility follows showTitles.
        rv.setViewVisibility(R.id.w_title, if (data.showTitles) View.VISIBLE else View.GONE)
        val open = Intent(ctx, MainActivity::class.java).setData(Uri.parse("net.galverex.app://open/home")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code requestBase alone keeps each widget's open intent separate. It is
        // immutable because nothing has to be added to it.
        rv.setOnClickPendingIntent(R.id.w_root, PendingIntent.getActivity(ctx, requestBase, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        return rv
    }

    /** [text] in view [id], or the view left out when there is none. */
    private fun RemoteViews.show(id: Int, text: String?) {
        // The empty text is set as well, so a hidden view keeps no text from an earlier build.
        setTextViewText(id, text ?: "")
        setViewVisibility(id, if (text == null) View.GONE else View.VISIBLE)
    }
}
