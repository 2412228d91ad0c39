package o7

import app.core.NowPlaying
import app.ui3.AppViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Launched-effect blocks with two captured values; [kind] selects the body. */
class b_2(private val first: Any?, private val second: Any?, unused: Any?, private val kind: Int) : va.e_2 {
    override fun j(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch {
            if (kind == 7) {
                // 7: the web screen's permission answer reaches its waiting callback once; it is a
                // grant only when every requested permission was granted.
                val host = first as net.galverex.app.WebScreenActivity
                val callback = host.permissionCallback
                host.permissionCallback = null
                callback?.invoke((second as Map<*, *>).let { it.isNotEmpty() && it.values.all { v -> v == true } })
                return@launch
            }
            if (kind == 17) {
                // The main screen shows each one-shot message in its snackbar host.
                val host = second as e2.d4_2
                (first as AppViewModel).eventFlow.collect { host.current.value = it }
            } else {
                // 18: while the track plays, the player's clock moves on every second.
                val np = first as NowPlaying
                val start = second as i2.g1_2
                start.h(android.os.SystemClock.elapsedRealtime())
                while (np.playing) {
                    delay(1000)
                    start.h(android.os.SystemClock.elapsedRealtime())
                }
            }
        }
        return Unit
    }
}
