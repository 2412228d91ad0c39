/*
 * Turns the repository's database queries into state flows that screens can read, and keeps
 * mutable flows for connectivity, sync, timer and noise. Every stateOf flow runs in viewModelScope
 * and starts from an empty list, null or 0 until its first query result arrives. The init block
 * registers a default-network callback that keeps online current and adds a FocusTimer listener;
 * onCleared undoes both. refresh and syncWidget check the active network themselves before
 * starting SyncCoroutine or Downloader. When offline they send a translated message through
 * eventChannel, which the UI reads as eventFlow.
 */
package app.ui3

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.ActionDispatcher
import app.core.FocusTimer
import app.core.I18n
import app.daily.data.DailyDataSource
import app.sync.EventRow
import app.sync.SyncRepository
import app.sync.WidgetRow
import app.sync2.WidgetUi
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import net.galverex.app.NoiseService

@OptIn(ExperimentalCoroutinesApi::class)
open class AppViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Must stay above the flows below: property initializers run in order, and each stateOf call
     * reads repository while the object is being built.
     */
    var repository = SyncRepository(appContext())

    /** Shares [h] as a state flow in the view model scope, starting from [i]. */
    fun <T> stateOf(h: Flow<T>, i: T): StateFlow<T> = h.stateIn(viewModelScope, jb.i0_2.a, i)

    /**
     * The catalog and its categories are re-queried whenever this changes; flatMapLatest drops
     * the previous query.
     */
    @JvmField val deviceState = MutableStateFlow(I18n.current(appContext()))
    /**
     * Until the DAO emits, readers see an empty list rather than no value.
     */
    @JvmField val widgets = stateOf(repository.db.widgetDao().observeAll(), emptyList())
    val catalog = stateOf(deviceState.flatMapLatest { repository.catalog(it) }, emptyList())
    val categories = stateOf(deviceState.flatMapLatest { repository.categories(it) }, emptyList())
    val tasks = stateOf(repository.db.habitDao().observeAll(), emptyList())
    /**
     * startObserving writes the phone calendar rows here, and they join the database events in
     * events.
     */
    val eventTrigger = MutableStateFlow<List<EventRow>>(emptyList())
    val eventSignal = MutableStateFlow<List<EventRow>>(emptyList())
    /**
     * Emits the database rows followed by the calendar rows, again whenever either source changes,
     * with no de-duplication. Because eventTrigger starts with an empty list, combine emits as
     * soon as the DAO does.
     */
    val events = stateOf(
        combine(repository.db.eventDao().observeAll(), eventTrigger) { rows, extra -> rows + extra },
        emptyList())

    /** One-shot user messages, already translated. */
    val eventChannel = Channel<String>(Channel.BUFFERED)
    /**
     * consumeAsFlow lets only one collector read this flow; a second collection throws
     * IllegalStateException.
     */
    val eventFlow = eventChannel.consumeAsFlow()
    val draft = MutableStateFlow<UiDraft?>(null)
    val pendingDraft = MutableStateFlow<Intent?>(null)
    /**
     * The cutoff date is computed once, when the view model is built, so it does not move forward
     * while the view model lives. Dates are passed as ISO text from LocalDate.toString.
     */
    val focusSessions = stateOf(
        repository.db.focusDao().observeSessionsSince(LocalDate.now().minusDays(31L).toString()),
        emptyList())
    val habits = stateOf(repository.db.focusDao().observeHabits(), emptyList())
    /**
     * minusDays(6) covers today plus the six days before it, which is seven days of checks.
     */
    val habitChecks = stateOf(
        repository.db.focusDao().observeChecksSince(LocalDate.now().minusDays(6L).toString()),
        emptyList())
    val goals = stateOf(repository.db.focusDao().observeGoals(), emptyList())
    /**
     * Number of rows waiting to sync, 0 until the first count arrives.
     */
    @JvmField val outbox = stateOf(repository.db.syncDao().observeCount(), 0)

    /** Stored profile data. */
    @JvmField val profile = stateOf(repository.db.settingDao().observe("profile").map { value -> value?.let(Schema::me) }, null)
    /**
     * Null while the "connectors" setting is absent; otherwise parsed by Schema.connectors.
     */
    @JvmField val connectors = stateOf(repository.db.settingDao().observe("connectors").map { value -> value?.let(Schema::connectors) }, null)

    /** Last sync time, 0 until one is stored. */
    @JvmField val lastSync = stateOf(repository.db.settingDao().observe("sync.last").map { value -> value?.toLongOrNull() ?: 0L }, 0L)
    @JvmField val homeWidgets = stateOf(repository.db.homeWidgetDao().observeAll(), emptyList())

    /** Forest trees. */
    val forest = stateOf(repository.db.settingDao().observe("forest").map { value -> value?.let(Schema::forest) }, null)

    /** Online state from the system. */
    @JvmField val online = MutableStateFlow(
        (appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .let { cm -> cm.getNetworkCapabilities(cm.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) } == true)
    /**
     * While this is true, refresh does not start another sync.
     */
    @JvmField val busy = MutableStateFlow(false)
    /**
     * Seeded from FocusTimer's saved state; after that, localeListener keeps it current.
     */
    @JvmField val timerState = MutableStateFlow(FocusTimer.loadState(appContext()))
    /**
     * Read once at construction; nothing in this class updates it afterwards.
     */
    @JvmField val noiseText = MutableStateFlow(NoiseService.currentKind)
    /**
     * onAvailable sets true without checking capabilities. A later onCapabilitiesChanged replaces
     * that with the real internet capability. Only the system default network is tracked.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { online.value = true }
        override fun onLost(network: Network) { online.value = false }
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            online.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
    /** FocusTimer's listener: ActionDispatcher kind 8 puts each saved timer state into timerState. */
    val localeListener = ActionDispatcher(8, this)

    val scheduler = Mutex()

    /**
     * Runs after every initializer above it, so online and networkCallback already exist. Both
     * registrations made here are removed in onCleared.
     */
    init {
        val connectivity = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivity.registerDefaultNetworkCallback(networkCallback)
        FocusTimer.listeners.add(localeListener)
    }

    override fun onCleared() {
        // unregisterNetworkCallback throws if the callback is not registered. runCatching swallows
        // that, so the listener below is still removed.
        runCatching {
            val connectivity = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivity.unregisterNetworkCallback(networkCallback)
        }
        FocusTimer.listeners.remove(localeListener)
    }

    val syncTicks = MutableStateFlow(0L)

    /**
     * Checks the active network directly rather than trusting online. Without internet it only
     * queues a message, and c is never called.
     */
    fun syncWidget(widgetId: String, c: (Any?) -> Any?) {
        val connectivity = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            emitMessage("sync.needOnline")
            return
        }
        // The download is tied to viewModelScope, so clearing the view model cancels it.
        viewModelScope.launch { Downloader.widget(appContext(), widgetId, c) }
    }

    fun updateWidgets(list: List<WidgetRow>, forPhone: Boolean) {
        // The prefetch runs in viewModelScope on the caller's dispatcher.
        viewModelScope.launch { ThumbnailPrefetcher(this@AppViewModel, list, forPhone).invokeSuspend(Unit) }
    }

    fun appContext(): Application = getApplication()

    /**
     * The returned Job lets a caller cancel or join the IO work.
     */
    fun runInBackground(c: (SyncRepository) -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) { c(repository) }

    /**
     * startObserving runs on every call, even when busy or offline. If busy is true nothing else
     * happens and no message is sent.
     */
    fun refresh(pull: Boolean) {
        startObserving()
        if (!busy.value) {
            val connectivity = appContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                // SyncCoroutine raises busy around the sync, then draws the widgets again.
                viewModelScope.launch { SyncCoroutine(this@AppViewModel, pull).invokeSuspend(Unit) }
                return
            }
            // Corrects online immediately, in case the network callback has not reported the loss
            // yet.
            online.value = false
            // Only a pull request gets the offline message.
            if (pull) emitMessage("sync.offline")
        }
    }

    /**
     * Each call launches two new, independent IO coroutines, so quick repeated refreshes can
     * overlap.
     */
    fun startObserving() {
        // The phone's calendar (dev.cal on and READ_CALENDAR granted) joins the synced events.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO) { eventTrigger.value = DailyDataSource.readCalendarEvents(appContext(), null, 2) as List<EventRow> }
        viewModelScope.launch(Dispatchers.IO) { repository.refreshLocal(appContext()) }
    }

    /** Translates [s] with the given arguments and queues it for the UI. */
    fun emitMessage(s: String, vararg h: Pair<String, Any?>) {
        // The channel is BUFFERED (64 slots by default). trySend drops the text when the buffer is
        // full, and the result is ignored.
        val text = I18n.text(appContext(), s, *h)
        eventChannel.trySend(text)
    }

    /**
     * The cache key combines the pixel size, embedUrl with "|thumb", and z. A change of density or
     * widget size therefore points to a different file.
     */
    fun thumbnailFile(w: WidgetRow, z: Boolean): File {
        val size = thumbnailSize(w)
        return WidgetUi.cacheFile(appContext(), WidgetUi.cacheKey(size.first, size.second, w.embedUrl + "|thumb", z))
    }

    /** Thumbnail width and height in pixels, plus the scale used (at most 2). */
    fun thumbnailSize(p: WidgetRow): Triple<Int, Int, Float> {
        val density = appContext().resources.displayMetrics.density
        val w = (if (p.type == "basic") p.width.coerceIn(120, 400) else 180) * minOf(2f, density)
        val h = (if (p.type == "basic") p.height.coerceIn(120, 400) else 180) * minOf(2f, density)
        return Triple(w.toInt(), h.toInt(), minOf(2f, density))
    }
}
