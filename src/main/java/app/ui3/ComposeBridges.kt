/*
 * Each wrapper turns Kotlin's nullable and default parameters into the explicit arguments the Java
 * call takes. A null parameter becomes a bit in a defaults mask, and the theme colours come from
 * Theme.ThemeLocal cast to WsColors. WsCard is the only one drawn with Compose directly.
 */
package app.ui3

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The Kotlin face of the app's Java composables (Theme, ComponentsKt): each reaches the running
// composer and calls the Java one the way compiled Kotlin would.

@Suppress("UNCHECKED_CAST")
val LocalWsColors: ProvidableCompositionLocal<WsColors>
    get() = Theme.ThemeLocal as ProvidableCompositionLocal<WsColors>

/** dark = null follows the system night mode. */
@Composable
fun AppTheme(dark: Boolean? = null, content: @Composable () -> Unit) {
    val composer = currentComposer
    // Night is true only when the masked uiMode equals UI_MODE_NIGHT_YES.
    val night = (composer.context().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    // An explicit dark value wins; a null one falls back to the system night mode.
    Theme.AppTheme(dark ?: night, q2.d_2(0, content, true), composer, 0)
}

@Composable
fun formatString(key: String): String = ComponentsKt.formatString(key, emptyArray<ha.h_2>(), currentComposer)

@Composable
fun PathIcon(path: String, modifier: Modifier? = null) {
    // The two masks differ only in the 0x08 bit, which is set just when no modifier is passed.
    ComponentsKt.PathIcon(path, 0L, 0f, modifier as u2.r_2?, false, currentComposer, 0, if (modifier == null) 0x1E else 0x16)
}

@Composable
fun SectionTitle(text: String) {
    ComponentsKt.SectionTitle(text, LocalWsColors.current.accent, u2.o_2.a, currentComposer, 0)
}

@Composable
fun ActionButton(label: String, onClick: () -> Unit, modifier: Modifier? = null, variant: String? = null, height: Dp? = null) {
    // Example: no modifier, a variant given, no height gives 4 | 0 | 0x30 | 0x40 = 0x74; the 0x30
    // bits are always set.
    val defaults = (if (modifier == null) 4 else 0) or (if (variant == null) 8 else 0) or 0x30 or (if (height == null) 0x40 else 0)
    // The height goes over as its dp value, or 0f with its defaults bit set when it is null.
    ComponentsKt.ActionButton(label, va.a_2 { onClick() }, modifier as u2.r_2?, variant, null, true, height?.value ?: 0f,
        currentComposer, 0, defaults)
}

/** A card: a full-width rounded column on the card colour. */
@Composable
fun WsCard(content: @Composable ColumnScope.() -> Unit) {
    // The colours are read before Column, so the card background follows whatever WsColors the
    // enclosing theme provides.
    val colors = LocalWsColors.current
    Column(
        Modifier.fillMaxWidth().clip(q1.e_2.a(14f)).background(colors.card).padding(16.dp),
        content = content
    )
}
