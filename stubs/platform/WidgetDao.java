// Compose ui popup back callback (renamed): the OnBackInvokedCallback that dismisses a popup.
package platform;

import android.window.OnBackInvokedCallback;

public interface WidgetDao extends OnBackInvokedCallback {
}
