package app.activity

/** The configuration a Store loads its value for. */
class ActivityCounterState
