// Stands in for the kotlinx.coroutines internals that awaiting a job's value uses (JobSupport's state
// word and startInternal, its state classes, CancellableContinuationImpl, AwaitContinuation and the
// completion handlers ResumeAwaitOnCompletion and DisposeOnCancel); the library keeps them internal.
package coroutines

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** JobSupport: currentState is its state (IncompleteState while it runs, then FailedState or the value); tryStart = startInternal. */
interface JobBase : Job {
    fun currentState(): Any?
    fun tryStart(state: Any?): Int
}

/** A Deferred's job. */
interface Source : JobBase

/** Incomplete: the state of a job that has not completed. */
interface IncompleteState

/** CompletedExceptionally: the state of a job that failed. */
class FailedState(@JvmField val cause: Throwable)

/**
 * CancellableContinuationImpl: the first outcome wins. getResult gives it when it came before, else
 * COROUTINE_SUSPENDED, and the outcome then resumes the delegate.
 */
open class CancellableCall(private val delegate: Continuation<Any?>) : Continuation<Any?> {
    private var outcome: Result<Any?>? = null
    private var suspended = false
    private var onCancel: ((Throwable?) -> Unit)? = null

    override val context: CoroutineContext get() = delegate.context

    /** Cancelling the coroutine's job cancels this call. */
    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        context[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) {
                onCancel?.invoke(cause)
                resumeWith(Result.failure(cause))
            }
        }
    }

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        onCancel = handler
    }

    fun getResult(): Any? = synchronized(this) {
        val done = outcome
        if (done == null) {
            suspended = true
            return COROUTINE_SUSPENDED
        }
        done.getOrThrow()
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(this) {
            if (outcome != null) return
            outcome = result
            if (!suspended) return
        }
        delegate.resumeWith(result)
    }
}

/** AwaitContinuation: the call that waits for job's value. */
class AwaitCall(delegate: Continuation<Any?>, @JvmField val job: JobBase) : CancellableCall(delegate)

/** Merged completion handlers; kind 2 is ResumeAwaitOnCompletion: the job's value or failure resumes call. */
class CompletionResumer(kind: Int, private val call: CancellableCall) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val state = (call as AwaitCall).job.currentState()
        call.resumeWith(if (state is FailedState) Result.failure(state.cause) else Result.success(CoroutineLaunch.unboxState(state)))
    }
}

/** Merged cancellation handlers; kind 2 is DisposeOnCancel: cancelling disposes handle. */
class DisposeHandler(kind: Int, private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}
