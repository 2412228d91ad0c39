/*
 * A suspend block, run in a coroutine scope, that does one of two jobs chosen by kind. Kind 3 runs
 * a given suspend block and hands its result or its failure to a deferred, so whoever awaits that
 * deferred gets one or the other. Any other kind submits a "join" request for a circle activity,
 * carrying the code.
 */
package app.tasks

import android.graphics.Bitmap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import net.galverex.app.circle.CircleActivity
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Kind 3 runs the block and completes the deferred with its result or failure; kind 26 sends the
 * pending circle join with its code.
 */
class LaunchTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(deferred: CompletableDeferred<Any?>, block: Any?, completion: Continuation<Any?>?) :
        this(3, deferred, block, null)

    /**
     * The kind is passed through as given, so invoke takes the join branch for any value other
     * than 3.
     */
    constructor(activity: CircleActivity, code: String, bitmap: Bitmap, completion: Continuation<Any?>?, kind: Int) :
        this(kind, activity, code, bitmap)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) {
            val deferred = first as CompletableDeferred<Any?>
            try {
                // Throwable is caught, so even a cancellation of the block completes the deferred
                // exceptionally rather than leaving it pending.
                deferred.complete((second as suspend (CoroutineScope) -> Any?).invoke(scope))
            } catch (e: Throwable) {
                deferred.completeExceptionally(e)
            }
        } else {
            val activity = first as CircleActivity
            CircleActivity.submitJoin(activity, "join", JSONObject().put("code", second as String))
        }
    }
}
