package o7

import android.os.SystemClock
import app.core.NowPlaying
import app.ui3.AppViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The shell's effects (AppScreensKt), by kind. 17: each message of the view model's event flow is
 * shown in the snackbar host for four seconds. 18: while the track plays, the music player's clock
 * moves on every second, so its progress follows the playback. 7: the web screen's permission answer
 * reaches its waiting callback once; it is a grant only when every requested permission was granted.
 */
class b_2(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) : va.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(obj: Any?, obj2: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(obj2 as Continuation<Unit>)

    private suspend fun run() {
        if (kind == 7) {
            val host = first as net.galverex.app.WebScreenActivity
            val callback = host.permissionCallback
            host.permissionCallback = null
            callback?.invoke((second as Map<*, *>).let { it.isNotEmpty() && it.values.all { v -> v == true } })
            return
        }
        if (kind == 17) {
            val host = second as e2.d4_2
            (first as AppViewModel).eventFlow.collect { message ->
                host.current.value = message
                delay(4000L)
                host.current.value = null
            }
        } else {
            val clock = second as i2.g1_2
            while ((first as NowPlaying).playing) {
                clock.h(SystemClock.elapsedRealtime())
                delay(1000L)
            }
        }
    }
}
