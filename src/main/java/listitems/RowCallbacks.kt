package listitems

/** The span of each catalog row in the picker grid: one cell. */
class RowCallbacks(@Suppress("UNUSED_PARAMETER") kind: Int, private val rows: List<*>) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?): Any? = l1.b_2(ya.a_2.c(1))
}
