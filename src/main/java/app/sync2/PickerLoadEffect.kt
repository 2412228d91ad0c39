/*
 * Wraps the widget picker's Compose state in one suspending block, for an effect keyed by widget
 * id. Each call casts the untyped list and states to the types the loader expects. It then hands
 * them, with the context, view model and widget id, to a new WidgetStateLoader and awaits its
 * load(). The completion argument is accepted but never kept.
 */
package app.sync2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui3.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The widget picker's load effect (keyed by widget id): [WidgetStateLoader] fills the picker's state. */
@Suppress("UNCHECKED_CAST")
class PickerLoadEffect(
    private val items: SnapshotStateList<*>,
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val widgetId: Int,
    private val interval: MutableState<*>,
    private val mode: MutableState<*>,
    private val rotate: MutableState<*>,
    private val loaded: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * These generic casts are unchecked. A state holding another type fails only when the loader
     * reads from it or writes to it.
     */
    override suspend fun invoke(scope: CoroutineScope) = WidgetStateLoader(
        items as SnapshotStateList<PlayItem>, context, viewModel, widgetId,
        interval as MutableState<Int?>, mode as MutableState<String?>, rotate as MutableState<Boolean?>, loaded as MutableState<Boolean>,
    ).load()
}
