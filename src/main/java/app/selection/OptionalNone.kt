package app.selection

/** An empty optional selection. */
object OptionalNone
