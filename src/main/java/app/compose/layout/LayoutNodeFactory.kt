/*
 * Zero-argument function that builds a LayoutNodeOwner from its stored values on each call and
 * returns that owner's layout node.
 */
package app.compose.layout

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import i2.p_2
import r2.g_2

internal class LayoutNodeFactory(
    val context: Context,
    val factory: Function1<*, *>,
    val measurePolicy: p_2,
    val saveableStateHolder: g_2,
    val id: Int,
    val view: View
) : Function0<Any> {
    override fun invoke(): Any {
        // A new owner is built on every call, and the view cast throws ClassCastException unless
        // the view implements Owner.
        return LayoutNodeOwner(
            context = context,
            factory = factory,
            measurePolicy = measurePolicy,
            saveableStateHolder = saveableStateHolder,
            id = id,
            owner = view as Owner
        ).getLayoutNode()
    }
}
