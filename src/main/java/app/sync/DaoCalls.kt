/*
 * Each call runs one query object inside the read or write block from Db.kt, so it suspends
 * instead of blocking. WidgetUpdater.get scans every row that kind 12 returns and gives the first
 * with that appWidgetId, or null.
 */
package app.sync

import app.processtext.ProcessTextQueryFunction
import app.storage.DbQuery

// Suspend forms of the Java DAOs' calls, for Kotlin callers.
@Suppress("UNCHECKED_CAST")
suspend fun WidgetUpdater.get(appWidgetId: Int): HomeWidgetRow? =
    database.read { c -> (ProcessTextQueryFunction(12).invoke(c) as List<HomeWidgetRow>).firstOrNull { it.appWidgetId == appWidgetId } }

suspend fun WidgetUpdater.updateWidget(row: HomeWidgetRow) {
    database.write { a1.m0_2(29, this, row).k(it) }
}

@Suppress("UNCHECKED_CAST")
suspend fun SourceStore.getAll(): List<TaskRow> = database.read { ProcessTextQueryFunction(21).invoke(it) as List<TaskRow> }

suspend fun KvRepository.get(key: String): KvRow? = database.read { DbQuery(key, 13).invoke(it) as KvRow? }
