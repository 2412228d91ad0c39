// Stand-in for Compose foundation's break helpers (StringHelpers_android): wordBreaker = the loaded
// EmojiCompat (emoji2 is not on this class path, so there is none), lastBoundary = the next
// character break after offset (-1 at the end).
package app.loader

import java.text.BreakIterator

object TextUtils2 {
    interface Breaker {
        fun boundaryBefore(text: CharSequence, offset: Int): Int
    }

    @JvmStatic
    fun wordBreaker(): Breaker? = null

    @JvmStatic
    fun lastBoundary(text: CharSequence, offset: Int): Int =
        BreakIterator.getCharacterInstance().run {
            setText(text.toString())
            following(offset)
        }
}
