package app.requester

import u2.q_2

class RequesterNode : q_2() {

    var registry: RequesterRegistry? = null

    override fun B0(): Boolean = false

    override fun E0() {
        val current = registry
        // Remove first so the node is registered only once
        current?.tasks?.k(this)
        current?.tasks?.c(this)
        registry = current
    }

    override fun F0() {
        // Leaves registry set, so a later E0 re-adds this node there.
        registry?.tasks?.k(this)
    }
}
