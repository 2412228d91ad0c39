package components

import androidx.compose.runtime.currentComposer
import app.sync.CatalogRow
import app.sync2.PlayItem
import app.sync2.WidgetUi
import app.ui3.HomeViewModel
import app.ui3.WsColors

/** One catalog row of the picker's library list; a tap adds it to the selection as a web item or takes it out. */
class CatalogItemContent(
    private val rows: List<*>,
    @Suppress("UNUSED_PARAMETER") colors: WsColors,
    @Suppress("UNUSED_PARAMETER") previewCache: HomeViewModel,
    private val selection: s2.q_2,
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        val row = rows[index as Int] as CatalogRow
        WidgetUi.PickerTile(row.name, WidgetUi.indexOfItem(selection, "web", row.id), va.a_2 {
            WidgetUi.toggleItem(selection, PlayItem("web", row.id, row.name, row.type, row.embedTemplate, 0, 0))
            Unit
        }, currentComposer, 0)
    }
}
