package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.ComponentsKt
import app.ui3.WsColors

/**
 * The picker's options under the grid: how often web items re-render, the card size they render
 * at, and (with more than one item picked) whether the widget rotates through them.
 */
@Suppress("UNCHECKED_CAST")
class FooterContent(
    private val colors: WsColors,
    interval: i2.a1_2<*>,
    mode: i2.a1_2<*>,
    private val selection: s2.q_2,
    rotate: i2.a1_2<*>,
) : (Any?, Any?, Any?) -> Unit {
    private val interval = interval as MutableState<Int>
    private val mode = mode as MutableState<String>
    private val rotate = rotate as MutableState<Boolean>

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = currentComposer
        fun text(key: String, vararg args: ha.h_2) = ComponentsKt.formatString(key, arrayOf(*args), c)
        Column(Modifier.padding(horizontal = 4.dp, vertical = 8.dp)) {
            ComponentsKt.SectionTitle(text("pick.options"), colors.accent, u2.o_2.a, c, 0)
            Text(text("pick.refresh"), Modifier.padding(top = 8.dp), color = colors.text2)
            Row {
                for (m in listOf(15, 30, 60, 180, 360)) {
                    val label = if (m < 60) text("pick.min", ha.h_2("m", m)) else text("pick.hour", ha.h_2("h", m / 60))
                    Text(label, Modifier.padding(end = 12.dp).clickable { interval.value = m },
                        color = if (interval.value == m) colors.accent else colors.text)
                }
            }
            Text(text("pick.size"), Modifier.padding(top = 8.dp), color = colors.text2)
            Row {
                for ((value, key) in listOf("auto" to "pick.sizeAuto", "s" to "pick.sizeS", "m" to "pick.sizeM", "l" to "pick.sizeL")) {
                    Text(text(key), Modifier.padding(end = 12.dp).clickable { mode.value = value },
                        color = if (mode.value == value) colors.accent else colors.text)
                }
            }
            if (selection.size > 1) {
                Row(Modifier.padding(top = 8.dp)) {
                    Column {
                        Text(text("pick.rotate"), color = colors.text)
                        Text(text("pick.rotateSub"), color = colors.text3)
                    }
                    Switch(rotate.value, { rotate.value = it })
                }
            }
        }
    }
}
