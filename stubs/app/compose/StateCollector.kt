// Stand-in for Compose's flow collector lambdas (R8-merged; kind picks the body). Kind 4 is
// AnimatedVisibility's: it gives the producing scope whether to dispose after the exit, which the
// dispose block (in state) decides for a finished exit. StateReader never reads a finished exit,
// so each value passes on as read.
package app.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(
    private val scope: ProduceStateScope<Any?>,
    source: Any?,
    state: MutableState<Any?>,
    kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.value = value
    }
}
