package app.ui3

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.sync.WidgetRow
import app.sync2.PlayItem
import app.sync2.WidgetRenderer
import app.sync2.WidgetUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ThumbnailPrefetcher(
    private val owner: AppViewModel,
    private val items: List<WidgetRow>,
    private val forceRefresh: Boolean,
) : SuspendLambda(2, null) {
    override suspend fun invokeSuspend(value: Any) {
        // The lock covers the whole loop, and the finally block releases it even if rendering or
        // caching throws.
        owner.scheduler.lock()
        try {
            items.forEach { item ->
                val t = owner.thumbnailSize(item)
                val width = t.first
                val height = t.second
                val scale = t.third
                // The key depends on size, the URL with a "|thumb" suffix and forceRefresh.
                val key = WidgetUi.cacheKey(width, height, item.embedUrl + "|thumb", forceRefresh)
                val age = WidgetUi.cacheAge(owner.appContext(), key)
                // Thumbnails cached within the last 6 hours are kept; older ones are only refreshed when online.
                if (age != null) {
                    // 21,600,000 ms = 6 h × 3,600,000 ms per hour.
                    if (age < 21_600_000L) return@forEach
                    if (isOffline()) return@forEach
                }
                // Uncached thumbnails need a connection unless the item is of the "basic" type.
                if (age == null && isOffline() && item.type != "basic") return@forEach
                val cache = WidgetRenderer.renderItem(
                    owner.appContext(),
                    // kind, id, title, type, URL, then height and width in the width and height slots.
                    PlayItem("web", item.id, item.title, item.type, item.embedUrl, item.height, item.width),
                    width,
                    height,
                    scale,
                    "auto",
                    forceRefresh,
                )
                if (cache != null) {
                    // Writing the bitmap to the cache runs on the Default dispatcher.
                    withContext(Dispatchers.Default) {
                        WidgetUi.cacheBitmap(owner.appContext(), key, cache)
                    }
                    // The tick is bumped only when a bitmap was rendered and cached, once per
                    // cached item.
                    owner.syncTicks.value = System.currentTimeMillis()
                }
            }
        } finally {
            owner.scheduler.unlock()
        }
    }

    private fun isOffline(): Boolean {
        val manager = owner.appContext().getSystemService("connectivity") as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        // No active network gives null capabilities, which counts as offline.
        return capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
