// Stands in for Compose foundation's clickable pointer-input node: whether it is enabled, its
// interaction source, and the long-press callback.
package app.circle.tasks

interface CircleWorker2 {
    val enabled: Boolean
    val interactions: g1.k_2?
    val onTimeout: (() -> Unit)?
}
