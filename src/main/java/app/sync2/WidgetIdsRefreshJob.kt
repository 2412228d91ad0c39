/*
 * Suspend function object that redraws each given widget id in turn. Each call loads its own
 * summary, since null is passed.
 */
package app.sync2

import android.content.Context

class WidgetIdsRefreshJob(private val ids: IntArray, private val context: Context) : suspend () -> Unit {
    override suspend fun invoke() {
        for (appWidgetId in ids) {
            WidgetHelper.updateWidget(context, appWidgetId, null)
        }
    }
}
