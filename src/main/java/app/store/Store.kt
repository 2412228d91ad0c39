package app.store

import app.activity.ActivityCounterState

/** A source of one value for a configuration; ValueLoader loads it under its mutex. */
interface Store {
    suspend fun loadValue(config: ActivityCounterState): LoadedValue
}

/** What a Store loaded. */
class LoadedValue(@JvmField val value: Any?)

/** The dispatcher a ValueLoader is made with. */
class WidgetInstanceDao
