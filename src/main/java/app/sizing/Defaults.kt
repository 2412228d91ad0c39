package app.sizing

object Defaults {
    /** The scale applied when none is given. */
    const val DEFAULT_FACTOR = 1f
}
