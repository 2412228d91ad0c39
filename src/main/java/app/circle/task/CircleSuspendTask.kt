/*
 * Runs eleven different coroutine bodies through one continuation object. A constructor fixes kind
 * and stores captured values in first through fifth; c builds a fresh copy for one invocation and
 * puts the invocation argument in first; j calls c and then starts o; o resumes the body chosen by
 * kind. Before each suspending call, a body saves what it needs into the shared fields and sets
 * label, so a later call to o continues at the right step. The bodies cover paged fetching, a
 * recomposer run loop, image loading, a location request, a circle POST with error messages, and a
 * daily summary refresh.
 */
package app.circle.task

import a.a_2
import app.dispatch2.g0_2
import app.circle.task.c_2
import app.circle.task.d_2
import app.circle.task.f_2
import app.circle.task.s_2
import app.circle.task.t_2
import app.circle.task.x_2
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import app.circle.tasks.e0_2
import app.screens.d0_2
import c2.i1_2
import app.circle.CircleManager
import app.core.HttpStatusException
import app.core.I18n
import app.core.Language
import d0.e1_2
import app.ui.c1_2
import app.ui.e2_2
import app.ui.k2_2
import app.ui.o2_2
import app.ui.w1_2
import app.codec.j0_2
import gb.a0_2
import gb.i0_2
import i2.a1_2
import i2.u1_2
import i2.v0_2
import i2.MonotonicFrameClock as w0_2
import i2.x1_2
import i2.y1_2
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import app.circle.ErrorIgnorer
import app.circle.LocationConsumer
import net.galverex.app.circle.CircleActivity
import org.json.JSONObject
import r1.h1_2
import app.loader.k0_2
import r1.o0_2
import app.daily.data.ScreenTimeRecord as DayDetails
import app.daily.data.DailyDataSource as DayStore
import app.daily.data.DailyStats as DaySummary
import app.daily.data.HealthConnectHelper as SummaryStore
import u3.p0_2
import viewmodel.TodayViewModel

/**
 * Several suspend-lambda bodies sharing one class; [kind] selects the body that [o] runs
 * and [label] holds the resume point of that body.
 */
class CircleSuspendTask : na.i_2, va.e_2 {
    /**
     * Resume point of the running body. A value of 0 starts the body, and any value a body does
     * not expect makes o throw IllegalStateException.
     */
    @JvmField var label: Int = 0
    /**
     * Set once by the constructor, this picks the branch in c, j and o. Any value other than 0 to
     * 9 falls to the last branch, which expects a TodayViewModel in fifth.
     */
    @JvmField val kind: Int
    /**
     * Slot whose meaning depends on kind. It is the recomposer for kind 4, the callback for kinds
     * 0, 3 and 9, and the saved response for kind 1 while label is 2.
     */
    @JvmField var third: Any? = null
    /**
     * Slot whose meaning depends on kind. For example, kind 1 keeps the original request here and
     * kind 10 keeps the summary state flow here while label is 2.
     */
    @JvmField var fourth: Any? = null
    /**
     * Every constructor assigns this once, and no body ever replaces it. It holds a captured value
     * such as the client, config, clock, fallback location or view model.
     */
    @JvmField val fifth: Any?
    @JvmField var first: Any? = null
    /**
     * Slot whose meaning depends on kind. Kinds 1 and 10 reuse it to save the current request or
     * date across a suspension.
     */
    @JvmField var second: Any? = null

    /**
     * Used only for kind 4. The recomposer, frame source and clock go into third, fourth and
     * fifth, and the coroutine scope arrives later in first through c.
     */
    constructor(recomposer: y1_2?, frameSource: x1_2?, clock: w0_2?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        kind = 4
        third = recomposer
        fourth = frameSource
        fifth = clock
    }

    /**
     * Takes all five slots. c uses it for kinds 5, 6 and 7, whose captured values already fill
     * first, so the invocation argument is not stored.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        first = arg1
        second = arg2
        third = arg3
        fourth = arg4
        fifth = arg5
    }

    /**
     * Leaves first empty. c then fills first with the invocation argument for kinds 0, 2 and 8,
     * whose bodies read their scope or receiver from there.
     */
    constructor(arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        second = arg2
        third = arg3
        fourth = arg4
        fifth = arg5
    }

