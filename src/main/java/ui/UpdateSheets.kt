package ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import app.core.ActionDispatcher
import app.core.ContentLambda
import app.core.UpdateButtonContent
import app.core.UpdateDialogContent
import app.core.UpdateInfo
import app.ui3.ComponentsKt
import app.ui3.formatString
import net.galverex.app.MainActivity

/** The sheet a manual update check shows when the installed version is the latest. */
object NoUpdateSheet

/** The sheet offering a release; a forced one can't be put off. */
typealias UpdateSheet = UpdateInfo

/**
 * MainActivity's pending update sheet: the release's title and notes, "update" (ws-update through
 * ActionDispatcher 0) and, unless forced, "later".
 */
fun UpdateSheetDialog(activity: MainActivity, sheet: UpdateSheet) {
    val composer = currentComposer
    val close = { activity.setPendingSheet(null) }
    AlertDialog(
        onDismissRequest = { if (!sheet.force) close() },
        confirmButton = {
            e2.i3_2.f({ close(); ActionDispatcher(0, activity).k(sheet.relation) }, null, true, null, null, null,
                UpdateButtonContent(sheet, true), composer, 0, 0)
        },
        dismissButton = if (sheet.force) null else ({ e2.i3_2.f(close, null, true, null, null, null, ContentLambda(1), composer, 0, 0) }),
        title = { UpdateDialogContent(sheet, 0).j(composer, 0) },
        text = { UpdateDialogContent(sheet, 1).j(composer, 0) },
    )
}

/** MainActivity's sheet after a manual check found nothing newer: the check, the installed version and "OK". */
fun NoUpdateSheetDialog(activity: MainActivity) {
    val close = { activity.setPendingSheet(null) }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(close) { Text(formatString("common.ok")) } },
        title = { Text(formatString("about.check")) },
        text = { Text(ComponentsKt.formatString("about.version", arrayOf(ha.h_2("v", "1.9.0")), currentComposer)) },
    )
}
