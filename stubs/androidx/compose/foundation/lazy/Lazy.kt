// Stand-in for androidx.compose.foundation.lazy's LazyColumn: every item is composed into a
// vertical LinearLayout (no recycling); the builder is the one LazyListScope, k1.i_2.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(count: Int, key: ((Int) -> Any)? = null, itemContent: LazyItemScope.(Int) -> Unit)
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((T) -> Any)? = null, crossinline itemContent: LazyItemScope.(T) -> Unit) =
    items(items.size, if (key == null) null else { i: Int -> key(items[i]) }) { itemContent(items[it]) }

fun LazyColumn(modifier: Modifier = Modifier, contentPadding: PaddingValues? = null, content: LazyListScope.() -> Unit) {
    val builder = k1.i_2()
    builder.content()
    // contentPadding becomes ordinary padding here; Compose pads the content after clipping,
    // letting items scroll through it.
    builder.emit(u2.r_2.of(if (contentPadding == null) modifier else modifier.padding(contentPadding)), currentComposer)
}
