/*
 * Pairs a Uri with a boolean flag and defines equality and hashing over both fields.
 */
package app.tasks

import android.net.Uri

class ContentUriTrigger(
    @JvmField val b: Boolean,
    @JvmField val a: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Exact class comparison, so a subclass instance or null never equals this one.
        if (ContentUriTrigger::class.java != other?.javaClass) {
            return false
        }
        other as ContentUriTrigger
        if (a != other.a) {
            return false
        }
        return b == other.b
    }

    override fun hashCode(): Int {
        return a.hashCode() * 31 + b.hashCode()
    }
}
