package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.ComponentsKt
import app.ui3.ProfileTextStyles
import app.ui3.WsColors

/**
 * Full-width headers of the widget picker grid. The search header (selection, colors, query) has
 * the search field and says how many items are picked; the library header (colors, showCatalog,
 * catalogSetting, kind) titles the catalog and shows or hides its rows.
 */
@Suppress("UNCHECKED_CAST")
class HeaderContent private constructor(
    private val kind: Int,
    private val selection: s2.q_2?,
    private val colors: WsColors,
    private val state: State<*>,
) : (Any?, Any?, Any?) -> Unit {

    constructor(selection: s2.q_2, colors: WsColors, query: i2.a1_2<*>) : this(0, selection, colors, query)

    constructor(colors: WsColors, showCatalog: i2.s2_2<*>, @Suppress("UNUSED_PARAMETER") catalogSetting: i2.s2_2<*>, kind: Int) :
        this(kind, null, colors, showCatalog)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = currentComposer
        if (kind == 0) {
            val query = state as MutableState<String>
            Column(Modifier.padding(horizontal = 4.dp, vertical = 6.dp)) {
                OutlinedTextField(query.value, { query.value = it }, singleLine = true,
                    placeholder = { Text(ComponentsKt.formatString("pick.search", arrayOf<ha.h_2>(), c), color = colors.text3) })
                val n = selection!!.size
                val lead = if (n == 0) ComponentsKt.formatString("pick.lead", arrayOf<ha.h_2>(), c)
                else ComponentsKt.formatString("pick.selected", arrayOf(ha.h_2("n", n)), c)
                Text(lead, Modifier.padding(top = 6.dp), color = colors.text2, style = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle))
            }
        } else {
            val shown = state as MutableState<Boolean>
            Row(Modifier.padding(horizontal = 4.dp, vertical = 8.dp)) {
                ComponentsKt.SectionTitle(ComponentsKt.formatString("pick.fromLib", arrayOf<ha.h_2>(), c), colors.accent, u2.o_2.a, c, 0)
                Text(ComponentsKt.formatString(if (shown.value) "common.close" else "pick.fromLibBtn", arrayOf<ha.h_2>(), c),
                    Modifier.padding(start = 12.dp).clickable { shown.value = !shown.value }, color = colors.accent)
            }
        }
    }
}
