/*
 * Packs several coroutine bodies into one suspend function object, and kind picks which body runs.
 * The untyped slots first, second and third are cast to the types each kind expects, so a caller
 * must fill them in that order. Kinds 0, 2 and 4 handle bitmap loading, device snapshots and
 * guarded requests, and every kind above 4 collects a snapshot flow.
 */
package app.ui3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import app.compose.StateCollector
import app.compose.StateReader
import app.core.DeviceSnapshot
import app.render.GuardedRequest
import app.render.PreparedRequest
import app.render.RenderRequest
import app.render.RequestRunner
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as ProduceStateScope<Bitmap?>
                val file = first as File
                // BitmapFactory.decodeFile returns null when the file is missing or cannot be
                // decoded, so the produced value can be null.
                scope.value = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path) }
            }
            1 -> {
                val state = first as k1.w_2
                // Scrolls by -Float.MAX_VALUE, then calls z2.o_2.b on the second slot and ignores
                // any failure from it.
                state.scroll(MutatePriority.Default) { scrollBy(-Float.MAX_VALUE) }
                runCatching { z2.o_2.b(second as z2.o_2) }
            }
            2 -> {
                val context = first as Context
                val state = second as MutableState<DeviceSnapshot>
                state.value = withContext(Dispatchers.IO) { DeviceSnapshot.read(context) }
            }
            3 -> {
                val request = first as PreparedRequest
                // Unlike kind 4, there is no finish step, and the request run is the third slot,
                // not the first.
                request.onStart?.invoke()
                (second as RequestRunner).run(third as RenderRequest)
            }
            4 -> {
                val request = first as GuardedRequest
                try {
                    request.onStart?.invoke()
                    (second as RequestRunner).run(request)
                } finally {
                    // Runs even when run throws or the coroutine is cancelled.
                    request.onFinish?.invoke()
                }
            }
            else -> {
                // Any kind other than 0 to 4 lands here. collect suspends until the produce-state
                // scope is cancelled.
                val scope = receiver as ProduceStateScope<Any?>
                val source = first as a1.w1_2
                snapshotFlow(StateReader(23, source))
                    .collect(StateCollector(scope, source, second as MutableState<Any?>, 4))
            }
        }
    }
}
