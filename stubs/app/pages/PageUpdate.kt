// Stands in for the end of Compose foundation's press handling of a clickable: the kept Press ends
// as a Release when the press was released, as a Cancel when not, and the state is cleared.
package app.pages

import g1.h_2
import g1.i_2
import g1.k_2
import g1.l_2
import i2.a1_2
import kotlinx.coroutines.CoroutineScope

fun PageUpdate(pressed: a1_2<h_2?>, released: Boolean, interactions: k_2): suspend CoroutineScope.() -> Unit = {
    pressed.value?.let { interactions.a.emit(if (released) i_2(it) else l_2(it)) }
    pressed.value = null
}
