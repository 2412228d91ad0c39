package actions

import app.sync.WidgetRow
import app.sync2.PlayItem
import app.sync2.WidgetUi

/** A tap on a library widget in the picker: adds it to the selection as a web item, or takes it out. */
class SelectionClick(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val widget: WidgetRow,
    private val selection: s2.q_2,
) : () -> Unit {
    override fun invoke() {
        WidgetUi.toggleItem(selection, PlayItem("web", widget.id, widget.title, widget.type, widget.embedUrl, widget.width, widget.height))
    }
}
