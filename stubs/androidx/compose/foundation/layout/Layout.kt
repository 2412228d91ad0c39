// Stand-in for the Kotlin-facing API of androidx.compose.foundation(.layout/.lazy/.shape) as the
// Kotlin files call it. Each function reaches the running composer and emits the same nodes as
// the Java-facing stand-ins (i1.*, androidx.compose.foundation.*_2).
package androidx.compose.foundation.layout

import android.view.Gravity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Dp

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        u2.r_2.of(this).then(LayoutWeightElement(weight, fill))

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = u2.r_2.of(this).with("align", alignment.gravity)

    companion object Instance : RowScope
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        u2.r_2.of(this).then(LayoutWeightElement(weight, fill))

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = u2.r_2.of(this).with("align", alignment.gravity)

    companion object Instance : ColumnScope
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = u2.r_2.of(this).with("align", alignment.gravity)

    companion object Instance : BoxScope
}

/** Emits a layout node of the given kind around content. */
fun <S> layout(kind: Int, modifier: Modifier, gravity: Int, scope: S, content: S.() -> Unit) {
    val node = LayoutNode(kind)
    node.modifier = u2.r_2.of(modifier)
    node.gravity = gravity
    currentComposer.emit(node) { scope.content() }
}

fun Column(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit
) = layout(LayoutNode.COLUMN, modifier, horizontalAlignment.gravity, ColumnScope.Instance, content)

fun Row(
    modifier: Modifier = Modifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit
) = layout(LayoutNode.ROW, modifier, verticalAlignment.gravity, RowScope.Instance, content)

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    content: BoxScope.() -> Unit = {}
) = layout(LayoutNode.BOX, modifier, contentAlignment.gravity, BoxScope.Instance, content)

fun Spacer(modifier: Modifier = Modifier) {
    currentComposer.emit(LayoutNode(LayoutNode.BOX)).modifier = u2.r_2.of(modifier)
}

private fun Modifier.add(what: String, vararg n: Float): Modifier = u2.r_2.of(this).with(what, null, *n)

fun Modifier.padding(all: Dp): Modifier = add("padding", all.value, all.value, all.value, all.value)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    add("padding", horizontal.value, vertical.value, horizontal.value, vertical.value)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    add("padding", start.value, top.value, end.value, bottom.value)

fun Modifier.padding(values: PaddingValues): Modifier {
    // Any PaddingValues other than i1.m0_2 fails this cast, unlike foundation, which accepts every
    // implementation.
    val p = values as i1.m0_2
    return add("padding", p.start, p.top, p.end, p.bottom)
}

fun Modifier.size(size: Dp): Modifier = add("size", size.value, size.value)

fun Modifier.size(width: Dp, height: Dp): Modifier = add("size", width.value, height.value)

fun Modifier.height(height: Dp): Modifier = add("height", height.value)

fun Modifier.width(width: Dp): Modifier = add("width", width.value)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = u2.r_2.of(this).then(FillElement("fillMaxSize", fraction))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = u2.r_2.of(this).then(FillElement("fillMaxWidth", fraction))

/**
 * Returns the modifier unchanged, unlike foundation, which pads by the system bar insets.
 */
fun Modifier.systemBarsPadding(): Modifier = this

/** The gravity of a vertical/horizontal pair, for Kotlin callers that need one. */
fun gravityOf(h: Alignment.Horizontal, v: Alignment.Vertical): Int = h.gravity or v.gravity or Gravity.NO_GRAVITY
