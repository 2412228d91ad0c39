package app.vault.web;

import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import net.galverex.app.vault.VaultActivity;

/** Holds a VaultActivity reference. */
public final class ActivityHolder implements WebViewAssetLoader.PathHandler {
    /**
     * Set once in the constructor and never replaced.
     */
    public final VaultActivity activity;

    public ActivityHolder(final VaultActivity activity) {
        this.activity = activity;
    }

    /** Serves the vault page's files (html, js, css, json, woff2) from the app's assets. */
    @Override
    public WebResourceResponse handle(String path) {
        return new WebViewAssetLoader.AssetsPathHandler(activity).handle(path);
    }
}
