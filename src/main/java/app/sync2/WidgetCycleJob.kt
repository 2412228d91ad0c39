/*
 * Suspend function object that moves one widget's playlist position by delta through cycleItem.
 */
package app.sync2

import android.content.Context

class WidgetCycleJob(private val context: Context, private val widgetId: Int, private val delta: Int) : suspend () -> Unit {
    override suspend fun invoke() = WidgetHelper.cycleItem(context, widgetId, delta)
}
