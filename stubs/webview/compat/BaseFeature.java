// Stands in for androidx.webkit's internal ApiFeature under a renamed name (its constructor is not
// public): isSupported = isSupportedByFramework, isEnabled = isSupported (framework or the WebView
// APK's feature list, read with the real boundary helper).
package webview.compat;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class BaseFeature {
    public final String publicName;
    public final String internalName;

    public BaseFeature(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean isSupported();

    public boolean isEnabled() {
        return isSupported() || BoundaryInterfaceReflectionUtil.containsFeature(ProviderFactoryHolder.factory.featureNames(), internalName);
    }
}
