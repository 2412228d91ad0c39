/*
 * Reports algorithmic darkening as supported from SDK 33. It reports the feature as enabled when
 * the base feature check passes, and below SDK 29 it also requires the current WebView package's
 * leading version number to be at least 105.
 */
package webview.compat;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import support.CompatState;

public final class AlgorithmicDarkeningFeature extends BaseFeature {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // \A\d+ matches only the leading digits, so a versionName of "104.0.1" yields 104 and
        // fails the check below.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        if (enabled && Build.VERSION.SDK_INT < 29) {
            boolean passes = CompatState.ready;
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            // No current WebView package means the feature is reported disabled.
            if (currentWebViewPackage == null) {
                return false;
            }
            // Requires the leading major version of the WebView package to be at least 105.
            Matcher matcher = this.versionPattern.matcher(currentWebViewPackage.versionName);
            return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return enabled;
    }
}
