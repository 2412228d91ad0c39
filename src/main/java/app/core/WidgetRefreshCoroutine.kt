/*
 * Builds two suspend lambdas for an accent: one applies it, and the other stores it and then
 * renders everything.
 */
package app.core

import android.content.Context

internal fun accentApplyTask(
    ctx: Context,
    accent: String,
): suspend () -> Unit = {
    HabitState.applyAccent(ctx, accent)
}

internal fun accentRefreshTask(
    ctx: Context,
    accent: String,
): suspend () -> Unit = {
    HabitState.storeAccent(ctx, accent)
    HabitState.renderAll(ctx)
}
