// Stand-in for foundation.gestures' ScrollScope (scrollBy moves the list position, in items' pixels).
package androidx.compose.foundation.gestures

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
