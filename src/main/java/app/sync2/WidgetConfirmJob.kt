package app.sync2

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import app.sync.HomeWidgetRow
import net.galverex.app.widget.WidgetConfigActivity

/** Applies [info] for [activity], then returns [id] as the OK result and closes the configure screen. */
suspend fun WidgetConfirmJob(activity: WidgetConfigActivity, info: HomeWidgetRow, id: Int) {
    // The widget is applied before the OK result is set.
    WidgetHelper.saveAndRefresh(activity, info)
    // The host reads the widget id from this extra.
    activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
    activity.finish()
}
