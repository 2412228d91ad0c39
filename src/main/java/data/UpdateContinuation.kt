/*
 * Loads the summary once, then for each widget id reads that widget's maximum height from its
 * options and pushes views built from the provider's key and layout, the shared data and that
 * height.
 */
package data

import android.appwidget.AppWidgetManager
import android.content.Context
import app.sync2.BaseWidgetProvider
import app.sync2.StatsLoader
import app.sync2.WidgetRemoteViews
import kotlin.coroutines.Continuation

/** BaseWidgetProvider's update: draws widgets [ids] of [provider] from one loaded summary. */
class UpdateContinuation(
    private val ctx: Context,
    private val ids: IntArray,
    private val mgr: AppWidgetManager,
    private val provider: BaseWidgetProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val data = StatsLoader.loadSummary(ctx)
        for (id in ids) {
            // A missing height option reads as 0, the default of Bundle.getInt.
            val maxHeight = mgr.getAppWidgetOptions(id).getInt("appWidgetMaxHeight")
            mgr.updateAppWidget(id, WidgetRemoteViews.build(ctx, provider.key, data, maxHeight, provider.layoutRes))
        }
    }
}
