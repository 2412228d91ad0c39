// Stands in for kotlinx.coroutines.flow's transformLatest and DEFAULT_CONCURRENCY as compiled code
// calls them (statics of FlowKt, which Kotlin can't name), and for mapLatest's transform; they hand
// on to the library. The flow transformLatest gives is a jb.h_2 (collect as a).
package flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation

object FlowDefaults {
    @OptIn(FlowPreview::class)
    val concurrency: Int get() = DEFAULT_CONCURRENCY
}

object FlowOps {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun transformLatest(source: kotlinx.coroutines.flow.Flow<Any?>, transform: LatestTransform): jb.h_2 =
        object : jb.h_2, kotlinx.coroutines.flow.Flow<Any?> by source.transformLatest({ transform(this, it) }) {}
}

/** mapLatest's transform: each value is emitted as block maps it. */
class LatestTransform(private val block: suspend (Any?) -> Any?, completion: Continuation<Any?>?) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(block(value))
    }
}
