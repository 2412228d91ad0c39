@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.circle.task

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.lifecycleScope
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection
import app.dispatch2.TaskDispatcher
import app.image.BitmapHolder
import app.screens.ConnectionQuery
import app.tasks.BlockingTask
import app.tasks.LaunchTask
import app.circle.CircleManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.runInterruptible
import net.galverex.app.MainActivity
import net.galverex.app.ScanActivity
import net.galverex.app.circle.CircleActivity
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/**
 * One suspend block whose body is picked by kind; owner and input are cast to the type each branch
 * expects, and any kind other than 0 to 9 decodes a file.
 */
class SuspendTask2(
        @JvmField val kind: Int,
        @JvmField var owner: Any?,
        @JvmField val input: Any?,
) : suspend (Any?) -> Any? {

    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                // Start a new job and publish it, unless another job was published meanwhile
                val scope = receiver as CoroutineScope
                val event = input as CalendarEvent
                // The previous job is taken out of the slot and handed to the new job, so the slot
                // is empty while the new job is published.
                val previousJob = event.activeJob.getAndSet(null)
                val job = scope.launch(block = SequencedTask(previousJob, event, null, 1))
                while (true) {
                    // A failed exchange only retries when the slot was emptied again between the
                    // exchange and the read.
                    if (event.activeJob.compareAndSet(null, job)) return true
                    if (event.activeJob.get() != null) return false
                }
            }
            1 -> {
                // Observe the lifecycle while it is alive, else cancel the scope
                val scope = receiver as CoroutineScope
                val scopeImpl = input as LifecycleCoroutineScopeImpl
                val lifecycle = scopeImpl.lifecycle
                // DESTROYED is the only state below INITIALIZED, so only a destroyed lifecycle
                // cancels the scope.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(scopeImpl)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            2 -> {
                // Run the blocking task so that cancellation interrupts its thread
                val task = input as TaskDispatcher
                // Cancellation interrupts the thread running the task, and the interrupt surfaces
                // as cancellation.
                runInterruptible { task() }
            }
            3 -> {
                // Run the block on the current dispatcher and wait for it, ignoring thread interrupts
                val scope = receiver as CoroutineScope
                // Throws if the context has no interceptor.
                val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
                val deferred = CompletableDeferred<Any?>()
                // UNDISPATCHED runs the block on this thread until its first suspension.
                GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED, LaunchTask(deferred, input, null))
                // An interrupt leaves the deferred running, so waiting resumes until it completes.
                while (!deferred.isCompleted) {
                    try {
                        return runBlocking(dispatcher, BlockingTask(deferred, null, 12))
                    } catch (e: InterruptedException) {
                        // interrupted while waiting: wait again
                    }
                }
                deferred.getCompleted()
            }
            4 -> {
                // Run the query on the raw connection
                val connection = (receiver as RawConnectionAccessor).rawConnection
                (input as ConnectionQuery).invoke(connection)
            }
            5 -> {
                // Run the block on the raw connection
                val connection = (receiver as RawConnectionAccessor).rawConnection
                (input as (SQLiteConnection) -> Any?).invoke(connection)
            }
            6 -> {
                // Null on failure
                val activity = input as MainActivity
                // Any exception from the fetch gives null.
                runCatching { activity.fetchVersionInfo() }.getOrNull()
            }
            7 -> {
                // Report the scanned session id
                (owner as ScanActivity).fetchScanResult(
                    "/v1/auth/qr/scan",
                    JSONObject().put("sid", input as String)
                )
            }
            8 -> {
                // Launch the pending join with the bitmap, if a code is pending
                val activity = owner as CircleActivity
                val bitmap = input as Bitmap
                val code = activity.pendingJoinCode
                // With no pending code the bitmap is not used.
                if (code != null) {
                    activity.lifecycleScope.launch(block = LaunchTask(activity, code, bitmap, null, 26))
                }
                Unit
            }
            9 -> {
                // Load the circles, keeping the failure in the result
                val activity = input as CircleActivity
                // The Result is returned, so a failure reaches the caller as a value, not a throw.
                runCatching { CircleManager.loadCircles(activity) }
            }
            else -> {
                // Decode the file's bitmap; null if it is no file or decoding fails
                val file = (input as File).takeIf { it.isFile }
                file?.let {
                    runCatching {
                        // A file that cannot be decoded yields null.
                        BitmapFactory.decodeFile(it.path)?.let { bitmap -> BitmapHolder(bitmap) }
                    }.getOrNull()
                }
            }
        }
    }
}
