// Stand-in for Compose's snapshotFlow blocks (R8-merged; kind picks the block, source is what it
// reads). Kind 23 is AnimatedVisibility's "has the child transition's exit finished"; the
// stand-in's transitions (a1.w1_2) don't animate and hold no states, so no exit is ever
// finishing: it reads false.
package app.compose

class StateReader(kind: Int, source: Any?) : () -> Any? {
    override fun invoke(): Any? = false
}
