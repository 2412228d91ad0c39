// Stand-in for Compose ui's AndroidViewHolder as its fling block uses it: dispatcher = its
// NestedScrollDispatcher, a = dispatchPostFling(consumed, available). The stand-in's views scroll
// by themselves and no Compose parent takes part in nested scrolling, so a parent consumes nothing.
package app.compose.layout

open class CircleWorker2 {
    val dispatcher = Dispatcher()

    class Dispatcher {
        suspend fun a(consumed: Long, available: Long): Long = 0L
    }
}
