package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Today's data: upcoming calendar events, today's birthdays, the Health Connect summary and the
 * screen-time details (null while not loaded, without access, or when loading failed).
 */
class TodayViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField val upcoming = MutableStateFlow<List<*>>(emptyList<Any>())
    @JvmField val entries = MutableStateFlow<List<*>>(emptyList<Any>())
    @JvmField val summary = MutableStateFlow<Any?>(null)
    @JvmField val details = MutableStateFlow<Any?>(null)
}