    /**
     * Used for kind 1. The request sits in fourth and the client in fifth, which leaves first to
     * third free to carry the collector, the current request and the response between suspensions.
     */
    constructor(request: l6.b_2?, client: u5.b_2?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        kind = 1
        fourth = request
        fifth = client
    }

    /**
     * Used for kind 3. The block is kept in fourth under the na.i_2 type and is cast back to
     * va.f_2 wherever it is read.
     */
    constructor(input: n3.w_2?, block: va.f_2?, callback: va.c_2?, config: c1_2?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        kind = 3
        second = input
        fourth = block as na.i_2?
        third = callback
        fifth = config
    }

    /**
     * Used for kind 9. The callback goes into third so that fourth and fifth can hold the path and
     * body the request needs.
     */
    constructor(activity: CircleActivity?, path: String?, body: JSONObject?, onResult: va.c_2?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        kind = 9
        second = activity
        fourth = path
        fifth = body
        third = onResult
    }

    /**
     * Used for kind 10. Only fifth is set, and the body later reuses second to fourth for the date
     * and state flow.
     */
    constructor(viewModel: TodayViewModel?, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        kind = 10
        fifth = viewModel
    }

    /**
     * Creates a new instance for one invocation by copying the captured slots from this one. The
     * instance keeps the same kind and stores value in first where that body reads it. Kinds 5, 6,
     * 7 and 9 drop value because their bodies never read an invocation argument.
     */
    override fun c(value: Any?, completion: kotlin.coroutines.Continuation<Any?>?): kotlin.coroutines.Continuation<Any?> {
        when (kind) {
            0 -> {
                // Kind 0 reads its CoroutineScope from first when the body starts.
                val task = CircleSuspendTask(second as p0_2?, third as va.c_2?, fourth as f_2?, fifth as t_2?, completion, 0)
                task.first = value
                return task
            }
            1 -> {
                val task = CircleSuspendTask(fourth as l6.b_2?, fifth as u5.b_2?, completion)
                task.first = value
                return task
            }
            2 -> {
                val task = CircleSuspendTask(second as o2_2?, third as app.ui.i_2?, fourth as app.ui.d_2?, fifth as gb.c1_2?, completion, 2)
                task.first = value
                return task
            }
            3 -> {
                // The block is cast back from the na.i_2 type it was stored under, so the kind 3
                // constructor gets its declared parameter type.
                val task = CircleSuspendTask(second as n3.w_2?, (fourth as na.i_2?) as va.f_2?, third as va.c_2?, fifth as c1_2?, completion)
                task.first = value
                return task
            }
            4 -> {
                val task = CircleSuspendTask(third as y1_2?, fourth as x1_2?, fifth as w0_2?, completion)
                task.first = value
                return task
            }
            // Here first carries the captured image request, not the invocation argument, so value
            // is not passed on.
            5 -> return CircleSuspendTask(first as app.image.ImageRequest?, second as p8.h_2?, third as b9.g_2?, fourth as p8.c_2?, fifth as Bitmap?, completion, 5)
            6 -> return CircleSuspendTask(first as o0_2?, second as a1_2<*>?, third as j4.v_2?, fourth as i1_2?, fifth as j4.k_2?, completion, 6)
            7 -> return CircleSuspendTask(first as o1.b_2?, second as j4.u_2?, third as o0_2?, fourth as h1_2?, fifth as j4.o_2?, completion, 7)
            8 -> {
                val task = CircleSuspendTask(second as LocationManager?, third as String?, fourth as Context?, fifth as Location?, completion, 8)
                task.first = value
                return task
            }
            9 -> return CircleSuspendTask(second as CircleActivity?, fourth as String?, fifth as JSONObject?, third as va.c_2?, completion)
            else -> {
                // Every kind outside 0 to 9 copies the TodayViewModel from fifth, which matches
                // what the last branch of o expects.
                val task = CircleSuspendTask(fifth as TodayViewModel?, completion)
                task.first = value
                return task
            }
        }
    }

