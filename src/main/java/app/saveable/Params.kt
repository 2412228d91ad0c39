package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

/**
 * The saveable state holder rememberSaver gives: the states saved under each key, restored from
 * the map it was saved to; registry is the registry of the composition that holds it.
 */
class Params(savedStates: Map<*, *> = emptyMap<Any?, Any?>()) {
    val states: MutableMap<Any?, Any?> = HashMap(savedStates)
    var registry: SaveableStateRegistry? = null

    /** Forgets what was saved under key. */
    fun removeState(key: Any?) {
        states.remove(key)
    }

    companion object {
        val Saver: Saver<Params, Any> = Saver(save = { it.states.toMap() }, restore = { Params(it as Map<*, *>) })
    }
}
