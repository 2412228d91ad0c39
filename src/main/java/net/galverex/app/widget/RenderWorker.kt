/*
 * Renders the web items of each stored home-screen widget's playlist into a bitmap cache, then
 * saves the updated widget row and refreshes that widget on screen. Input data picks one widget by
 * id (0 means every widget), can render the whole playlist instead of only the current item, and
 * can ignore cache age. Widgets are handled one after another, with each widget's row update and
 * refresh run last, after its renders.
 */
package net.galverex.app.widget

import android.content.Context
import android.content.res.Configuration
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result.Success as r_2
import net.galverex.app.data.AppDb
import app.sync2.WidgetRenderer
import app.sync2.WidgetUi
import app.sync2.WidgetHelper
import app.sync.HomeWidgetRow
import app.sync.updateWidget

/**
 * Worker that renders the web items of home-screen widgets into cached bitmaps.
 * It advances rotation, stores the render time and then refreshes each widget.
 */
class RenderWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {
    override suspend fun doWork(): r_2 {
        val applicationContext = applicationContext
        val store = applicationContext.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE)
        // Without a stored "auth.rt" string the worker does nothing yet still reports success.
        store.getString("auth.rt", null) ?: return r_2()

        val id = inputData.getInt("id", 0)
        val onlyAll = inputData.getBoolean("all", false)
        val force = inputData.getBoolean("force", false)

        val widgetDao = AppDb.getInstance(applicationContext).outboxDao()
        @Suppress("UNCHECKED_CAST")
        val widgets = (l3.c_2.M(widgetDao.database, app.processtext.ProcessTextQueryFunction(12), true, false) as Iterable<HomeWidgetRow>).filter { widget ->
            id == 0 || widget.appWidgetId == id
        }

        val isDark = (applicationContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES

        for (widget in widgets) {
            var playList = WidgetUi.parseItems(widget.playlist)
            if (playList.isEmpty()) continue
            val now = System.currentTimeMillis()
            val interval = widget.refreshMinutes * 60_000L
            // Rotation only advances when all widgets are processed
            val due = widget.rotate && playList.size > 1 && id == 0 && now - widget.lastRenderAt >= interval
            // The position wraps modulo the playlist size, so index 2 of 3 items becomes 0.
            val current = if (due) HomeWidgetRow.copy(widget, (widget.index + 1) % playList.size, 0L, 0x40) else widget
            if (!onlyAll) {
                // coerceIn keeps a stale index in range, so index 5 with 3 items renders item 2.
                playList = listOf(playList[current.index.coerceIn(0, playList.size - 1)])
            }

            val (w, h, scale) = WidgetHelper.getWidgetSize(applicationContext, widget.appWidgetId)
            val filteredWeb = playList.filter { it.kind == "web" }
            for (item in filteredWeb) {
                // The key combines size, URL plus size mode, and dark mode, so resizing or
                // switching theme misses the cache.
                val key = WidgetUi.cacheKey(w, h, item.url + "|" + widget.sizeMode, isDark)
                val age = WidgetUi.cacheAge(applicationContext, key)
                val ttl = widget.refreshMinutes * 60_000L
                // With refreshMinutes 30 the ttl is 1,800,000 ms, so a 600,000 ms old bitmap is
                // kept, while a null age always renders.
                if (!force && age != null && age < ttl) continue
                val bmp = WidgetRenderer.renderItem(
                    applicationContext,
                    item,
                    w,
                    h,
                    scale,
                    widget.sizeMode,
                    isDark
                )
                // A failed render leaves any earlier cached bitmap in place.
                if (bmp != null) WidgetUi.cacheBitmap(applicationContext, key, bmp)
            }
            val updated = HomeWidgetRow.copy(current, 0, System.currentTimeMillis(), 0x04)
            widgetDao.updateWidget(updated)
            WidgetHelper.updateWidget(applicationContext, widget.appWidgetId, null)
        }
        return r_2()
    }
}
