/*
 * Caches the provider factory's feature names once, when the class initializes.
 */
package webview.compat;

import java.util.Arrays;
import java.util.HashSet;

public abstract class WebViewFeatures {
    public static final HashSet supportedFeatures = new HashSet(Arrays.asList(ProviderFactoryHolder.factory.featureNames()));
}
