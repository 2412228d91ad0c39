package app.core;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import callbacks.ResultCallback;

/**
 * What a CaptureSession and its clients ask of the screen hosting it. The page mode doubles as the
 * title the page is given; a screen that lacks a step gets the quiet default.
 */
public interface WebViewCallbacks extends WebScreenListener {
    void onPageLoadError(CaptureSession session);

    @Override
    default void attachWebView(WebView view) {
    }

    @Override
    default void onClose() {
    }

    @Override
    default String getTitle(WebView view) {
        return getPageMode(view);
    }

    default String getPageMode(WebView view) {
        return "web";
    }

    default void onReady() {
    }

    default void onPageLoaded(WebView view) {
    }

    default void onPageStarted(WebView view) {
    }

    default void onTitleChanged(CaptureSession session, String title) {
    }

    default void onScrolled(WebView view, boolean dark, int color) {
    }

    default void onPageLoadStarted(CaptureSession session) {
    }

    default void onPageLoadFinished(CaptureSession session) {
    }

    default boolean onShowFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        return false;
    }

    default void requestAppPermissions(String[] permissions, ResultCallback callback) {
        callback.invoke(Boolean.FALSE);
    }

    default void requestNotificationPermission(ResultCallback callback) {
        callback.invoke(Boolean.TRUE);
    }

    default void onSignInComplete() {
    }

    default void onRefreshFinished() {
    }
}
