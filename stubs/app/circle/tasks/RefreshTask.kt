// Stands in for the start of Compose foundation's press handling of a clickable: emits a Press at
// the position and keeps it in the pressed-interaction state.
package app.circle.tasks

import g1.h_2
import g1.k_2
import i2.a1_2
import kotlinx.coroutines.CoroutineScope

fun RefreshTask(pressed: a1_2<h_2?>, position: Long, interactions: k_2): suspend CoroutineScope.() -> Unit = {
    val press = h_2(position)
    interactions.a.emit(press)
    pressed.value = press
}
