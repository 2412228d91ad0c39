// Stands in for androidx.webkit's WebViewAssetLoader.PathMatcher under a renamed name (the real one
// is not public): one path prefix under https://appassets.androidplatform.net and its real
// PathHandler.
package a8;

import androidx.webkit.WebViewAssetLoader;

public final class PathRoute {
    public final String path;
    public final WebViewAssetLoader.PathHandler handler;

    public PathRoute(String path, WebViewAssetLoader.PathHandler handler) {
        this.path = path;
        this.handler = handler;
    }
}
