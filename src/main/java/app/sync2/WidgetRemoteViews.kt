package app.sync2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.sync.TaskRow
import java.time.LocalDate
import java.time.LocalTime
import net.galverex.app.MainActivity
import net.galverex.app.R
import net.galverex.app.widget.TaskToggleReceiver

/** Builds the native widgets' views ("time", "today", "focus") from one [HomeData]. */
object WidgetRemoteViews {

    @JvmStatic
    fun build(ctx: Context, key: String, data: HomeData, maxHeight: Int, requestBase: Int): RemoteViews {
        val rv = when (key) {
            "time" -> {
                val now = LocalTime.now()
                val pct = (now.hour * 60 + now.minute) * 100 / 1440
                RemoteViews(ctx.packageName, R.layout.widget_time).apply {
                    setTextViewText(R.id.w_time, "%02d:%02d".format(now.hour, now.minute))
                    setProgressBar(R.id.w_progress, 100, pct, false)
                    setTextViewText(R.id.w_pct, "$pct%")
                }
            }
            "today" -> RemoteViews(ctx.packageName, R.layout.widget_today).apply {
                removeAllViews(R.id.w_list)
                val today = LocalDate.now().toString()
                // Rows of about 40 dp: the widget's height says how many tasks fit (5 when unknown).
                val max = if (maxHeight > 0) maxOf(1, maxHeight / 40) else 5
                data.tasks.filterIsInstance<TaskRow>().filter { it.due.isEmpty() || it.due.take(10) <= today }.take(max).forEachIndexed { i, t ->
                    val row = RemoteViews(ctx.packageName, R.layout.widget_task)
                    row.setTextViewText(R.id.w_check, t.title)
                    row.setCompoundButtonChecked(R.id.w_check, t.done)
                    val toggle = Intent(ctx, TaskToggleReceiver::class.java).setData(Uri.parse("net.galverex.app://task/" + Uri.encode(t.key)))
                    // Mutable, so the platform can add the checked-state extra.
                    val pi = PendingIntent.getBroadcast(ctx, requestBase * 100 + i, toggle, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                    row.setOnCheckedChangeResponse(R.id.w_check, RemoteViews.RemoteResponse.fromPendingIntent(pi))
                    addView(R.id.w_list, row)
                }
            }
            else -> RemoteViews(ctx.packageName, R.layout.widget_focus).apply {
                setTextViewText(R.id.w_minutes, data.minutesToday.toString())
                setTextViewText(R.id.w_streak, data.streak.toString())
            }
        }
        val open = Intent(ctx, MainActivity::class.java).setData(Uri.parse("net.galverex.app://open/home")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        rv.setOnClickPendingIntent(R.id.w_root, PendingIntent.getActivity(ctx, requestBase, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        return rv
    }
}
