package app.codec

/** The marker saved beside a [BooleanValue]'s flag. */
class ValueMarker

/** A restored flag. */
class BooleanValue(val value: Boolean)

/** A saved sync state; restoring one yields nothing. */
class SyncState
