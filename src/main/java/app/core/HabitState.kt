package app.core

import android.content.Context
import app.sync2.WidgetHelper

/** The accent setting: its name kept in the "ws" preferences beside the theme; the widgets draw with it. */
object HabitState {
    fun storeAccent(ctx: Context, accent: String) {
        ctx.applicationContext.getSharedPreferences("ws", Context.MODE_PRIVATE).edit().putString("accent", accent).apply()
    }

    fun renderAll(ctx: Context) = WidgetHelper.refreshAll(ctx)

    /** Stores the accent, then draws the widgets again with it. */
    fun applyAccent(ctx: Context, accent: String) {
        storeAccent(ctx, accent)
        renderAll(ctx)
    }
}
