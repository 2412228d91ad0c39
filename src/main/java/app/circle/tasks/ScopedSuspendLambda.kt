/*
 * Packs eighteen numbered suspend bodies plus a fallback into one class and picks among them by
 * caseId, which each constructor fixes. A caller starts a body through invoke. invoke has c build
 * a fresh instance with the same caseId and payload, then runs o on it with Unit. o works as a
 * resumable state machine: label records where a body stopped. When a call returns
 * COROUTINE_SUSPENDED, o later runs again on that same instance with the call's result. Most
 * bodies make one suspending call and then return Unit. Cases 3 and 5 loop on frame or signal
 * waits, and case 17 collects a shared stream.
 */
package app.circle.tasks

import a1.d_2 as AnimatedValue
import animation.Animations
import app.compose.StateReader
import app.dispatch2.j1_2 as TaskTrigger
import blocks.ListStateBlock
import bus.EventBus
import ib.u_2 as EventChannel
import collectors.EmptyCollector
import coroutines.AwaitCall
import coroutines.CancellableCall
import coroutines.CompletionResumer
import coroutines.CoroutineLaunch
import kotlinx.coroutines.CoroutineScope
import coroutines.DisposeHandler
import coroutines.FailedState
import coroutines.IncompleteState
import coroutines.JobBase
import coroutines.Source
import errors.UnreachableException
import jb.h_2 as Flow
import flow.FlowDefaults
import flow.FlowOps
import flow.LatestTransform
import jb.e0_2 as StateStream
import va.c_2 as Function0Holder
import kotlin.Function2
import input.ItemHolder
import input.ScrollableTarget
import a.a_2 as ContinuationUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import na.i_2
import lookup.Lookup
import net.galverex.app.MainActivity
import t3.f_2 as NodeLocals
import platform.ListState
import pointer.PointerNode
import wa.u_2 as ScopeRef
import render.ContentRenderer
import app.proxy.AppUtils
import runtime.ComposerOps
import i2.x0_2 as FrameCallback
import screens.ActivityCollector
import screens.ItemBlock
import app.circle.task.CalendarEvent as SuspendTarget
import app.circle.task.SuspendTask2
import scroll.Counter
import k1.w_2 as IntSizeHolder
import steps.Step
import steps.Step2
import u3.j1_2 as Locals
import u3.h2_2 as ViewConfig
import watch.SnapshotWatcher
import watch.WatchCollector
import work.WatchBlock

