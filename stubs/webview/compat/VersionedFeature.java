// Stands in for androidx.webkit's ApiFeature subclasses merged by R8 (kind picks the subclass).
// Kind 2, the only one built, is ApiFeature.NoFramework: no framework API, the WebView APK alone.
package webview.compat;

public class VersionedFeature extends BaseFeature {
    public final int kind;

    public VersionedFeature(int kind, String publicName, String internalName) {
        super(publicName, internalName);
        this.kind = kind;
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
