/*
 * Derives the base web address, its host and the API base list from JVM system properties with
 * built-in defaults. It uses these to recognize the app's own https links and to build absolute
 * URLs from paths.
 */
package app.core;

import android.net.Uri;

import java.util.List;

import app.dispatch2.PrefsHelper;
import app.storage.StringExtensions;
import app.storage.StringOps;
import app.tasks.CollectionsUtil;
import kotlin.jvm.internal.Intrinsics;

public abstract class Endpoints {
    public static final String baseUrl = StringOps.trimEnd(System.getProperty("galverex.web", "https://shop.example"), '/');
    /**
     * Removes the scheme, then any path, then any port, so only the bare host name is left for
     * comparison.
     */
    public static final String baseHost = StringOps.substringBefore(StringOps.substringBefore(StringOps.substringAfter(baseUrl, "://"), "/"), ":");
    public static final List apiUrls = CollectionsUtil.listOf(baseUrl.concat("/widget/api"), System.getProperty("galverex.api", "https://shop-payments.example/api"));

    static {
        CollectionsUtil.listOf(Tab.HOME, Tab.FOCUS, Tab.WIDGETS, Tab.ME);
    }

    public static boolean isGalveRexUri(Uri uri) {
        String host;
        // A null URI, a null host or any scheme other than https gives false.
        if (uri != null && (host = uri.getHost()) != null && Intrinsics.areEqual(uri.getScheme(), "https")) {
            return host.equals(baseHost) || host.equals("cn.shop.example");
        }
        return false;
    }

    public static String resolveUrl(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        if (!StringExtensions.startsWith(path, "/", false)) {
            path = "/".concat(path);
        }
        return PrefsHelper.joinUrl(baseUrl, path);
    }
}
