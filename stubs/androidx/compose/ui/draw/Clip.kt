// Stand-in for androidx.compose.ui.draw's clip (shapes are not drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.clip(shape: b3.e0_2): Modifier = gc.d_2.o(u2.r_2.of(this), shape)
