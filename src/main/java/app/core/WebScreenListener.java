package app.core;

import android.webkit.WebView;

/** Callbacks between the web screen and the page it hosts. */
public interface WebScreenListener {

    util.window.n_2 getClient();

    void navigate(Tab tab, String path);

    default void onViewReady(WebView view) {
    }

    void attachWebView(WebView view);

    default void onThemeChanged(WebView view, boolean dark, int color) {
    }

    /** Grants by default. */
    default void requestNotificationPermission(va.c_2 callback) {
        callback.k(Boolean.TRUE);
    }

    void onClose();

    default void onResumed() {
    }

    default void onReady() {
    }

    String getTitle(WebView view);
}
