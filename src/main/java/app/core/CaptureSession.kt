/*
 * Owns one WebView set up for a capture page, with strict settings, a document-start script and
 * message listener for the base site, and the chrome, navigation and download handlers. Two
 * counters coordinate async work. navigationId lets a later resume or stop skip the page blanking
 * that stopCapture queues. requestGeneration is bumped whenever pending permission prompts are
 * dropped. savedUrl carries the page blanked at stop so that resume can reload it, and the context
 * passed in is the one used for origin checks and intent launches.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import java.io.BufferedReader
import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface
import util.window.HostContract
import androidx.lifecycle.Lifecycle
import a8.a_2
import a8.e_2
import webview.compat.n_2
import d8.u_2
import app.proxy.b_2

class CaptureSession(activity: util.window.n_2, name: String, val host: WebBridge, @JvmField var callbacks: WebViewCallbacks) {
    @JvmField var context: Context = activity
    /**
     * The WebView is built on a MutableContextWrapper, whose base context can be swapped later
     * without rebuilding the view.
     */
    @JvmField val contextWrapper = MutableContextWrapper(activity)
    @JvmField val webView: WebView = WebView(contextWrapper)
    @JvmField var scriptInjected = false
    @JvmField var navigationId = 0
    @JvmField var savedUrl: String? = null
    @JvmField var permissionGranted = false
    @JvmField var requestGeneration = 0
    @JvmField var pendingPermission: PermissionRequest? = null
    @JvmField var pendingGeoPrompt: Pair<String, GeolocationPermissions.Callback>? = null
    /**
     * stopCapture and clearStaleLoad blank the page only while this is true, and they clear it
     * when they do.
     */
    @JvmField var pendingBlankReset = false

    init {
        webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        webView.setBackgroundColor(0)
        webView.isVerticalScrollBarEnabled = false
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            mediaPlaybackRequiresUserGesture = false
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            userAgentString = "$userAgentString GalveRexApp/1.9.0 (Android)"
            textZoom = 100
        }
        if (u_2.H("ALGORITHMIC_DARKENING")) a_2.a(webView.settings)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        applyCacheMode()
        if (u_2.H("WEB_MESSAGE_LISTENER")) e_2.a(webView, "WSApp", u_2.P(Endpoints.baseUrl), host::onPostMessage)
        if (u_2.H("DOCUMENT_START_SCRIPT")) {
            val scriptText = context.assets.open("web-capture.js").bufferedReader().use(BufferedReader::readText)
            val origins: Set<String> = u_2.P(Endpoints.baseUrl)
            if (!n_2.e.b()) {
                throw UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
            }
            // Registers the capture script to run at document start on matching origins
            b_2.i(ScriptHandlerBoundaryInterface::class.java, e_2.b(webView).a.addDocumentStartJavaScript(scriptText, origins.toTypedArray()))
            // Set only after the script is registered; stopCapture, resume and isOriginAllowed all
            // depend on it.
            scriptInjected = true
        }
        webView.webViewClient = WebClient(0, this)
        webView.webChromeClient = CaptureChromeClient(s = this)
        webView.setDownloadListener(DownloadHandler(this))
    }

    fun applyCacheMode() {
        val settings = webView.settings
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // No active network gives null capabilities and so cache-first loading, as does a network
        // without internet capability.
        settings.cacheMode = if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
    }

    fun loadPath(path: String) {
        savedUrl = null
        applyCacheMode()
        // Any path starting with http, https included, is loaded as given; others are resolved
        // against the endpoints.
        webView.loadUrl(if (path.startsWith("http")) path else Endpoints.resolveUrl(path))
    }

    fun stopCapture() {
        cancelPendingPermissions()
        if (!scriptInjected) return
        // Taking a fresh navigationId means a resume or another stop after this point turns the
        // queued blanking into a no-op.
        val gen = ++navigationId
        var handled = false
        // Blanks the page once capture has stopped, unless a newer navigation came in between
        fun unloadAfterStop() {
            if (handled) return
            // The JS reply and the 250 ms timer both call this, and handled lets only the first of
            // them act. The URL is saved only when it matches the base site, so resume never
            // reloads an off-site page.
            if (gen == navigationId && pendingBlankReset) {
                pendingBlankReset = false
                val url = webView.url
                savedUrl = if (url == null || !AppHelpers.matchesSite(Endpoints.baseUrl, Endpoints.baseUrl, url, true)) null else url
                webView.loadUrl("about:blank")
            }
        }
        webView.evaluateJavascript("window.__wsStopCapture ? window.__wsStopCapture() : false") { _ ->
            unloadAfterStop()
            handled = true
        }
        webView.postDelayed({
            unloadAfterStop()
            handled = true
        }, 250L)
    }

    fun cancelPendingPermissions() {
        ++requestGeneration
        // runCatching swallows any exception from deny, so the field is still cleared.
        pendingPermission?.let { runCatching { it.deny() } }.also { pendingPermission = null }
        pendingGeoPrompt?.let { it.second.invoke(it.first, false, false) }.also { pendingGeoPrompt = null }
    }

    fun resume() {
        // Bumping navigationId here cancels any blanking still queued by stopCapture.
        ++navigationId
        val saved = savedUrl
        savedUrl = null
        // A page blanked at stop is reloaded; otherwise the script, if injected, is asked to
        // resume capture in place.
        if (saved != null) webView.loadUrl(saved) else if (scriptInjected) webView.evaluateJavascript("window.__wsResumeCapture && window.__wsResumeCapture()", null)
    }

    fun destroy() {
        // Pending prompts are answered before the view is destroyed, and the view is first removed
        // from the host's listeners and from its parent.
        cancelPendingPermissions()
        pendingBlankReset = false
        host.listeners.remove(webView)
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }

    fun isOriginAllowed(origin: String?): Boolean {
        // attached is true only when the context is a HostContract at least RESUMED and the
        // WebView is attached and shown; any other context gives false.
        val attached = (context as? HostContract)?.let { m ->
            m.lifecycle.currentState >= Lifecycle.State.RESUMED && webView.isAttachedToWindow && webView.isShown
        } == true
        return scriptInjected && AppHelpers.matchesSite(Endpoints.baseUrl, origin, webView.url, attached)
    }

    fun handleUrl(user: Boolean, uri: Uri): Boolean = when {
        // This is the only case that returns false: a base-site URI not started by the user, after
        // the cache mode is refreshed. Every other URI returns true.
        Endpoints.isGalveRexUri(uri) && !user -> { applyCacheMode(); false }
        uri.scheme == "http" || uri.scheme == "https" -> { (context as? Activity)?.let { AppHelpers.openUrl(it, uri.toString()) }; true }
        else -> {
            try {
                // Intent URIs get the BROWSABLE category and lose their explicit component and
                // selector, so only apps that accept browsable intents can be started.
                val intent = if (uri.scheme == "intent") Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                    selector = null
                } else Intent(Intent.ACTION_VIEW, uri)
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                // A parse error or a missing target app shows a toast instead of throwing.
                Toast.makeText(context, Language.getString2(context, "open.fail"), Toast.LENGTH_SHORT).show()
            }
            true
        }
    }

    companion object {
        /** The stop script's answer was not true: blanks the page as stopCapture's timeout would, once. */
        @JvmStatic
        fun clearStaleLoad(gen: Int, s: CaptureSession, handled: wa.q_2) {
            if (handled.J) return
            // The flag is set before the check, so a second call returns at once even if nothing
            // was blanked.
            handled.J = true
            if (gen == s.navigationId && s.pendingBlankReset) {
                s.pendingBlankReset = false
                val url = s.webView.url
                s.savedUrl = if (url == null || !AppHelpers.matchesSite(Endpoints.baseUrl, Endpoints.baseUrl, url, true)) null else url
                s.webView.loadUrl("about:blank")
            }
        }
    }
}
