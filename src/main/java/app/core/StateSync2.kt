package app.core

object StateSync2 {
    /** The synced state's workspaces key. */
    const val WORKSPACES = "workspaces"
}
