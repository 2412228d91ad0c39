/*
 * Routes a WebView's permission, geolocation, popup, close and title events for one
 * CaptureSession. Media and location requests are taken one at a time: the session's
 * pendingPermission or pendingGeoPrompt holds the open request, and any new request is refused
 * while either is set. Each accepted request goes to the app's permission callback along with the
 * session's requestGeneration at that moment, which the cancel and hide paths increment.
 */
package app.core

import android.Manifest
import android.net.Uri
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.permission.GeolocationPermissionResult

class CaptureChromeClient(val s: CaptureSession) : WebChromeClient() {
    override fun onPermissionRequest(rq: PermissionRequest) {
        val origin = rq.origin.toString()
        val resources = rq.resources
        // Null when the list is empty, repeats a resource, or names anything besides audio or
        // video capture; for example [AUDIO, VIDEO] passes, while [AUDIO, AUDIO] does not.
        val usable = resources.toList().let { list ->
            val allowedSet = setOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE)
            if (list.isEmpty() || list.distinct().size != list.size) null else if (list.all { res -> res in allowedSet }) list else null
        }
        if (usable == null || !s.isOriginAllowed(origin) || s.pendingPermission != null || s.pendingGeoPrompt != null) {
            rq.deny(); return
        }
        s.pendingPermission = rq
        val gen = s.requestGeneration
        // Maps each resource to its Android permission, so [AUDIO, VIDEO] becomes [RECORD_AUDIO,
        // CAMERA].
        val android = usable.map { if (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE) Manifest.permission.RECORD_AUDIO else Manifest.permission.CAMERA }.distinct().toTypedArray()
        s.callbacks.requestAppPermissions(android, PermissionGrantCallback(gen, s, rq, origin, android, usable)::k)
    }
    override fun onPermissionRequestCanceled(rq: PermissionRequest) {
        // The identity check means a cancel for some other request leaves the open one in place.
        if (s.pendingPermission === rq) {
            ++s.requestGeneration
            s.pendingPermission = null
        }
    }
    override fun onGeolocationPermissionsShowPrompt(origin: String, cb: GeolocationPermissions.Callback) {
        if (!s.isOriginAllowed(origin) || s.pendingPermission != null || s.pendingGeoPrompt != null) {
            cb.invoke(origin, false, false); return
        }
        s.pendingGeoPrompt = Pair(origin, cb)
        val gen = s.requestGeneration
        s.callbacks.requestAppPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), GeolocationPermissionResult(gen, s, cb, origin))
    }
    override fun onGeolocationPermissionsHidePrompt() {
        // Bumps the generation, then answers the held callback with a refusal that is not
        // remembered.
        s.pendingGeoPrompt?.let { ++s.requestGeneration; it.second.invoke(it.first, false, false) }
        s.pendingGeoPrompt = null
    }
    override fun onShowFileChooser(view: WebView, cb: ValueCallback<Array<Uri>?>, p: FileChooserParams) = s.callbacks.onShowFileChooser(cb, p)
    override fun onCreateWindow(view: WebView, dialog: Boolean, user: Boolean, resultMsg: Message): Boolean {
        // Popups get a throwaway WebView whose client decides where the navigation goes
        val popup = WebView(view.context)
        // The popup is handed back through the message's transport, and returning true tells
        // WebView that a window was created.
        popup.webViewClient = WebClient(1, s)
        (resultMsg.obj as WebView.WebViewTransport).webView = popup
        resultMsg.sendToTarget()
        return true
    }
    override fun onCloseWindow(window: WebView) = s.callbacks.onPageLoadError(s)
    override fun onReceivedTitle(view: WebView, title: String?) { if (!title.isNullOrBlank()) s.callbacks.onTitleChanged(s, title) }
}
