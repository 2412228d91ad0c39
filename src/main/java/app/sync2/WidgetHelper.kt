/*
 * Builds home-screen widget views, pushes them and keeps their background refresh scheduled. Store
 * widgets are drawn by updateWidget from the stored playlist row for their id. A native item is
 * nested through WidgetRemoteViews, and any other item shows a cached bitmap chosen by size, URL,
 * size mode and night mode, or placeholder text. saveAndRefresh and cycleItem write the row to the
 * database before redrawing, so updateWidget reads the new state, and then queue an immediate
 * render. scheduleWork keeps a repeating alarm and two periodic render jobs, and cancels the jobs
 * once no store widget exists.
 */
package app.sync2

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.RemoteViews

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.core.Language
import app.sync.HomeWidgetRow
import app.sync.get
import app.sync.updateWidget
import app.sync.WidgetHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.galverex.app.MainActivity
import net.galverex.app.R
import net.galverex.app.data.AppDb
import net.galverex.app.widget.FocusWidget
import net.galverex.app.widget.RenderWorker
import net.galverex.app.widget.StoreWidget
import net.galverex.app.widget.TimeProgressWidget
import net.galverex.app.widget.TodayWidget
import net.galverex.app.widget.WidgetConfigActivity
import java.util.concurrent.TimeUnit

object WidgetHelper {

    // Keeps the broadcast alive until the block has finished.
    @JvmStatic
    fun launchAsync(receiver: BroadcastReceiver, block: suspend () -> Unit) {
        // goAsync is called before the launch so the broadcast stays open, and finish sits in
        // finally so the broadcast is released even when block throws.
        val result = receiver.goAsync()
        scope.launch {
            try {
                block()
            } finally {
                result.finish()
            }
        }
    }

    /**
     * A SupervisorJob lets one failed launch fail on its own without cancelling the scope or the
     * other launches sharing it.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns pixel width, pixel height and the scaled density. Options are in dp, and 160 is used
     * when a value is missing or zero. Example: 300x400 dp at density 3 gives 900x1200 px, and fit
     * = min(1.0, 0.75) = 0.75, so the result is (675, 900, 2.25).
     */
    @JvmStatic
    fun getWidgetSize(ctx: Context, appWidgetId: Int): Triple<Int, Int, Float> {
        val bundle = AppWidgetManager.getInstance(ctx).getAppWidgetOptions(appWidgetId)
        val density = ctx.resources.displayMetrics.density
        val minWidth = bundle.getInt("appWidgetMinWidth")
        val width = if (minWidth > 0) minWidth else 160
        val maxHeight = bundle.getInt("appWidgetMaxHeight")
        val height = if (maxHeight > 0) maxHeight else 160
        val widthPx = width.toFloat() * density
        val heightPx = height.toFloat() * density
        // Scale down so that neither side exceeds 900 px.
        val maxPx = 900
        val fit = Math.min(maxPx.toFloat() / widthPx, maxPx.toFloat() / heightPx)
        // Capping at 1.0 means small widgets are never scaled up.
        val scale = Math.min(1.0f, fit)
        return Triple((widthPx * scale).toInt(), (heightPx * scale).toInt(), density * scale)
    }

    /**
     * Returns at once and does the work on the shared scope. The summary is loaded once and reused
     * for every widget of every class. Each native class has its own key and its own request-code
     * base, and both are passed to WidgetRemoteViews.build.
     */
    @JvmStatic
    fun refreshAll(ctx: Context) {
        scope.launch {
            val data = StatsLoader.loadSummary(ctx)
            val manager = AppWidgetManager.getInstance(ctx)
            val widgets = listOf(
                Triple(TimeProgressWidget::class.java, "time", 20),
                Triple(TodayWidget::class.java, "today", 30),
                Triple(FocusWidget::class.java, "focus", 40),
            )
            for (entry in widgets) {
                val widgetClass = entry.first
                val key = entry.second
                val requestBase = entry.third
                val appWidgetIds = AppWidgetManager.getInstance(ctx).getAppWidgetIds(ComponentName(ctx, widgetClass))
                for (appWidgetId in appWidgetIds) {
                    val maxHeight = manager.getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight")
                    manager.updateAppWidget(appWidgetId, WidgetRemoteViews.build(ctx, key, data, maxHeight, requestBase))
                }
            }
            // Store widgets reuse the same summary through updateWidget instead of loading it
            // again.
            val storeWidgetIds = AppWidgetManager.getInstance(ctx).getAppWidgetIds(ComponentName(ctx, StoreWidget::class.java))
            for (appWidgetId in storeWidgetIds) {
                updateWidget(ctx, appWidgetId, data)
            }
        }
    }

    /**
     * The order matters: the row is written before updateWidget reads it back, so the immediate
     * redraw shows the new settings. After that the render is queued and scheduling is refreshed,
     * which starts the periodic jobs if a store widget exists.
     */
    suspend fun saveAndRefresh(context: Context, row: HomeWidgetRow) {
        AppDb.getInstance(context).outboxDao().updateWidget(row)
        updateWidget(context, row.appWidgetId, null)
        WidgetHost.enqueueRenderNow(context, row.appWidgetId)
        scheduleWork(context)
    }

