// Stand-in for androidx.compose.foundation's Kotlin-facing background, clickable, Image and MutatePriority.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

fun Modifier.background(color: Long, shape: Any? = null): Modifier = a_2.a(u2.r_2.of(this), color, shape)

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    a_2.c(u2.r_2.of(this), enabled, onClickLabel, role, onClick, 0)

/**
 * contentDescription is dropped here, unlike foundation's Image, which exposes it to
 * accessibility.
 */
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier) {
    d8.u_2.b(bitmap, u2.r_2.of(modifier), null, androidx.compose.runtime.currentComposer, 0, 0)
}

enum class MutatePriority { Default, UserInput, PreventUserInput }
