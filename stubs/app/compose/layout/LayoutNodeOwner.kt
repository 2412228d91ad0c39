// Stand-in for Compose ui's ViewFactoryHolder (the holder behind AndroidView): the view the factory
// makes for the context, shown by its layout node. The parent composition, saveable registry, key
// and owner are the real holder's; the stand-in runtime needs none of them.
package app.compose.layout

import android.content.Context
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

class LayoutNodeOwner(
    context: Context,
    factory: Function1<*, *>,
    measurePolicy: i2.p_2,
    saveableStateHolder: r2.g_2,
    id: Int,
    owner: Owner,
) {
    private val layoutNode = LayoutNode(LayoutNode.VIEW).apply {
        @Suppress("UNCHECKED_CAST")
        view = (factory as (Context) -> View)(context)
    }

    fun getLayoutNode(): LayoutNode = layoutNode
}