    /**
     * Invokes the lambda: c builds a fresh instance holding the argument, and o runs it from label
     * 0.
     */
    override fun j(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> {
                (c(value as kotlinx.coroutines.CoroutineScope?, completion as kotlin.coroutines.Continuation<Any?>?) as CircleSuspendTask).o(ha.o_2.a)
                return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            1 -> return (c(value as jb.i_2?, completion as kotlin.coroutines.Continuation<Any?>?) as CircleSuspendTask).o(ha.o_2.a)
            2 -> return (c(value as w1_2?, completion as kotlin.coroutines.Continuation<Any?>?) as CircleSuspendTask).o(ha.o_2.a)
            else -> return (c(value as kotlinx.coroutines.CoroutineScope?, completion as kotlin.coroutines.Continuation<Any?>?) as CircleSuspendTask).o(ha.o_2.a)
        }
    }

    override fun o(result: Any?): Any? {
        when (kind) {
            // Builds a session from host.J, a t_2 wrapper and an s_2 controller. It publishes the
            // session to the optional callback in third and to holder.c, then suspends in host.a.
            // The body has no normal end: every path finishes by clearing holder.c and throwing.
            0 -> {
                val holder = fourth as f_2
                val host = second as p0_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val failure: Throwable = if (label == 0) {
                    nc.b_2.K(result)
                    val scope = first as kotlinx.coroutines.CoroutineScope?
                    val controller = s_2(host.J)
                    val session = x_2(host.J, d_2(fifth as t_2?), controller)
                    // The c_2 job is launched in the scope only when z1.b_2.a is true, so without
                    // that flag the controller runs without it.
                    if (z1.b_2.a) {
                        a0_2.v(scope, null, null, c_2(holder, controller, null, 0), 3)
                    }
                    val onSession = third as va.c_2?
                    onSession?.k(session)
                    // The session is stored before host.a is called, so holder.c is set for as
                    // long as the host is running.
                    holder.c = session
                    try {
                        label = 1
                        host.a(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A resume at label 1 still ends in a throw, either from nc.b_2.K or from the
                    // new e5.c_2, and the throwable goes to the cleanup below.
                    try {
                        nc.b_2.K(result)
                        throw e5.c_2()
                    } catch (e: Throwable) {
                        e
                    }
                }
                // The session only lives while the host awaits it
                holder.c = null
                throw failure
            }
            // Streams every page of a paged request: it fetches through client.d, emits response.a
            // through collector.f, then rebuilds the request with the page token response.b. Label
            // 1 means waiting on the fetch and label 2 means waiting on the emit. The collector,
            // request and response are saved in first, second and third.
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val collector: jb.i_2
                var request: l6.b_2
                var response: m6.a_2
                // A resume after an emit restores the saved response, so the loop below can read
                // its page token.
                if (label == 2) {
                    response = third as m6.a_2
                    request = second as l6.b_2
                    collector = first as jb.i_2
                    nc.b_2.K(result)
                } else {
                    val fetched: Any?
                    when (label) {
                        0 -> {
                            nc.b_2.K(result)
                            collector = first as jb.i_2
                            request = fourth as l6.b_2
                            val client = fifth as u5.b_2
                            first = collector
                            second = request
                            // During a fetch no response exists yet, so the saved response slot is
                            // cleared.
                            third = null
                            label = 1
                            fetched = client.d(request, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            request = second as l6.b_2
                            collector = first as jb.i_2
                            nc.b_2.K(result)
                            fetched = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    response = fetched as m6.a_2
                    first = collector
                    second = request
                    third = response
                    label = 2
                    // Each page is emitted before its token is checked, so the last page, which
                    // has no token, is still delivered.
                    if (collector.f(response.a, this) === suspended) {
                        return suspended
                    }
                }
                // Requests further pages until a response carries no page token
                while (true) {
                    val pageToken = response.b
                    // The request copies fields a to e and changes only the token. For example, if
                    // the first response carries token T and the second none, the body fetches and
                    // emits, rebuilds with T, fetches and emits, then rebuilds with null and
                    // returns after two of each.
                    request = l6.b_2(request.a, request.b, request.c, request.d, request.e, pageToken)
                    if (pageToken == null) {
                        return ha.o_2.a
                    }
                    val client = fifth as u5.b_2
                    first = collector
                    second = request
                    third = null
                    label = 1
                    val fetched = client.d(request, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                    response = fetched as m6.a_2
                    first = collector
                    second = request
                    third = response
                    label = 2
                    if (collector.f(response.a, this) === suspended) {
                        return suspended
                    }
                }
            }
            // Sets state.e from app.ui.i_2.M0 for the node and event. It then suspends in state.a
            // with a d0_2 block built from node, state, job and scope and an ActionTask handler,
            // and it finishes when that call returns.
            2 -> {
                val event = fourth as app.ui.d_2?
                val node = third as app.ui.i_2?
                val state = second as o2_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        nc.b_2.K(result)
                        val scope = first as w1_2?
                        state.e = app.ui.i_2.M0(node, event)
                        val job = fifth as gb.c1_2?
                        val block = d0_2(node, state, job, scope)
                        // ActionTask is built with the node, the state and the same event that was
                        // passed to M0.
                        val handler = app.ui.ActionTask(node, state, event, 0)
                        label = 1
                        if (state.a(block, handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> nc.b_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return ha.o_2.a
            }
            // Wraps the scope, block, callback and config in an e2_2 handler and suspends in
            // k2_2.b with the input until that call finishes.
            3 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        nc.b_2.K(result)
                        val scope = first as kotlinx.coroutines.CoroutineScope?
                        val input = second as n3.w_2?
                        val handler = e2_2(scope, (fourth as na.i_2?) as va.f_2?, third as va.c_2?, fifth as c1_2?, null)
                        label = 1
                        if (k2_2.b(input, handler, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> nc.b_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return ha.o_2.a
            }
            // Runs the recomposer. It registers the calling job as the recomposer's runner,
            // installs an apply observer, and adds recomposer.x to the shared set in y1_2.y. It
            // then calls t() on each composition and suspends in a0_2.h with a c1.f_2 block over
            // the frame source and clock. Whether that ends normally or by a throw, the cleanup
            // below undoes the registration.
            4 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val job: gb.c1_2
                val unregister: a0.j
                val failure: Throwable?
                if (label == 0) {
                    nc.b_2.K(result)
                    // The job comes from the invoking scope's context, so the registration belongs
                    // to the coroutine running this body.
                    job = a0_2.o((first as kotlinx.coroutines.CoroutineScope).coroutineContext)
                    val recomposer = third as y1_2
                    // Under recomposer.b, the checks run in a fixed order. A stored error in d is
                    // rethrown first; then any state at or below ShuttingDown is refused; then a
                    // recomposer that already has a job in c is refused. Only after all three does
                    // the job become the runner.
                    synchronized(recomposer.b) {
                        val error = recomposer.d
                        if (error != null) {
                            throw error
                        }
                        // A compareTo result of 0 or less means ShuttingDown or any state ordered
                        // before it, so each of those counts as shut down.
                        if ((recomposer.t.value as u1_2).compareTo(u1_2.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.c != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.c = job
                        recomposer.w()
                    }
                    val applyObserver = g0_2(8, third as y1_2?)
                    s2.m_2.f(s2.m_2.a)
                    // The observer list in s2.m_2.h is reassigned under the lock of s2.m_2.c, not
                    // changed in place.
                    synchronized(s2.m_2.c) {
                        s2.m_2.h = ia.m_2.t0(s2.m_2.h as List<*>, applyObserver)
                    }
                    // This handle is kept so the cleanup can call g() on it when the body ends,
                    // however it ends.
                    unregister = a0.j(10, applyObserver)
                    val info = (third as y1_2).x
                    // Adds this recomposer's info to the shared ordered set, retrying until the swap succeeds
                    var current: Any?
                    var updated: o2.b_2
                    // Each entry in links maps an element to a pair of neighbours, with p2.b_2.a
                    // as the end marker, while J and K are the first and last elements. For
                    // example, adding B to a set holding only A relinks A to point forward to B,
                    // gives B the pair (A, end), and makes B the new K.
                    do {
                        val running = y1_2.y
                        current = running.value as l2.e_2?
                        updated = current as o2.b_2
                        val end = p2.b_2.a
                        val links = updated.L
                        if (!links.containsKey(info)) {
                            if (updated.isEmpty()) {
                                val added = links.b(info, o2.a_2(end, end))
                                updated = o2.b_2(info, info, added)
                            } else {
                                val last = updated.K
                                val lastLinks = links.get(last)!! as o2.a_2
                                val added = links.b(last, o2.a_2(lastLinks.a, info)).b(info, o2.a_2(last, end))
                                updated = o2.b_2(updated.J, info, added)
                            }
                        }
                        // If info is already in the set, updated is still current and no swap is
                        // needed.
                        if (current === updated) {
                            break
                        }
                        if (current == null) {
                            current = kb.c_2.b
                        }
                    } while (!running.compareAndSet(current, updated))
                    failure = try {
                        val active = third as y1_2
                        // The composition list is taken under the recomposer's lock, but t() is
                        // called on each entry after the lock is released.
                        val compositions = synchronized(active.b) {
                            active.z()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            (compositions.get(index) as i2.y_2).t()
                        }
                        val block = c1.f_2(fourth as x1_2?, fifth as w0_2?, null, 19)
                        // The job and unregister handle are saved because the cleanup after a
                        // resume at label 1 needs both.
                        first = job
                        second = unregister
                        label = 1
                        if (a0_2.h(block, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A resume at label 1 restores the job and handle saved before the suspension
                    // and records any failure for the cleanup.
                    unregister = second as a0.j
                    job = first as gb.c1_2
                    failure = try {
                        nc.b_2.K(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                // Cleanup runs on both the normal and the failing path, before any failure is
                // rethrown.
                unregister.g()
                val recomposer = third as y1_2
                synchronized(recomposer.b) {
                    // The runner is cleared only if it is still this body's job, so a runner
                    // registered by someone else stays in place.
                    if (recomposer.c === job) {
                        recomposer.c = null
                    }
                    recomposer.w()
                }
                // recomposer.x goes to v0_2.b only after the runner has been cleared.
                v0_2.b((third as y1_2).x)
                if (failure != null) {
                    throw failure
                }
                return ha.o_2.a
            }
            // Builds an e1_2 chain from the request, the h field of second, a starting index of 0,
            // third, fourth, and a flag that is true only when a Bitmap was captured. It returns
            // chain.l directly, which yields either the result or COROUTINE_SUSPENDED.
            5 -> {
                when (label) {
                    0 -> {
                        nc.b_2.K(result)
                        val request = first as app.image.ImageRequest?
                        val chain = e1_2(request, (second as p8.h_2).h, 0, request, third as b9.g_2?, fourth as p8.c_2?,
                                (fifth as Bitmap?) != null)
                        label = 1
                        return chain.l(request, this)
                    }
                    // A resume at label 1 passes the chain's result through unchanged.
                    1 -> {
                        nc.b_2.K(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects the flow built from the source, through d2.j and i2.b_2.x, into an e0_2
            // collector. k0_2.k(state) runs after collection ends, whether it ends normally or
            // fails, and before any failure is rethrown.
            6 -> {
                val state = first as o0_2?
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val failure: Throwable? = if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        nc.b_2.K(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    nc.b_2.K(result)
                    try {
                        val source = second as a1_2<*>?
                        val flow = i2.b_2.x(d2.j(source, 4))
                        val collector = e0_2(state, third as j4.v_2?, fourth as i1_2?, fifth as j4.k_2?, 3)
                        label = 1
                        // The lambda is started with this as its continuation, so when collection
                        // completes, o is re-entered at label 1.
                        val collect: suspend () -> Unit = { flow.collect(collector) }
                        if (collect.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                k0_2.k(state)
                if (failure != null) {
                    throw failure
                }
                return ha.o_2.a
            }
            // Maps value.b through j0_2.e and mapping.b to a layout offset, picks a rectangle for
            // that offset, and suspends in requester.a with it.
            7 -> {
                val unit = ha.o_2.a
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        nc.b_2.K(result)
                        val requester = first as o1.b_2
                        val value = second as j4.u_2
                        val textState = (third as o0_2).a
                        val layout = (fourth as h1_2).a
                        val mapping = fifth as j4.o_2
                        label = 1
                        val offset = mapping.b(j0_2.e(value.b))
                        // Rectangle of the character at the selection end, or a cursor-sized one for empty text
                        val rect: a3.c_2 = if (offset < layout.a.a.K.length) {
                            layout.b(offset)
                        } else if (offset != 0) {
                            layout.b(offset - 1)
                        } else {
                            val size = r1.w0_2.b(textState.b, textState.g, textState.h)
                            // The height is the low 32 bits of the packed size, converted to an
                            // Int and then a Float.
                            a3.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                        }
                        if (requester.a(rect, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> nc.b_2.K(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Wraps this coroutine in a gb.g_2 continuation and hands it to a LocationConsumer
            // while starting the request through i5.v0_2.o. It returns continuation.u(), which is
            // either the value already available or COROUTINE_SUSPENDED.
            8 -> {
                when (label) {
                    0 -> {
                        nc.b_2.K(result)
                        val manager = second as LocationManager?
                        val provider = third as String?
                        val context = fourth as Context?
                        val fallback = fifth as Location?
                        label = 1
                        val continuation = gb.g_2(1, a_2.y(this))
                        // v() runs before the request is registered, so the consumer can resume the
                        // continuation as soon as it is handed over.
                        continuation.v()
                        val outcome: Any? = try {
                            i5.v0_2.o(manager, provider, l3.c_2.y(context), LocationConsumer(continuation))
                            ha.o_2.a
                        } catch (e: Throwable) {
                            // A throw while starting the request is captured as a failure outcome
                            // instead of leaving the body.
                            nc.b_2.k(e)
                        }
                        // Resumes with the fallback location when the request could not be started
                        if (ha.k_2.a(outcome) != null) {
                            // The fallback is used only when starting the request failed.
                            // ErrorIgnorer.IGNORE_ALT is passed as the second argument to d.
                            continuation.d(fallback, ErrorIgnorer.IGNORE_ALT)
                        }
                        return continuation.u()
                    }
                    // A resume at label 1 returns the delivered value as is.
                    1 -> {
                        nc.b_2.K(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Posts the body to the path through CircleManager.postCircleRequest on i0_2.b and
            // clears activity.loading. On success, it passes the JSON to the callback and then
            // runs CircleActivity.refresh. On failure, it sets activity.errorMsg to a translated
            // message.
            9 -> {
                val activity = second as CircleActivity
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val outcome: Any?
                if (label == 2) {
                    outcome = first
                    nc.b_2.K(result)
                } else {
                    val response: Any?
                    when (label) {
                        0 -> {
                            nc.b_2.K(result)
                            val io = i0_2.b
                            val path = fourth as String
                            val body = fifth as JSONObject
                            val request: suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
                                try {
                                    // A throw from the request is turned into a failure value, so
                                    // a0_2.E returns it instead of throwing.
                                    CircleManager.postCircleRequest(activity, path, body)
                                } catch (e: Throwable) {
                                    nc.b_2.k(e)
                                }
                            }
                            label = 1
                            // The request runs on i0_2.b; its result arrives as the value or a failure.
                            response = a0_2.E(io, request, this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            nc.b_2.K(result)
                            response = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = response
                    // Loading is cleared before the result is examined, so it ends false on both
                    // success and failure.
                    activity.loading.value = false
                    val onSuccess = third as va.c_2?
                    if (ha.k_2.a(outcome) == null) {
                        // A successful response requires the callback in third; the !! throws if
                        // it is null.
                        onSuccess!!.k(outcome as JSONObject?)
                        // The outcome is saved in first so that, after refresh resumes the body at
                        // label 2, the failure check below still has it.
                        first = outcome
                        label = 2
                        val refresh: suspend CircleActivity.() -> Unit = { CircleActivity.refresh(this) }
                        if (refresh.startCoroutineUninterceptedOrReturn(activity, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // This check finds no failure after a success, so only a failed request reaches
                // the message lookup.
                val failure = ha.k_2.a(outcome)
                if (failure != null) {
                    val apiError = failure as? HttpStatusException
                    // A failure that is not an HttpStatusException is treated as network_error.
                    val code = apiError?.errorCode ?: "network_error"
                    val key = "circle.err.$code"
                    // For example, an errorCode of rate_limited looks up circle.err.rate_limited.
                    // If that key is missing, a 404 whose code is bad_gateway shows
                    // scan.errUnavailable, and anything else shows circle.err.generic.
                    val message = if ((Language.translations as Map<*, *>).containsKey(key)) {
                        I18n.text(activity, key)
                    } else {
                        I18n.text(activity,
                                if (apiError != null && apiError.statusCode == 404 && code == "bad_gateway") "scan.errUnavailable"
                                else "circle.err.generic")
                    }
                    // The message is set only on failure, and a success does not touch errorMsg.
                    activity.errorMsg.value = message
                }
                return ha.o_2.a
            }
            else -> {
                // Refreshes the TodayViewModel. It reads calendar events and birthdays first, then
                // the daily summary if all permissions are granted, then screen time if usage
                // access is available. A failed summary or screen time load gives null.
                val viewModel = fifth as TodayViewModel
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val today: LocalDate?
                val summaryState: MutableStateFlow<Any?>?
                val summary: DaySummary?
                if (label == 2) {
                    // A resume at label 2 restores the date and state flow and turns a failed
                    // summary read into null.
                    summaryState = fourth as MutableStateFlow<Any?>?
                    today = second as LocalDate?
                    val outcome: Any? = try {
                        nc.b_2.K(result)
                        result as DaySummary?
                    } catch (e: Throwable) {
                        nc.b_2.k(e)
                    }
                    summary = (if (ha.k_2.a(outcome) != null) null else outcome) as DaySummary?
                } else {
                    val permitted: Any?
                    when (label) {
                        0 -> {
                            nc.b_2.K(result)
                            viewModel.upcoming.value = DayStore.readCalendarEvents(viewModel.getApplication(), null, 6)
                            viewModel.entries.value = DayStore.readBirthdays(viewModel.getApplication(), LocalDate.now())
                            // The date is taken once, so the summary and the screen time both use
                            // the same day.
                            today = LocalDate.now()
                            summaryState = viewModel.summary
                            // The date and summary flow are saved for a resume at label 1, after
                            // the permission check.
                            second = today
                            third = summaryState
                            label = 1
                            val check: suspend () -> Boolean = { SummaryStore.hasAllPermissions(viewModel.getApplication()) }
                            permitted = check.startCoroutineUninterceptedOrReturn(this)
                            if (permitted === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            today = second as LocalDate?
                            summaryState = third as MutableStateFlow<Any?>?
                            nc.b_2.K(result)
                            permitted = result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Without every permission, no summary is read and the flow receives null.
                    summary = if (!(permitted as Boolean)) {
                        null
                    } else {
                        // A failed load leaves the summary empty
                        val outcome: Any? = try {
                            val application: Application = viewModel.getApplication()
                            val day = today!!
                            // Before the summary read the saved state moves: the date stays in
                            // second, the flow moves to fourth, and third is cleared, which is the
                            // layout a resume at label 2 expects.
                            second = day
                            third = null
                            fourth = summaryState
                            label = 2
                            val zone = ZoneId.systemDefault()
                            val load: suspend () -> DaySummary = { SummaryStore.readDailySummary(application, day, zone) }
                            val loaded = load.startCoroutineUninterceptedOrReturn(this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as DaySummary?
                        } catch (e: Throwable) {
                            nc.b_2.k(e)
                        }
                        (if (ha.k_2.a(outcome) != null) null else outcome) as DaySummary?
                    }
                }
                // The summary flow is written on every path, including null for a missing
                // permission or a failed load.
                summaryState!!.value = summary
                val detailsState = viewModel.details
                var details: Any? = null
                // Without usage access, details stays null and the details flow is set to null.
                if (DayStore.hasUsageAccess(viewModel.getApplication())) {
                    val outcome: Any? = try {
                        val application: Application = viewModel.getApplication()
                        // Screen time is read for the same date as the summary, passing null and
                        // 12 as the last two arguments.
                        DayStore.readScreenTime(application, today!!, null, 12)
                    } catch (e: Throwable) {
                        nc.b_2.k(e)
                    }
                    // A failed read leaves details null instead of ending the body.
                    if (ha.k_2.a(outcome) == null) {
                        details = outcome
                    }
                    details = details as DayDetails?
                }
                // The details flow is written after the summary flow, on every path.
                detailsState.value = details
                return ha.o_2.a
            }
        }
    }
}
