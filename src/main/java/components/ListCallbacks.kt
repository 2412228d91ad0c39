package components

/** The span of each item of [items] in the picker grid: one cell. */
class ListCallbacks(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?): Any? = l1.b_2(ya.a_2.c(1))
}
