// Stands in for androidx.webkit's WebViewAssetLoader under a renamed name: built from the routes
// with the real builder (default domain appassets.androidplatform.net, https only);
// shouldInterceptRequest hands on to it.
package a8;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.util.List;

public final class PathRouter {
    public final WebViewAssetLoader loader;

    public PathRouter(List<PathRoute> routes) {
        WebViewAssetLoader.Builder builder = new WebViewAssetLoader.Builder();
        for (PathRoute route : routes) builder.addPathHandler(route.path, route.handler);
        loader = builder.build();
    }

    public WebResourceResponse shouldInterceptRequest(Uri url) {
        return loader.shouldInterceptRequest(url);
    }
}