    suspend fun cycleItem(context: Context, appWidgetId: Int, delta: Int) {
        val dao = AppDb.getInstance(context).outboxDao()
        // A missing row means there is nothing to cycle. With fewer than two items, the index is
        // left unchanged and nothing is redrawn.
        val row = dao.get(appWidgetId) ?: return
        val count = WidgetUi.parseItems(row.playlist).size
        if (count >= 2) {
            // The double modulo keeps the result in 0..count-1 for negative deltas. For index 0,
            // delta -1 and count 3, (-1 % 3 + 3) % 3 = 2, which wraps to the last item.
            dao.updateWidget(HomeWidgetRow.copy(row, ((row.index + delta) % count + count) % count, 0L, 0x40))
            updateWidget(context, appWidgetId, null)
            WidgetHost.enqueueRenderNow(context, appWidgetId)
        }
    }

    /**
     * Each widget and direction gets its own PendingIntent. The data URI differs for each pair,
     * and the request code is the widget id times 2, plus 1 for forward, so widget 7 maps to 14
     * for back and 15 for forward. Intents that differ only in extras count as equal, so without
     * the distinct URI, UPDATE_CURRENT would overwrite one with the other.
     */
    @JvmStatic
    fun navIntent(context: Context, appWidgetId: Int, dir: Int): PendingIntent {
        val action = Intent(context, StoreWidget::class.java).setAction("net.galverex.app.WIDGET_NAV")
        val withExtras = action.putExtra("appWidgetId", appWidgetId).putExtra("dir", dir)
        val data = withExtras.setData(Uri.parse("net.galverex.app://nav/$appWidgetId/$dir"))
        val requestCode = appWidgetId * 2 + if (dir > 0) 1 else 0
        // 201326592 = FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        val broadcast = PendingIntent.getBroadcast(context, requestCode, data, 201326592)
        return broadcast
    }

