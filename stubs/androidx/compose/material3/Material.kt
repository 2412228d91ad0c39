// Stand-in for the Kotlin-facing material3 API the Kotlin files call (Text, TextButton,
// OutlinedTextField, Switch, SwitchDefaults, AlertDialog); they emit the same nodes as the
// Java-facing stand-ins.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 0L,
    fontSize: Long = 0L,
    maxLines: Int = Int.MAX_VALUE,
    style: e4.k0_2? = null
) {
    e2.w4_2.b(text, u2.r_2.of(modifier), color, fontSize, 0L, null, null, 0L, 0, true, maxLines, 1, style, currentComposer, 0, 0, 0)
}

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) {
    e2.i3_2.f(onClick, u2.r_2.of(modifier), enabled, null, null, null, { _: Any?, _: Any?, _: Any? -> RowScope.Instance.content() }, currentComposer, 0, 0)
}

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    singleLine: Boolean = false
) {
    val composer = currentComposer
    val node = LayoutNode(LayoutNode.COLUMN)
    node.modifier = u2.r_2.of(modifier)
    composer.emit(node) {
        // Only the label is composed; placeholder is never invoked, whereas Compose shows it while
        // the field is empty.
        label?.invoke()
        val field = composer.emit(LayoutNode(LayoutNode.FIELD))
        field.text = value
        field.onChange = onValueChange
        field.enabled = enabled
        field.maxLines = if (singleLine) 1 else 0
    }
}

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true, colors: Any? = null) {
    a_2.a(checked, onCheckedChange, u2.r_2.of(modifier), enabled, colors, currentComposer, 0)
}

object SwitchDefaults {
    fun colors(checkedThumbColor: Long = 0L, checkedTrackColor: Long = 0L, uncheckedThumbColor: Long = 0L, uncheckedTrackColor: Long = 0L): Any =
        longArrayOf(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor)
}

/** A dialog shows as a column laid over the screen: title, text, then the buttons in a row. */
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
    containerColor: Long = 0L
) {
    val composer = currentComposer
    val node = LayoutNode(LayoutNode.COLUMN)
    var m = u2.r_2.of(modifier).with("dialog", onDismissRequest)
    if (containerColor != 0L) m = m.with("background", containerColor)
    node.modifier = m
    composer.emit(node) {
        title?.invoke()
        text?.invoke()
        val buttons = LayoutNode(LayoutNode.ROW)
        composer.emit(buttons) {
            dismissButton?.invoke()
            confirmButton()
        }
    }
}
