package app.flow

/** A saved value restored as it is. */
class Snapshot
