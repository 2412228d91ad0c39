package app.requester

import app.saveable.Params

/** Lambda group chosen by kind; kind 22 makes a new, empty saveable state holder. */
class EpochClock(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        22 -> Params()
        else -> throw IllegalArgumentException("EpochClock kind $kind")
    }
}
