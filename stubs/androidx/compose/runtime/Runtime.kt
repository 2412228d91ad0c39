// Stand-in for the Kotlin-facing API of androidx.compose.runtime (one stand-in
// runtime). No compiler plugin: a composable is a plain function that reaches the
// composer of the running pass through currentComposer; state writes schedule a recomposition.
package androidx.compose.runtime

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned()
}

/** Counts state writes; snapshotFlow re-reads its block on each. */
internal val stateWrites = MutableStateFlow(0L)

/** Called by every state object after a write that changed it. */
fun stateWritten() {
    stateWrites.value = stateWrites.value + 1
    i2.s_2.invalidateAll()
}

open class SnapshotMutableStateImpl<T>(private var current: T) : i2.a1_2<T> {
    override var value: T
        get() = current
        set(v) {
            if (v != current) {
                current = v
                stateWritten()
            }
        }
}

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)

val currentComposer: i2.s_2 get() = i2.s_2.current()

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(crossinline calculation: () -> T): T =
    currentComposer.remember(i2.s_2.NO_KEY) { calculation() } as T

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(key1: Any?, crossinline calculation: () -> T): T =
    currentComposer.remember(listOf(key1)) { calculation() } as T

@Suppress("UNCHECKED_CAST")
inline fun <T> remember(vararg keys: Any?, crossinline calculation: () -> T): T =
    currentComposer.remember(keys.toList()) { calculation() } as T

val currentCompositeKeyHashCode: Long get() = currentComposer.T

fun SideEffect(effect: () -> Unit) {
    currentComposer.afterPass { effect() }
}

/** Runs a suspending block (a real or minified two-argument lambda) and returns its result. */
suspend fun callSuspend(block: Any, scope: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> i2.b_2.call(block, scope, c) }

/** A LaunchedEffect: starts its block when remembered, cancels it when forgotten. */
class LaunchedEffectImpl(private val scope: CoroutineScope, private val block: Any) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch { callSuspend(block, this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
    }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    i2.b_2.e(currentComposer, key1, block)
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> DisposableEffectResult) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {}
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    remember(key1) { DisposableEffectImpl(effect) }
}

/**
 * Reruns the block after every state write, not only after writes to the states it read as
 * Compose's snapshotFlow does; distinctUntilChanged drops repeated results, but the block still
 * runs more often.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = stateWrites.map { block() }.distinctUntilChanged()

/** collectAsState: a state holding the flow's latest value, collected while remembered. */
fun <T> collectAsState(flow: Any, initial: T, composer: i2.s_2): State<T> {
    // The state is remembered with the flow as key, so switching to a new flow starts again from
    // initial; Compose's collectAsState keeps showing the last value until the new flow emits.
    @Suppress("UNCHECKED_CAST")
    val state = composer.remember(listOf(flow)) { SnapshotMutableStateImpl(initial) } as SnapshotMutableStateImpl<T>
    @Suppress("UNCHECKED_CAST")
    val block: suspend CoroutineScope.() -> Unit = { (flow as Flow<T>).collect { state.value = it } }
    i2.b_2.e(composer, flow, block)
    return state
}

fun initialOf(flow: Any?): Any? = (flow as? StateFlow<*>)?.value

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope {
    suspend fun awaitDispose(onDispose: () -> Unit): Nothing
}

abstract class CompositionLocal<T>(private val defaultFactory: Any?) {
    fun defaultValue(): Any? = if (defaultFactory == null) null else i2.b_2.call(defaultFactory)

    @Suppress("UNCHECKED_CAST")
    val current: T get() = currentComposer.j(this) as T
}

open class ProvidableCompositionLocal<T>(defaultFactory: Any?) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    /** provides, as the Java files call it. */
    fun a(value: Any?): ProvidedValue<Any?> = ProvidedValue(this, value)
}

class ProvidedValue<T>(@JvmField val local: CompositionLocal<*>, @JvmField val value: Any?)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = i2.t2_2(defaultFactory)

fun <T> compositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = i2.c0_2(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.provide(arrayOf<Any>(*values), Runnable { content() })
}

fun produceBlock(state: MutableState<Any?>, producer: Any): suspend CoroutineScope.() -> Unit = {
    callSuspend(producer, ProduceStateScopeImpl(state, this))
}

class ProduceStateScopeImpl<T>(state: MutableState<T>, scope: CoroutineScope) :
    ProduceStateScope<T>, MutableState<T> by state, CoroutineScope by scope {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try {
            kotlinx.coroutines.awaitCancellation()
        } finally {
            onDispose()
        }
}
