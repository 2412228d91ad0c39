package sections

import androidx.compose.runtime.currentComposer
import app.ui3.ComponentsKt

/** Title of one widget category in the picker grid, with how many of its widgets match. */
class CategoryHeader(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val category: String,
    private val matches: List<*>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val c = currentComposer
        val label = ComponentsKt.formatString("type.$category", arrayOf<ha.h_2>(), c)
        ComponentsKt.SectionTitle("$label · ${matches.size}", 0L, u2.o_2.a, c, 0)
    }
}
