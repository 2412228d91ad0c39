// Stands in for two library suspend blocks as compiled code calls them: run takes its continuation.
package steps

import kotlin.coroutines.Continuation

interface Step {
    fun run(completion: Continuation<Any?>): Any?
}

interface Step2 {
    fun run(completion: Continuation<Any?>): Any?
}
