package keys

/** The key of item [index] of [items]: [keyOf] of that item. */
class KeyAdapter(@Suppress("UNUSED_PARAMETER") kind: Int, private val keyOf: (Any?) -> Any?, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = keyOf(items[index as Int])
}
