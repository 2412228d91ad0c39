package common

import android.os.Build
import androidx.core.app.NotificationCompat
import x4.f_2
import x4.g_2

/**
 * The progress bar of a notification, 0..100: from API 36 a one-segment progress style, below
 * that the plain progress bar (AuthManager.setProgressNotification does the same on the minified
 * builder).
 */
fun NotificationCompat.Builder.setProgressNotification(progress: Int, indeterminate: Boolean = false) {
    val p = progress.coerceIn(0, 100)
    if (Build.VERSION.SDK_INT >= 36) {
        val segment = f_2(100)
        segment.b = 0xFF0A84FF.toInt()
        val style = g_2()
        style.j(listOf(segment))
        style.d = p
        style.e = indeterminate
        style.f = true
        setStyle(style)
    } else {
        setProgress(100, p, indeterminate)
    }
}

/**
 * Asks for a promoted ongoing notification (Live Update) with [shortText] as its status chip, as
 * AuthManager.applyPromotedNotification does on the minified builder.
 */
fun NotificationCompat.Builder.applyPromotedNotification(shortText: String?) {
    setOngoing(true)
    setOnlyAlertOnce(true)
    extras.putBoolean("android.requestPromotedOngoing", true)
    if (!shortText.isNullOrBlank()) {
        extras.putString("android.shortCriticalText", shortText)
    }
}
