/*
 * Routes a WebView's navigation, loading and error events according to kind, casting target to the
 * CaptureSession or PathRouter that kind implies.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import a8.PathRouter;

/**
 * WebViewClient by kind: 0 the page of a CaptureSession (handleUrl decides where a main-frame
 * navigation goes), 1 a popup of that session (its first navigation is handed on, then it goes), 2 the
 * vault page served from the app's assets by a PathRouter.
 */
public final class WebClient extends WebViewClient {
    public final int kind;
    public final Object target;

    public WebClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Only the vault page's requests go to the PathRouter; other kinds load as WebViewClient
        // does by default.
        if (kind == 2) return ((PathRouter) target).shouldInterceptRequest(request.getUrl());
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Vault navigations are left for the WebView to load itself.
        if (kind == 2) return false;
        CaptureSession session = (CaptureSession) target;
        Uri uri = request.getUrl();
        if (kind == 1) {
            // A popup's first navigation goes to the session as user-initiated, then the popup is
            // destroyed, and returning true stops it from loading.
            session.handleUrl(true, uri);
            view.destroy();
            return true;
        }
        // Subframe navigations always load; a main-frame one is blocked only when handleUrl
        // returns true, given the request's own gesture flag.
        return request.isForMainFrame() && session.handleUrl(request.hasGesture(), uri);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (kind == 0) ((CaptureSession) target).callbacks.onPageLoadStarted((CaptureSession) target);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (kind != 0) return;
        CaptureSession session = (CaptureSession) target;
        session.callbacks.onPageLoadFinished(session);
        session.callbacks.onPageLoaded(view);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Subresource errors such as a failed image are ignored, so only a failed page load
        // reaches onPageLoadError.
        if (kind == 0 && request.isForMainFrame()) ((CaptureSession) target).callbacks.onPageLoadError((CaptureSession) target);
    }
}
