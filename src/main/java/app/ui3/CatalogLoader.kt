/*
 * Streams query results into the given flow collector. Kind picks which table the watched flow
 * observes, and the language goes into the query. emitAll keeps forwarding results until the
 * created flow finishes.
 */
package app.ui3

import app.storage.DbQuery
import app.storage.CoroutineHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class CatalogLoader(
    private val kind: Int,
    private val owner: AppViewModel,
    private val collector: FlowCollector<Any?>,
    private val language: String,
) : SuspendLambda(3, null) {
    override suspend fun invokeSuspend(value: Any) {
        val dao = owner.repository.db.taskDao()
        // Kind 0 reads the catalog table. Any other value, negatives included, falls to the
        // categories query, so a new kind must come before the else branch.
        when (kind) {
            0 -> collector.emitAll(
                CoroutineHelper.createFlow(
                    dao.database,
                    arrayOf("catalog"),
                    DbQuery(language, 5),
                )
            )
            else -> collector.emitAll(
                CoroutineHelper.createFlow(
                    dao.database,
                    arrayOf("categories"),
                    DbQuery(language, 4),
                )
            )
        }
    }
}
