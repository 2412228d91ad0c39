/*
 * Keeps composable state across saved-instance restore. rememberSaveable restores a value from the
 * current SaveableStateRegistry under a key derived from the composition position, or falls back
 * to init, and caches the result in a SaveHolder. A SaveEffect is rebuilt when the value, inputs
 * or registry change and runs after each composition. The other functions wrap rememberSaveable
 * with a default or typed saver.
 */
package app.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

// Saver used when none is given: the value is stored as it is.
val DefaultSaver: Saver<Any?, Any> = Saver(save = { it }, restore = { it })

fun unsaveableMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

@Suppress("UNCHECKED_CAST")
fun <Original : Any, Saveable : Any> toSaver(
    save: (SaverScope, Original) -> Saveable?,
    restore: (Saveable) -> Original?
): Saver<Original, Any> = Saver(save = { value -> save(this, value) }, restore = restore as (Any) -> Original?)

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = DefaultSaver as Saver<T, out Any>,
    init: () -> T,
): T {
    val finalSaver = saver as Saver<T, Any>
    // The composite key hash is written in base 36 to form the registry key, so a call at the same
    // composition position finds its stored entry again.
    val finalKey = currentCompositeKeyHashCode.toString(Character.MAX_RADIX)
    val registry = LocalSaveableStateRegistry.current

    val holder = remember {
        // Restore runs only when both a registry and a stored entry exist; a null result from
        // restore also falls back to init.
        val restored = registry?.consumeRestored(finalKey)
        val restoredValue = if (registry != null && restored != null) {
            finalSaver.restore(restored)
        } else null
        val value = restoredValue ?: init()
        SaveHolder(
            saver = finalSaver,
            registry = registry,
            key = finalKey,
            value = value,
            inputs = inputs,
        )
    }

    // The stored value is only reused while the inputs are unchanged.
    var value: T? = null
    // contentEquals compares element by element, so a new array with equal items still reuses the
    // cached value. When the inputs differ, init supplies the value here while the holder keeps
    // its first value and inputs.
    if (inputs.contentEquals(holder.inputs)) {
        value = holder.value
    }
    if (value == null) {
        value = init()
    }

    // Because value and inputs are keys, a new SaveEffect is created whenever either changes, and
    // SideEffect runs it once the composition is applied.
    val effect = remember(holder, finalSaver, registry, finalKey, value, inputs) {
        SaveEffect(
            holder = holder,
            saver = finalSaver,
            registry = registry,
            key = finalKey,
            value = value,
            inputs = inputs,
        )
    }
    SideEffect(effect)

    return value
}

@Composable
fun <Original : Any, Saveable : Any> rememberSaveableWithSaver(
    vararg inputs: Any?,
    saver: Saver<Original, Saveable>,
    init: () -> Original
): Original = rememberSaveable(*inputs, saver = saver, init = init)

@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    init: () -> T,
): T = rememberSaveable(*inputs, saver = DefaultSaver as Saver<T, out Any>, init = init)

@Suppress("UNCHECKED_CAST")
@Composable
fun rememberSaver(): Params {
    val saver = rememberSaveableWithSaver(
        saver = Params.Saver,
        init = remember { app.requester.EpochClock(22) } as () -> Params,
    )
    saver.registry = LocalSaveableStateRegistry.current
    return saver
}
