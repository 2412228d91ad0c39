/*
 * Builds a coroutine body that waits 8 s after a pin request, then polls every 500 ms until the
 * activity is at least RESUMED, then waits 1.5 s more before checking whether the widget was
 * placed. It then either shows a pin guide or confirms the addition.
 */
package app.core

import android.content.Context
import android.os.Build
import android.view.HapticFeedbackConstants
import androidx.lifecycle.Lifecycle
import app.sync2.PlayItem
import app.sync2.Manufacturer
import app.sync2.WidgetHelper2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import net.galverex.app.MainActivity

internal fun pinCheckTask(
    activity: MainActivity,
    pinRequestedAt: Long,
    widgetCountBefore: Int,
    habit: PlayItem,
    label: Manufacturer,
): suspend CoroutineScope.() -> Unit = {
    // 先等 8 秒
    delay(8000L)
    // 等 Activity resumed (每 500ms 检查一次)
    while (activity.lifecycle.currentState.compareTo(
            Lifecycle.State.RESUMED) < 0) {
        delay(500L)
    }
    // 再等 1.5s
    delay(1500L)
    val prefs = activity.applicationContext.getSharedPreferences("ws",
        Context.MODE_PRIVATE)
    val pp = prefs.getLong("pin.okAt", 0L)
    val pinOk = pp >= pinRequestedAt
    // 未确认添加且挂件数量没有增加时, 显示 PIN 引导
    val wc = WidgetHelper2.getWidgetCount(activity)
    if (!pinOk && wc <= widgetCountBefore) {
        activity.setPinPrompt(PinGuide(habit, label, false, true))
    } else {
        // This branch runs when "pin.okAt" is at or after pinRequestedAt, or when the widget count
        // rose. For example, 2 widgets before and 3 now confirms even with no stored time. CONFIRM
        // needs API 30.
        activity.window.decorView
            .performHapticFeedback(
                if (Build.VERSION.SDK_INT >= 30) HapticFeedbackConstants.CONFIRM
                else HapticFeedbackConstants.VIRTUAL_KEY
            )
        activity.viewModel.emitMessage("pin.added")
    }
}
