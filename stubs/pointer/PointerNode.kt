// Stands in for Compose's suspending pointer-input node: handler is its pointer-input block, run
// with the node and a continuation.
package pointer

import kotlin.coroutines.Continuation

interface PointerNode {
    val handler: (PointerNode, Continuation<Any?>) -> Any?
}
