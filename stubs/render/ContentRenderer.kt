// Stands in for a library suspend call on an app.circle.tasks.OperationDao with an optional
// argument; the tree does not say what it does: it finishes at once.
package render

import app.circle.tasks.OperationDao
import kotlin.coroutines.Continuation

object ContentRenderer {
    @JvmStatic
    fun render(target: OperationDao, arg: Any?, completion: Continuation<Any?>): Any? = Unit
}
