/*
 * Suspend function object that redraws one widget, letting updateWidget load the summary itself.
 */
package app.sync2

import android.content.Context

class SingleWidgetRefreshJob(private val context: Context, private val widgetId: Int) : suspend () -> Unit {
    override suspend fun invoke() = WidgetHelper.updateWidget(context, widgetId, null)
}
