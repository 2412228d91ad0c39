// Stands in for a Compose foundation gesture callback of LaunchCoroutine's selection gestures, made
// over another one (kind picks it). No pointer input reaches the stand-in, so it is never called.
package app.plan

class TaskPlan(kind: Int, callback: app.screens.ScreenSync)
