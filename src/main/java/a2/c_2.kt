/*
 * Implements one suspend function object whose behaviour is picked by the integer kind. It holds
 * two untyped operands, first and second, which each branch casts to the types it needs. invoke
 * runs the branch for kind. Some branches also use the argument passed to invoke, as a coroutine
 * scope, collector or scroll scope, while others use only the stored operands. Most branches hand
 * off to a single suspending call and return Unit, though a few return the result of that call.
 * The branches include a 500 ms blink loop, a timed dismissal whose timeout the accessibility
 * manager can change, a one-second fallback constraint report and a reference-counted transaction
 * hold.
 */
package a2

import app.dispatch2.j1_2
import android.os.Build
import android.view.textclassifier.TextClassifier
import app.circle.task.FlowActionHandler
import app.circle.task.PlatformTextInputAdapter
import app.circle.task.o_2
import app.circle.task.s_2
import app.circle.task.t_2
import androidx.compose.foundation.MutatePriority
import app.circle.tasks.c0_2
import app.screens.g0_2
import app.screens.p0_2
import androidx.compose.foundation.gestures.ScrollScope
import app.ui.j2_2
import app.ui.k2_2
import app.ui.s0_2
import app.ui.t0_2
import app.ui.y0_2
import app.ui.y1_2
import e2.a4_2
import e2.h2_2
import e2.l4_2
import e2.z1_2
import i2.a1_2
import i2.q1_2
import i2.q2_2
import i2.x0_2
import i7.j0_2
import jb.e0_2
import kb.z_2
import app.ui2.o0_2
import u3.b2_2
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Nothing is checked when an instance is built, so a kind that does not match the types of first
 * and second fails with a cast exception only when invoke runs.
 */
