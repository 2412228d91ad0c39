// Stands in for Compose's PressGestureScope: tryAwaitRelease suspends until the press ends,
// true when it was released, false when it was cancelled.
package input

interface UiItem {
    suspend fun tryAwaitRelease(): Boolean
}
