package listitems

import androidx.compose.runtime.currentComposer
import app.sync2.PlayItem
import app.sync2.WidgetUi
import app.ui3.ComponentsKt

/** One native widget tile of the picker; a tap adds it to the selection or takes it out. */
class SelectableItemContent(
    private val names: List<*>,
    private val selection: s2.q_2,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val c = currentComposer
        val name = names[index as Int] as String
        val label = ComponentsKt.formatString("native.$name", arrayOf<ha.h_2>(), c)
        WidgetUi.PickerTile(label, WidgetUi.indexOfItem(selection, "native", name), va.a_2 {
            WidgetUi.toggleItem(selection, PlayItem(name, 0))
            Unit
        }, c, 0)
    }
}
