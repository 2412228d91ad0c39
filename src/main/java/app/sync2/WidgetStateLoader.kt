/*
 * Restores a widget's saved configuration for widgetId into Compose state holders, reading the row
 * off the main thread. When no row exists and nothing is loaded yet, it falls back to a recently
 * requested pin kept in shared preferences. It always marks loading as finished and then asks the
 * view model to refresh.
 */
package app.sync2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui3.HomeViewModel
import net.galverex.app.data.AppDb
import app.sync.get

class WidgetStateLoader(
    private val items: SnapshotStateList<PlayItem>,
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val widgetId: Int,
    private val stepsState: MutableState<Int?>,
    private val titleState: MutableState<String?>,
    private val showTitlesState: MutableState<Boolean?>,
    private val loadedState: MutableState<Boolean> ) {

    suspend fun load() {
        val row = withContext(Dispatchers.IO) { AppDb.getInstance(context).outboxDao().get(widgetId) }
        if (row != null) {
            // Clearing first makes the stored playlist replace the current items rather than
            // append to them.
            items.clear()
            items.addAll(WidgetUi.parseItems(row.playlist))
            stepsState.value = row.refreshMinutes
            titleState.value = row.sizeMode
            showTitlesState.value = row.rotate
        }
        // The fallback runs only when there is no stored row and the list is still empty.
        if (row == null && items.isEmpty()) {
            val ctx = System.currentTimeMillis()
            val sp = context.getSharedPreferences("ws", Context.MODE_PRIVATE)
            val t = sp.getLong("pin.pendingAt", 0L)
            // Fall back to a pin requested within the last two minutes
            if (ctx - t <= 120000L) {
                val raw = sp.getString("pin.pending", null)
                // Wrapping the stored value in brackets lets parseItems read one item as a list; a
                // missing value becomes "[]", which yields no item.
                val one = WidgetUi.parseItems("[" + (raw ?: "") + "]").firstOrNull()
                if (one != null) {
                    items.add(one)
                    // The pending pin is cleared only once an item was actually taken from it.
                    WidgetHelper2.clearPendingPin(context)
                }
            }
        }
        // Set on every path, before the refresh is requested.
        loadedState.value = true
        viewModel.refresh(false)
    }
}
