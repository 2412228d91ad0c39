package app.sync

import androidx.room.RoomDatabase
import app.storage.DbQuery

/** Room DAO of the widget catalog and its categories, one language at a time. */
class CatalogRepository(@JvmField val database: RoomDatabase) {
    @JvmField val primaryWriter = EntityRowWriter(0)
    @JvmField val secondaryWriter = EntityRowWriter(1)

    suspend fun get(lang: String, id: String): CatalogRow? = database.read { DbQueryLambda(0, lang, id).k(it) as CatalogRow? }

    companion object {
        /** Replaces the catalog and categories of one language. */
        @JvmStatic
        suspend fun flush(repository: CatalogRepository, rows: List<CatalogRow>, extra: List<CategoryRow>, key: String) = repository.database.write { c ->
            DbQuery(key, 2).k(c)
            DbQuery(key, 3).k(c)
            ListWriteLambda(repository, rows, 0).k(c)
            ListWriteLambda(repository, extra, 1).k(c)
        }
    }
}
