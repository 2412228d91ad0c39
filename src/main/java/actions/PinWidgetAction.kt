package actions

import android.content.BroadcastReceiver
import android.content.Context
import app.sync.HomeWidgetRow
import app.sync2.PlayItem
import app.sync2.WidgetHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/**
 * PinReceiver's job: the newly pinned widget [appWidgetId] gets a playlist of the one pinned [item],
 * with the picker's defaults (no rotation, 30 min refresh, size "auto"); then the broadcast ends.
 */
class PinWidgetAction(
    private val ctx: Context,
    private val appWidgetId: Int,
    private val item: PlayItem,
    private val result: BroadcastReceiver.PendingResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val playlist = JSONArray().put(item.toJson()).toString()
            WidgetHelper.saveAndRefresh(ctx, HomeWidgetRow(appWidgetId, playlist, 0, false, 30, "auto", 0L))
        } finally {
            result.finish()
        }
    }
}