class c_2(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : suspend (Any?) -> Any? {

    /**
     * Fixes kind 6, so invoke returns null when classifier is null and otherwise returns whatever
     * block returns for it.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 6)

    /**
     * Leaves first null, so this constructor only suits kinds that never cast first to a non-null
     * type; for any other kind the cast fails inside invoke.
     */
    constructor(second: Any?, kind: Int) : this(null, second, kind)

    /**
     * The completion argument is dropped, and only first, second and kind are kept.
     */
    constructor(first: Any?, second: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(first, second, kind)

    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    i2.b_2.p(cont.context).I(x0_2(j1_2(27), 0), cont)
                }
                val flow = (first as PlatformTextInputAdapter).ensureChannel()
                // When ensureChannel() yields null, nothing is collected and the call finishes with Unit.
                if (flow == null) {
                    return Unit
                }
                // The lambda always returns COROUTINE_SUSPENDED, so the result of this branch is
                // only the value later passed to resume on cont.
                return suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    e0_2.k(flow as e0_2, FlowActionHandler(0, second as s_2), cont)
                    COROUTINE_SUSPENDED
                }
            }
            1 -> {
                val state = second as o_2
                (first as Job?)?.cancelAndJoin()
                try {
                    state.c.h(1.0f)
                    // When state.a is false the value stays at 1 until cancellation; when it is
                    // true the loop writes 0 at 500 ms, 1 at 1000 ms, 0 at 1500 ms, and so on.
                    if (!state.a) {
                        awaitCancellation()
                    }
                    // Toggles between 1 and 0 every 500 ms until cancelled.
                    while (true) {
                        delay(500L)
                        state.c.h(0.0f)
                        delay(500L)
                        state.c.h(1.0f)
                    }
                } finally {
                    // Runs on cancellation in both cases, so state.c is always left at 0 when this
                    // branch ends.
                    state.c.h(0.0f)
                }
            }
            2 -> {
                return suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    b2_2.a(first as t_2, second as a1.g_2, cont)
                    COROUTINE_SUSPENDED
                }
            }
            3 -> {
                val sheet = first as a4.e_2
                val animation = sheet.f
                // The negated current field b is passed to method b. The flag is cleared and the
                // Runnable is run only after this call returns, so the callback comes after it.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    animation.b(0.0f - animation.b, cont)
                }
                (sheet.c.K as a1_2<Boolean>).value = false
                (second as Runnable).run()
                return Unit
            }
            4 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    (first as g1.k_2).a(second as g1.h_2, cont)
                }
                return Unit
            }
            5 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    (first as g1.k_2).a(second as g1.i_2, cont)
                }
                return Unit
            }
            6 -> {
                val classifier = first as TextClassifier?
                if (classifier == null) {
                    // A missing classifier gives null, not Unit, and the block is never called.
                    return null
                }
                return (second as suspend (TextClassifier) -> Any?)(classifier)
            }
            7 -> {
                val scope = value as CoroutineScope
                val owner = second as d2.b_2
                val flow = owner.X.a
                // Collects owner.X.a with a handler built from the owner and from the scope passed
                // to invoke.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    e0_2.k(flow, p0_2(2, owner, scope), cont)
                    COROUTINE_SUSPENDED
                }
                return Unit
            }
            8 -> {
                val animatable = (first as cc.d_2).c as a1.d_2
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    a1.d_2.c(animatable, 0.0f, second as a1.n_2, null, cont, 12)
                }
                return Unit
            }
            9 -> {
                // The child job runs while this branch waits to receive. The finally cancels it
                // whether the receive returns or throws, including when it is cancelled.
                val job = (value as CoroutineScope).launch(block = c0_2(2, null) as suspend CoroutineScope.() -> Unit)
                try {
                    val received = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        (second as ib.u_2).b(cont)
                    }
                    // A received value of any other type throws ClassCastException here, after the
                    // finally has already cancelled the job.
                    return received as t0_2
                } finally {
                    job.cancel()
                }
            }
            10 -> {
                val scope = value as CoroutineScope
                val handler = second as y0_2
                try {
                    // The loop receives one event per pass until the scope is no longer active,
                    // and both offsets are read again for each event.
                    while (scope.coroutineContext.isActive) {
                        val event = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                            (handler.f as ib.e_2).b(cont)
                        } as t0_2
                        val firstOffset = (handler.e as q4.c_2).B(s0_2.a)
                        val secondOffset = (handler.e as q4.c_2).B(s0_2.b)
                        val target = handler.b as y1_2
                        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                            y0_2.a(handler, target, event, firstOffset, secondOffset, cont)
                        }
                    }
                } finally {
                    // handler.g is cleared even when the loop ends through cancellation or an
                    // exception.
                    handler.g = null
                }
                return Unit
            }
            11 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    (first as y1_2).f(MutatePriority.UserInput, second as Function2<Any?, Any?, Any?>, cont)
                }
                return Unit
            }
            12 -> {
                (first as Job).join()
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    (second as e1.c1_2).e(cont)
                }
                return Unit
            }
            13 -> {
                val flow = (first as g1.k_2).a
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    e0_2.k(e0_2(flow), FlowActionHandler(2, second as s2.q_2), cont)
                    COROUTINE_SUSPENDED
                }
                return Unit
            }
            14 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    j2_2.d(value as n3.w_2, z1_2(1, second as Function0<Any?>), cont)
                }
                return Unit
            }
            15 -> {
                val data = first as a4_2?
                if (data == null) {
                    return Unit
                }
                val accessibility = second as u3.f_2?
                val duration = when (w.q_2.h(1)) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> throw e5.c_2()
                }
                // Stays Long.MAX_VALUE only when the accessibility call returns Int.MAX_VALUE, or
                // when the base duration is already unlimited.
                var timeout = Long.MAX_VALUE
                // The accessibility manager may lengthen the timeout on API 29+.
                if (accessibility != null) {
                    val manager = (accessibility as u3.g_2).a
                    // The accessibility call is made only for a duration that fits in an Int, on
                    // API 29 or newer. Take a base of 4000 ms: if x0_2.a returns 6000, the delay
                    // becomes 6000 ms. On older APIs, or with an unlimited base, the base duration
                    // is used as it is.
                    if (duration < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                        val adjusted = u3.x0_2.a(manager, duration.toInt(), 3)
                        if (adjusted != Int.MAX_VALUE) {
                            timeout = adjusted.toLong()
                        }
                    } else {
                        timeout = duration
                    }
                } else {
                    timeout = duration
                }
                delay(timeout)
                val continuation = data.b
                // h is called with Dismissed only when z() returns true, so the continuation is
                // left alone otherwise.
                if (continuation.z()) {
                    continuation.h(l4_2.Dismissed)
                }
                return Unit
            }
            16 -> {
                // If the coroutine is cancelled during this one-second wait, nothing is logged and
                // no ConstraintsNotMet is sent.
                delay(1000L)
                c8.u_2.e()
                    .a(h8.l_2.a,
                        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (second as ib.r_2).l(androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet(7))
                return Unit
            }
            17 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    (first as jb.h_2).a(q2_2(second as q1_2, 1), cont)
                }
                return Unit
            }
            18 -> {
                // The !! throws NullPointerException when the scope's context has no element under
                // key i7.x_2.L.
                val element = (value as CoroutineScope).coroutineContext[i7.x_2.L]!! as i7.x_2
                // Holds the element's reference count while the block runs.
                element.K.incrementAndGet()
                try {
                    return suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        (second as f2.j).k(cont)
                    }
                } finally {
                    // The count must not drop below zero. If it does, this exception replaces any
                    // exception the block threw, because it is thrown from the finally.
                    if (element.K.decrementAndGet() < 0) {
                        throw IllegalStateException("Transaction was never started or was already released.")
                    }
                }
            }
            19 -> {
                val onDone = second as Function0<Any?>
                try {
                    // The Set result is only cast and then dropped. onDone runs whether the call
                    // completes or throws.
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        j0_2.b(first as j0_2, cont)
                    } as Set<*>
                } finally {
                    onDone.invoke()
                }
                return Unit
            }
            20 -> {
                val scope = value as ib.s_2
                val tracker = second as i8.b_2
                val listener = i8.a_2(tracker, scope)
                val controller = tracker.a
                // All changes to the listener set happen under the lock on controller.c. Only the
                // first listener added causes the initial state to be read, logged and c() to be
                // called.
                synchronized(controller.c) {
                    if (controller.d.add(listener)) {
                        if (controller.d.size == 1) {
                            controller.e = controller.a()
                            c8.u_2.e()
                                .a(j8.g_2.a,
                                    controller.javaClass.simpleName + ": initial state = " + controller.e)
                            controller.c()
                        }
                        // Every newly added listener gets the current state at once, while a
                        // listener that is already present (add returns false) gets nothing.
                        listener.a(controller.e)
                    }
                }
                // The listener that was registered above is passed, together with the tracker,
                // into the object handed to gc.l_2.d.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    gc.l_2.d(scope, h2_2(2, second as i8.b_2, listener), cont)
                }
                return Unit
            }
            21 -> {
                val collector = value as jb.i_2
                // A new ref is made on each invocation, so separate collections never share it.
                val ref = wa.q_2()
                val flow: e0_2 = second as z_2
                return suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    flow.a(p0_2(7, ref, collector), cont)
                    COROUTINE_SUSPENDED
                }
            }
            22 -> {
                val scope = value as ScrollScope
                val state = second as k1.w_2
                val handler = k1.s_2(scope, state, 0)
                // The value of field i is read once, before the call, and passed along with the
                // fixed count 100.
                val density = (state.f.value as k1.p_2).i
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    o0_2.a(handler, 100, density, cont)
                }
                return Unit
            }
            23 -> {
                // Kinds 23 and 24 only forward to the stored suspend function and return its
                // result unchanged.
                return (first as suspend (k7.r_2) -> Any?)(second as k7.r_2)
            }
            24 -> {
                return (first as suspend (Any?) -> Any?)((second as wa.u_2).J)
            }
            25 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    (second as kb.e_2).d(value as ib.s_2, cont)
                }
                return Unit
            }
            26 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    (second as kb.f_2).h(value as jb.i_2, cont)
                }
                return Unit
            }
            27 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    (second as jb.i_2).f(value, cont)
                }
                return Unit
            }
            28 -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    k2_2.b(first as n3.w_2, g0_2(second as n1.b_2, null, 1), cont)
                }
                return Unit
            }
            else -> {
                // Covers kind 29 and any kind not matched above, including negative values.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    h0.g_2.j(first as o1.f_2, second as e1.h_2, cont)
                }
                return Unit
            }
        }
    }
}
