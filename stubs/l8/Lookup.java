// Stands in for androidx.browser's CustomTabsIntent under a renamed name: K = its intent, L = its
// start animation bundle.
package l8;

import androidx.browser.customtabs.CustomTabsIntent;

public final class Lookup {
    public final Object K;
    public final Object L;

    public Lookup(CustomTabsIntent tabs) {
        K = tabs.intent;
        L = tabs.startAnimationBundle;
    }
}
