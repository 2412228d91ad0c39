package app.sync2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import app.core.Language
import app.core.widgetHtmlTask
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import util.LongArrays
import webview.AlgorithmicDarkening

/**
 * Renders widget items off-screen. All WebView work runs on the main looper.
 */
object WidgetRenderer {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun releaseWebView(state: Ref.BooleanRef, wv: WebView, cont: CancellableContinuation<Bitmap?>, result: Bitmap?) {
        // The flag makes teardown happen only once, whichever of the finish callback, timeout,
        // error or cancellation gets here first.
        if (state.element) return
        state.element = true
        (wv.parent as? ViewGroup)?.removeView(wv)
        wv.destroy()
        if (cont.isActive) cont.resume(result)
    }

    /**
     * Loads [item] into an off-screen WebView of [w] x [h] and returns the bitmap captured from it,
     * or null when no page content could be obtained.
     */
    suspend fun renderItem(
        context: Context,
        item: PlayItem,
        w: Int,
        h: Int,
        scale: Float,
        sizeMode: String,
        dark: Boolean
    ): Bitmap? {
        // Only the two Chinese codes are hyphenated; every other code passes through unchanged.
        val native = Language.languageCodeForIndex(Language.getLanguageIndex(context))
        val lang = when (native) {
            "zhCN" -> "zh-CN"; "zhTW" -> "zh-TW"; else -> native
        }

        // Size divided by the scale; only used to pick the card size.
        val pw = (w / scale).toInt()
        // For example, w=600, h=300 and scale=2 give pw=300, ph=150.
        val ph = (h / scale).toInt()

        val url: String
        val html: String

        if (item.type == "basic" && item.url.contains("/r/")) {
            // Card pages take size, language and theme as query parameters.
            val chosen = when {
                sizeMode != "auto" -> sizeMode
                pw <= 0 || ph <= 0 -> "m"
                // For example, 320x180 has a ratio of 1.78 and gets "m", and 300x300 gets "l". A
                // zero or negative size also falls back to "m".
                pw.toDouble() / ph.toDouble() > 1.6 -> "m"
                pw >= 300 && ph >= 300 -> "l"
                else -> "s"
            }
            // Appends to an existing query rather than starting a second one.
            val sep = if ("?" in item.url) "&" else "?"
            url = "${item.url}${sep}size=$chosen&lang=$lang&theme=${if (dark) "dark" else "light"}"
        } else {
            url = item.url
        }
        if (item.type != "basic") {
            // Wrap the image in a page that fills the whole view.
            val fit = if (item.type == "background") "cover" else "contain"
            val bg = if (dark) "#1c1c1e" else "#fff"
            // The src attribute is single-quoted, so a quote in the URL would end it early.
            val safe = item.url.replace("'", "%27")
            html = "<!doctype html><html><head><meta name=viewport content='width=device-width,initial-scale=1'>" +
                    "<style>html,body{margin:0;height:100%;background:$bg}" +
                    "img{width:100%;height:100%;object-fit:$fit;display:block}</style></head>" +
                    "<body><img src='$safe'></body></html>"
        } else {
            // Basic pages: fetch the page HTML off the main thread.
            html = withContext(Dispatchers.IO, widgetHtmlTask(context, url, lang))
                ?: return null
        }

        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Bitmap?> { cont ->
                val state = Ref.BooleanRef()
                // Prefer the host layout's context, falling back to the application context.
                val host = WidgetUi.reference?.get() as FrameLayout?
                val wv = WebView(host?.context ?: context.applicationContext)
                try {
                    // Software layer for drawing the page into a bitmap.
                    wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    wv.setBackgroundColor(Color.TRANSPARENT)
                    wv.settings.javaScriptEnabled = true
                    wv.settings.domStorageEnabled = true
                    wv.settings.allowFileAccess = false
                    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Without an internet-capable network, cached pages are used even when stale.
                    wv.settings.cacheMode = if (connectivity
                            .getNetworkCapabilities(connectivity.activeNetwork)
                            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
                        WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
                    wv.settings.userAgentString = wv.settings.userAgentString + " SampleViewer/render"
                    if (LongArrays.isEnabled("ALGORITHMIC_DARKENING")) {
                        AlgorithmicDarkening.enable(wv.settings)
                    }
                    // Give the WebView an explicit size, attach it to the host layout if there is one,
                    // then measure and lay it out at that size.
                    wv.layoutParams = ViewGroup.LayoutParams(w, h)
                    host?.addView(wv, FrameLayout.LayoutParams(w, h))
                    wv.measure(
                        View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                    )
                    wv.layout(0, 0, w, h)
                    // The client is set before loading so the finish callback cannot be missed.
                    wv.webViewClient = PageFinishedClient(state, w, h, wv, cont)
                    // Relative links in the page resolve against the item URL.
                    wv.loadDataWithBaseURL(url, html, "text/html", "utf-8", url)
                    // Give up after 20 seconds if the page has not finished.
                    mainHandler.postDelayed({
                        // Does nothing if another path already released the view or the caller
                        // stopped waiting.
                        if (state.element || !cont.isActive) return@postDelayed
                        state.element = true
                        (wv.parent as? ViewGroup)?.removeView(wv)
                        wv.destroy()
                        if (cont.isActive) cont.resume(null)
                    }, 20_000L)
                } catch (t: Throwable) {
                    // If setup throws, the caller gets null.
                    releaseWebView(state, wv, cont, null)
                }
                // Sets the flag so that a later callback or timeout leaves the destroyed view
                // alone.
                cont.invokeOnCancellation {
                    mainHandler.post { releaseWebView(state, wv, cont, null) }
                }
            }
        }
    }
}
