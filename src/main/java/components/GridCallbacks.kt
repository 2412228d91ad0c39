package components

import app.sync.CatalogRow
import app.sync.WidgetRow

/**
 * The picker grid's per-item lambdas, picked by kind: 24 and 29 give the key of a catalog row and
 * of a library widget; every other kind is the span of a full-width item (header, titles, footer).
 */
class GridCallbacks(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        24 -> (arg as CatalogRow).id
        29 -> (arg as WidgetRow).id
        else -> l1.b_2(ya.a_2.c(l1.q_2.b))
    }
}
