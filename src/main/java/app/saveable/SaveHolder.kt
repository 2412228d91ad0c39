package app.saveable

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * What rememberSaveable keeps: the value with the saver, registry and key it is saved under. While
 * remembered it is registered with the registry, which asks it for the value to save.
 */
class SaveHolder<T>(
    var saver: Saver<T, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: T,
    var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    private val valueProvider: () -> Any? = {
        with(saver) { save(requireNotNull(value) { "Value should be initialized" }) }
    }

    fun update(saver: Saver<T, Any>, registry: SaveableStateRegistry?, key: String, value: T, inputs: Array<out Any?>) {
        var reregister = false
        if (this.registry !== registry) {
            this.registry = registry
            reregister = true
        }
        if (this.key != key) {
            this.key = key
            reregister = true
        }
        this.saver = saver
        this.value = value
        this.inputs = inputs
        if (entry != null && reregister) {
            entry?.unregister()
            entry = null
            register()
        }
    }

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    private fun register() {
        val registry = registry ?: return
        valueProvider()?.let { check(registry.canBeSaved(it)) { unsaveableMessage(it) } }
        entry = registry.registerProvider(key, valueProvider)
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }

    override fun onAbandoned() = onForgotten()
}

/** Run after each composition: brings the holder up to the latest saver, registry, key, value and inputs. */
class SaveEffect<T>(
    private val holder: SaveHolder<T>,
    private val saver: Saver<T, Any>,
    private val registry: SaveableStateRegistry?,
    private val key: String,
    private val value: T,
    private val inputs: Array<out Any?>,
) : () -> Unit {
    override fun invoke() = holder.update(saver, registry, key, value, inputs)
}