    /**
     * Repeated calls do not stack. The alarm reuses request code 10, so setting it again replaces
     * the earlier alarm, and both periodic jobs use KEEP, so an existing schedule keeps its
     * timing.
     */
    @JvmStatic
    fun scheduleWork(context: Context) {
        val systemService = context.getSystemService(AlarmManager::class.java)
        val intent = Intent(context, TimeProgressWidget::class.java).setAction("net.galverex.app.TIME_TICK")
        val broadcast = PendingIntent.getBroadcast(context, 10, intent, 201326592)
        // The first tick is 15 minutes from now and then every 15 minutes, inexact so the system
        // may shift it. The !! throws if the service is unavailable.
        systemService!!.setInexactRepeating(1, System.currentTimeMillis() + 15 * 60 * 1000L, 15 * 60 * 1000L, broadcast)
        val workManager = WorkManager.getInstance(context)
        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, StoreWidget::class.java))
        // Without store widgets the alarm is still set, but both unique render jobs are cancelled
        // and nothing is enqueued.
        if (appWidgetIds.isEmpty()) {
            workManager.cancelUniqueWork("ws-render")
            workManager.cancelUniqueWork("ws-render-pre")
            return
        }
        workManager.enqueueUniquePeriodicWork(
            "ws-render",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(RenderWorker::class.java, 30L, TimeUnit.MINUTES).build()
        )
        // The second job runs every 6 hours with all=true in its input, and only on an unmetered
        // network while charging.
        val preBuilder = PeriodicWorkRequest.Builder(RenderWorker::class.java, 6L, TimeUnit.HOURS)
        preBuilder.setInputData(workDataOf("all" to true))
        val preRequest = preBuilder.setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(true)
                .build()
        )
        workManager.enqueueUniquePeriodicWork("ws-render-pre", ExistingPeriodicWorkPolicy.KEEP, preRequest.build())
    }

    /**
     * Draws one store widget. A null homeData makes it load the summary itself, while callers that
     * refresh many widgets pass one shared copy. A missing row is handled the same way as an empty
     * playlist.
     */
    suspend fun updateWidget(context: Context, appWidgetId: Int, homeData: HomeData?) {
        val row = AppDb.getInstance(context).outboxDao().get(appWidgetId)
        val m = AppWidgetManager.getInstance(context)
        val data = homeData ?: StatsLoader.loadSummary(context)
        val lang = Language.getLanguageIndex(context)
        val rv = RemoteViews(context.packageName, R.layout.widget_store)
        val list = WidgetUi.parseItems(row?.playlist)
        // Every section starts at visibility 8, so each branch below only switches to 0 the
        // sections it uses.
        rv.setViewVisibility(R.id.w_img, 8)
        rv.setViewVisibility(R.id.w_native, 8)
        rv.setViewVisibility(R.id.w_empty, 8)
        rv.setViewVisibility(R.id.w_stale, 8)
        rv.setViewVisibility(R.id.w_nav, 8)
        // The request code (id + 9000) and the per-widget URI keep this config intent distinct for
        // each widget.
        val activity = PendingIntent.getActivity(context, appWidgetId + 9000, Intent(context, WidgetConfigActivity::class.java).putExtra("appWidgetId", appWidgetId).setData(Uri.parse("net.galverex.app://config/$appWidgetId")).addFlags(268435456), 201326592)
        if (row == null || list.isEmpty()) {
            rv.setViewVisibility(R.id.w_empty, 0)
            rv.setTextViewText(R.id.w_empty, Language.getStringForIndex(lang, "hw.empty"))
            rv.setOnClickPendingIntent(R.id.w_root, activity)
        } else {
            // The stored index can exceed a shortened playlist, and coercion clamps it, so index 5
            // with 3 items shows item 2.
            val index = row.index.coerceIn(0, list.size - 1)
            val item = list[index]
            if (item.kind == "native") {
                rv.setViewVisibility(R.id.w_native, 0)
                rv.removeAllViews(R.id.w_native)
                val maxHeight = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId).getInt("appWidgetMaxHeight")
                // The request-code base is the id times 4 plus 100, so it differs for each widget.
                rv.addView(R.id.w_native, WidgetRemoteViews.build(context, item.ref, data, maxHeight, appWidgetId * 4 + 100))
            } else {
                if (!data.signedIn) {
                    rv.setViewVisibility(R.id.w_empty, 0)
                    rv.setTextViewText(R.id.w_empty, Language.getStringForIndex(lang, "hw.signin"))
                } else {
                    val size = getWidgetSize(context, appWidgetId)
                    // 0x30 = UI_MODE_NIGHT_MASK, 32 = UI_MODE_NIGHT_YES
                    val key = WidgetUi.cacheKey(size.first, size.second, item.url + "|" + row.sizeMode, (context.resources.configuration.uiMode and 0x30) == 32)
                    val file = WidgetUi.cacheFile(context, key)
                    var cached = if (file.isFile) {
                        // A decode exception or a null bitmap gives null, which falls through to
                        // the placeholder text.
                        try { file.setLastModified(file.lastModified()); BitmapFactory.decodeFile(file.absolutePath)?.let { Pair(it, file.lastModified()) } }
                        catch (e: Throwable) { null }
                    } else null
                    if (cached != null) {
                        rv.setViewVisibility(R.id.w_img, 0)
                        rv.setImageViewBitmap(R.id.w_img, cached.first)
                        rv.setInt(R.id.w_img, "setColorFilter", 0)
                        // Age is measured from the cache file's modification time.
                        val age = System.currentTimeMillis() - cached.second.toLong()
                        // Stale once older than max(refreshMinutes * 2 min, 3 h).
                        if (age > Math.max(row.refreshMinutes.toLong() * 120000, 10800000L)) {
                            rv.setViewVisibility(R.id.w_stale, 0)
                            // With refreshMinutes 120, the limit is 4 hours, because 14,400,000 ms
                            // is more than 3 hours. Ages under 24 hours show whole hours, with 1
                            // as the minimum; longer ages show whole days, so 50 hours reads as 2
                            // days.
                            val ageHours = age / 3600000L
                            val staleText = if (ageHours < 24) {
                                Language.getStringForIndex(lang, "hw.hoursAgo", Pair("n", if (ageHours < 1) 1L else ageHours))
                            } else {
                                Language.getStringForIndex(lang, "hw.daysAgo", Pair("n", ageHours / 24))
                            }
                            rv.setTextViewText(R.id.w_stale, staleText)
                        }
                    } else {
                        rv.setViewVisibility(R.id.w_empty, 0)
                        val title = item.title
                        // Without a cached image, the item's title stands in, or the loading text
                        // if the title is blank.
                        rv.setTextViewText(R.id.w_empty, if (title.isBlank()) Language.getStringForIndex(lang, "hw.loading") else title)
                    }
                    // The item ref is URI-encoded into the query so that reserved characters in it
                    // keep the URI intact. Request code id + 9500 keeps this intent apart from the
                    // config intent.
                    val openActivity = PendingIntent.getActivity(context, appWidgetId + 9500, Intent(context, MainActivity::class.java).setData(Uri.parse("net.galverex.app://open/home?widget=${Uri.encode(item.ref)}")).addFlags(335544320), 201326592)
                    rv.setOnClickPendingIntent(R.id.w_root, openActivity)
                }
            }
            // Navigation shows only for two or more items, the same threshold cycleItem uses. The
            // position is 1-based, so index 0 of 3 shows 1/3.
            if (list.size > 1) {
                rv.setViewVisibility(R.id.w_nav, 0)
                rv.setTextViewText(R.id.w_pos, "${index + 1}/${list.size}")
                rv.setOnClickPendingIntent(R.id.w_prev, navIntent(context, appWidgetId, -1))
                rv.setOnClickPendingIntent(R.id.w_next, navIntent(context, appWidgetId, 1))
            }
        }
        m.updateAppWidget(appWidgetId, rv)
    }
}
