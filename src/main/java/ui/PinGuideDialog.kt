package ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.core.PermissionSettingsAction
import app.core.PinGuide
import app.ui3.formatString
import net.galverex.app.MainActivity

/**
 * MainActivity's pin prompt: a launcher that can't pin gets the manual way; a pin that didn't land
 * gets the vendor's permission screen (PermissionSettingsAction 0) and a retry (1).
 */
fun PinGuideDialog(activity: MainActivity, guide: PinGuide) {
    val close = { activity.setPinPrompt(null) }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            if (guide.manualOnly) TextButton(close) { Text(formatString("common.ok")) }
            else TextButton({ PermissionSettingsAction(activity, guide, 1).a() }) { Text(formatString("pin.retry")) }
        },
        dismissButton = if (guide.manualOnly) null else ({ TextButton({ PermissionSettingsAction(activity, guide, 0).a() }) { Text(formatString("pin.settings")) } }),
        title = { Text(formatString("pin.title")) },
        text = { Text(formatString(if (guide.manualOnly) "hw.tip" else "pin.failed")) },
    )
}
