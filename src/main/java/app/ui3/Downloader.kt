package app.ui3

import android.content.Context
import app.sync.SyncRepository
import app.sync.read
import app.sync.rows
import app.sync.widgetOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Add to library (HomeViewModel.syncWidget): stores the catalog widget in `widgets` with a queued
 * widget.create, uploads the outbox, and hands the stored WidgetRow to the caller's callback on
 * the main thread (DbActionLambda kind 7 pins it).
 */
object Downloader {
    suspend fun widget(ctx: Context, widgetId: String, onAdded: Function1<*, *>) {
        val repo = SyncRepository(ctx)
        val title = repo.db.read { c -> c.rows("SELECT name FROM catalog WHERE id = ?", widgetId) { it.n(0) } }.firstOrNull() ?: return
        repo.createWidget(widgetId, title)
        repo.syncPendingOperations()
        val row = repo.db.read { c ->
            c.rows("SELECT * FROM widgets WHERE widgetId = ? AND deleted = 0 ORDER BY updatedAt DESC", widgetId, map = ::widgetOf)
        }.firstOrNull() ?: return
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main) { (onAdded as (Any?) -> Any?)(row) }
    }
}
