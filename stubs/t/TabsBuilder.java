// Stands in for androidx.browser's CustomTabsIntent.Builder under a renamed name: a = the extras
// the caller puts on the intent, d = the share state; a() builds with the real builder and puts a's
// extras on its intent.
package t;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

public final class TabsBuilder {
    public final Intent a = new Intent(Intent.ACTION_VIEW);
    public int d;

    public final l8.Lookup a() {
        CustomTabsIntent tabs = new CustomTabsIntent.Builder().setShareState(d).build();
        tabs.intent.putExtras(a);
        return new l8.Lookup(tabs);
    }
}
