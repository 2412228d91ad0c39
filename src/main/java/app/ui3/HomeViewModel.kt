package app.ui3

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.sync.WidgetRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screens' view model: AppViewModel under the name the Java screens and MainActivity use
 * (one class, its flows and actions in AppViewModel.kt), with the members they call it by.
 */
class HomeViewModel(app: Application) : AppViewModel(app) {
    /** The language the catalog is shown in: deviceState, set by the language picker. */
    @JvmField val language = deviceState

    /** The stored widgets, as the widget picker reads them. */
    @JvmField val items = widgets

    /** Runs one of the screens' suspend blocks in the view model scope. */
    fun launchTask(task: SuspendLambda): Job = viewModelScope.launch { task.invokeSuspend(Unit) }

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** Hands the stored widget made from catalog widget [widgetId] (null if none) to [onRow] on the main thread. */
    fun withWidget(widgetId: String, onRow: (WidgetRow?) -> Unit) {
        viewModelScope.launch {
            val row = withContext(Dispatchers.Default) { widgets.value.firstOrNull { it.widgetId == widgetId && !it.deleted } }
            onRow(row)
        }
    }
}