// Coroutine
class ScopedSuspendLambda : i_2,
    Function2<Any?, Continuation<Any?>?, Any?> {
    /**
     * Fixed per instance; it selects the branch in c, invoke and o. Any value outside 0..17 falls
     * to the last branch, and c copies that as 18.
     */
    val caseId: Int
    /**
     * The object the chosen body works on. It is cast to a different type for each caseId, so a
     * caseId paired with the wrong payload type throws ClassCastException at the cast in c or o.
     */
    var payload: Any? = null

    // Resume label; cases 11 and 13 carry their captured index here instead.
    var label = 0

    /**
     * Used only for case 5. Its payload is not set here; c fills it in afterwards from the value
     * passed to invoke.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseId = 5
    }

    /**
     * Used for cases 11 and 13, which need an Int besides their target. The Int is kept in label
     * because neither of those bodies suspends, so label is never needed as a resume point there.
     */
    constructor(
        target: ScrollableTarget,
        index: Int,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        payload = target
        label = index
    }

    /**
     * General constructor for the cases that carry only a payload; label starts at 0.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.payload = payload
    }

    /**
     * Fixes caseId to 4, whose payload is a Function0Holder that is invoked as a suspend call.
     */
    constructor(block: Function0Holder, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 4
        payload = block
    }

    /**
     * Builds the instance that actually runs: a copy with the same caseId and payload and label
     * back at 0. Cases 11 and 13 copy label as their index instead. Only case 5 uses value, which
     * becomes the new payload; every other case ignores it. An unknown caseId yields case 18, with
     * payload cast to SuspendTarget.
     */
    override fun c(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>?
        when (caseId) {
            0 -> return ScopedSuspendLambda(payload as CircleWorker2, continuation, 0)
            1 -> return ScopedSuspendLambda(payload as ListHost, continuation, 1)
            2 -> return ScopedSuspendLambda(payload as OperationDao, continuation, 2)
            3 -> return ScopedSuspendLambda(payload as SyncCalendarContinuation, continuation, 3)
            4 -> return ScopedSuspendLambda(payload as Function0Holder, continuation)
            5 -> {
                val next = ScopedSuspendLambda(2, continuation)
                next.payload = value
                return next
            }
            6 -> return ScopedSuspendLambda(payload as ItemHolder, continuation, 6)
            7 -> return ScopedSuspendLambda(payload as ListState, continuation, 7)
            8 -> return ScopedSuspendLambda(payload as Step, continuation, 8)
            9 -> return ScopedSuspendLambda(payload as Step2, continuation, 9)
            10 -> return ScopedSuspendLambda(payload as Flow, continuation, 10)
            11 -> return ScopedSuspendLambda(payload as Counter, label, continuation, 11)
            12 -> return ScopedSuspendLambda(payload as Source, continuation, 12)
            13 -> return ScopedSuspendLambda(payload as IntSizeHolder, label, continuation, 13)
            14 -> return ScopedSuspendLambda(payload as Lookup, continuation, 14)
            15 -> return ScopedSuspendLambda(payload as PointerNode, continuation, 15)
            16 -> return ScopedSuspendLambda(payload as SnapshotWatcher, continuation, 16)
            17 -> return ScopedSuspendLambda(payload as MainActivity, continuation, 17)
            else -> return ScopedSuspendLambda(payload as SuspendTarget, continuation, 18)
        }
    }

    /**
     * Each call works on a new instance from c, so this instance's label is never advanced by
     * running a body.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        val next = c(p1, p2) as ScopedSuspendLambda
        when (caseId) {
            // The result of o is discarded and COROUTINE_SUSPENDED is reported, because these two
            // bodies end only by suspending or throwing.
            3, 17 -> {
                // These bodies never complete normally.
                next.o(Unit)
                return COROUTINE_SUSPENDED
            }
            // Both bodies run to the end without suspending, so Unit is returned directly.
            11, 13 -> {
                next.o(Unit)
                return Unit
            }
            else -> return next.o(Unit)
        }
    }

    /**
     * Each branch first passes result through AppUtils.throwIfFailed, so a failure delivered on
     * resume is rethrown here. Any label a branch does not expect throws IllegalStateException.
     */
    override fun o(result: Any?): Any? {
        val COROUTINE_SUSPENDED = COROUTINE_SUSPENDED

        when (caseId) {
            0 -> {
                val host = payload as CircleWorker2
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        // Takes a timeout from the ViewConfig looked up on host and delays for it.
                        // If the delay finishes without suspending, control falls straight through
                        // to the callback.
                        val job = (NodeLocals.i(host, Locals.s) as ViewConfig).timeoutMillis()
                        label = 1
                        if (CoroutineLaunch.delay(job, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }
                // Runs on both the direct path and the label 1 resume. A null onTimeout reduces
                // the body to a plain wait.
                val cb = host.onTimeout; cb?.invoke(); return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        // Three new ScopeRef objects and the target go into ListBlock, which is
                        // handed to StateStream.k together with the state stream.
                        val scope = ScopeRef()
                        val host = ScopeRef()
                        val factory = ScopeRef()
                        val target = payload as ListHost
                        val stream = target.state.stream
                        val local = ListBlock(scope, host, factory, target, 0)
                        label = 1

                        // COROUTINE_SUSPENDED is returned whatever k returns, so this body
                        // finishes only when it is resumed at label 1.
                        StateStream.k(stream, local, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        AppUtils.throwIfFailed(result)
                        return Unit
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                val target = payload as OperationDao
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        val job = target
                        label = 1
                        // Renders the OperationDao with a null second argument; a direct
                        // completion falls through to return Unit.
                        if (ContentRenderer.render(job, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }; return Unit
            }
            // Repeats without end. It waits on host.signals, and while host.handle is set it waits
            // for a frame and then finishes the handle. Label 1 marks an ended signals wait and
            // label 2 an ended frame wait.
            3 -> {
                val host = payload as SyncCalendarContinuation

                val composer = COROUTINE_SUSPENDED
                // Set on a label 1 resume so that the signals wait before the loop is skipped and
                // the loop begins at the handle check.
                var timesLoop: Boolean = false
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                    }
                    1 -> { AppUtils.throwIfFailed(result); timesLoop = true }
                    // A frame wait has ended. host.handle is read afresh and finished only if it
                    // is non-null.
                    2 -> {
                        AppUtils.throwIfFailed(result)
                        val handle = host.handle
                        if (handle != null) {
                            (handle as TaskHandle).finish()
                        }
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }

                // Label 0 and label 2 wait on signals before entering the loop. A null signals, or
                // a wait that returns without suspending, lets control enter the loop.
                if (!timesLoop) {
                    val signals = host.signals
                    if (signals != null) {
                        label = 1
                        if (signals.b(this) === composer) return composer
                    }
                }

                // Leaves only through a break taken when one of the two waits suspends; the method
                // then returns that suspension marker.
                while (true) {
                    if (host.handle != null) {
                        val action = TaskTrigger(27)
                        label = 2
                        // label is set to 2 before the call, so the resume after the frame lands
                        // in the branch that finishes the handle.
                        if (ComposerOps.frameClock(context).I(FrameCallback(action, 0), this) === composer) break
                        val handle = host.handle
                        if (handle != null) {
                            (handle as TaskHandle).finish()
                        }
                    }

                    val signals = host.signals
                    if (signals != null) {
                        label = 1
                        if (signals.b(this) === composer) break
                    }
                }
                return composer
            }
            4 -> {
                val host = payload as Function0Holder
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        val job = host
                        label = 1
                        if (job.invoke(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }; return Unit
            }
            // Each pass requests a frame from the frame clock while the scope in payload is
            // active. Every completed frame resumes at label 1 and checks isActive again, so Unit
            // is returned only once the scope is inactive.
            5 -> {
                val target = payload as CoroutineScope
                when (label) {
                    0 -> AppUtils.throwIfFailed(result)
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }
                while (CoroutineLaunch.isActive(target.coroutineContext)) {
                    val action = TaskTrigger(27)
                    // payload already holds target. Writing it again keeps the scope in place for
                    // the label 1 pass, which casts payload afresh.
                    payload = target
                    label = 1
                    val composer = ComposerOps.frameClock(context).I(action, this)
                    if (composer === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            6 -> {
                val local = payload as ItemHolder
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        val host = local.events as EventChannel
                        label = 1
                        // Returns coroutineScope's own result rather than Unit, both on the direct
                        // path and when resumed at label 1.
                        val sharedList = CoroutineLaunch.coroutineScope(ItemBlock(host, null, 9), this)
                        if (sharedList === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return sharedList
                    }
                    1 -> { AppUtils.throwIfFailed(result); return result }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            7 -> {
                val host = payload as ListState
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)

                        val receiver = ScopeRef()

                        val dispatcher = host.state.stream

                        // A new ScopeRef and the ListState are wrapped in ListStateBlock. As in
                        // case 1, the body finishes only through the label 1 resume.
                        val local = ListStateBlock(3, receiver, host)

                        label = 1
                        StateStream.k(dispatcher, local, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        AppUtils.throwIfFailed(result)
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            8 -> {
                val host = payload as Step
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        val job = host
                        label = 1
                        // Cases 8 and 9 share this shape: one run call on the step, and Unit
                        // either directly or after the label 1 resume.
                        if (job.run(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }; return Unit
            }
            9 -> {
                val host = payload as Step2
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        val job = host
                        label = 1
                        if (job.run(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }; return Unit
            }
            10 -> {
                val target = payload as Flow

                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        label = 1
                        // Collects the flow into EmptyCollector.instance and returns Unit once
                        // collection ends.
                        if (target.a(EmptyCollector.instance, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }; return Unit
            }
            // Runs without suspending. label holds the captured index, and throwIfFailed still
            // checks the Unit passed in by invoke.
            11 -> {
                AppUtils.throwIfFailed(result)
                val trigger = payload as Counter
                trigger.update(label)
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        // label becomes 1 before the await, so a suspended wait resumes in the
                        // branch that returns the delivered value.
                        val job: JobBase = payload as Source
                        label = 1

                        // Waits for the job's result, suspending until it completes.
                        var value: Any?
                        while (true) {
                            // A state that is not IncompleteState means the job has finished. A
                            // FailedState rethrows its cause; any other state is unboxed to the
                            // result.
                            val state = job.currentState()
                            if (state !is IncompleteState) {
                                if (state is FailedState) {
                                    throw state.cause
                                }
                                value = CoroutineLaunch.unboxState(state)
                                break
                            }
                            // A negative tryStart result retries with a fresh read of the state.
                            // Any other result goes on to register a waiter.
                            if (job.tryStart(state) < 0) {
                                continue
                            }
                            // The call wraps this continuation and resumes it through the
                            // completion handler. Cancelling the call disposes the handle returned
                            // by invokeOnCompletion.
                            val call: CancellableCall = AwaitCall(ContinuationUtils.y(this), job)
                            call.initCancellability()
                            val handle = CoroutineLaunch.invokeOnCompletion(job, false, CompletionResumer(2, call), 3)
                            call.invokeOnCancellation(DisposeHandler(2, handle))
                            // getResult yields either the value or COROUTINE_SUSPENDED. In the
                            // second case the value later arrives through the label 1 resume.
                            value = call.getResult()
                            break
                        }
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        } else {
                            return value
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailed(result)
                        return result
                    }
                    else -> {
                        throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            // Moves the cached position to the captured index with offset 0. Example: with the
            // cache at index 5, offset 0, and an index of 5, the prefetcher is kept. With an index
            // of 7, or with an offset of 12 at index 5, the prefetcher is cleared first.
            13 -> {
                AppUtils.throwIfFailed(result)

                val sharedItem = payload as IntSizeHolder
                val realIndex = label

                val cache = sharedItem.e
                if (cache.b.g() != realIndex || cache.c.g() != 0) {
                    val recreate = sharedItem.prefetcher
                    recreate.clear()
                    recreate.current = null
                }
                cache.update(realIndex, 0)
                // The anchor is always dropped, even when the position already matched.
                cache.anchor = null

                val gate = sharedItem.measureHandle
                // A null measureHandle skips the invalidation; the cache update above still
                // stands.
                gate?.invalidate()

                return Unit
            }
            14 -> {
                val local = payload as Lookup

                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        val animated = local.animated as AnimatedValue
                        val target = 0.0f
                        // Animates the value to 0 with this spring spec; the other animateTo
                        // arguments are passed as given.
                        val spec = Animations.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (Animations.animateTo(animated, target, spec, true, null, this, 8) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                            "call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                val host = payload as PointerNode

                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        val job = host.handler

                        // label jumps to 2, not 1. Branches 1 and 2 both just return Unit, so
                        // either resume ends the body.
                        label = 2

                        // The handler receives the node itself as its first argument.
                        if (job.invoke(host, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        } else {
                            return Unit
                        }
                    }
                    1 -> {
                        AppUtils.throwIfFailed(result)
                        return Unit
                    }
                    2 -> {
                        AppUtils.throwIfFailed(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            16 -> {
                val watcher = payload as SnapshotWatcher
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        // A snapshot flow read through StateReader over the watcher is passed
                        // through transformLatest with WatchBlock and collected into
                        // WatchCollector.
                        val source = ComposerOps.snapshotFlow(StateReader(24, watcher))
                        val block = WatchBlock(watcher, null, 3)
                        val concurrency = FlowDefaults.concurrency
                        val latest = FlowOps.transformLatest(source, LatestTransform(block, null))
                        val collector = WatchCollector(watcher)
                        label = 1
                        if (latest.a(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> AppUtils.throwIfFailed(result)
                    1 -> {
                        AppUtils.throwIfFailed(result)
                        // A resume at label 1 means the collection ended, which this body answers
                        // with UnreachableException.
                        throw UnreachableException()
                    }
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }
                val events = EventBus.events
                val collector = ActivityCollector(4, payload as MainActivity)
                label = 1
                // Collecting the shared stream never completes normally.
                events.a(collector, this)
                // The result of a() is not checked; COROUTINE_SUSPENDED is returned
                // unconditionally, matching invoke's handling of case 17.
                return COROUTINE_SUSPENDED
            }
            else -> {
                when (label) {
                    0 -> {
                        AppUtils.throwIfFailed(result)
                        val job = payload as SuspendTarget
                        label = 1
                        // Runs SuspendTask2 over the target inside coroutineScope, and returns
                        // Unit after it completes directly or via the label 1 resume.
                        if (CoroutineLaunch.coroutineScope(SuspendTask2(0, null, job) as Function2<*, *, *>, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> AppUtils.throwIfFailed(result)
                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
