package u3;

import android.view.accessibility.AccessibilityManager;

/** Stand-in for Compose's API 29 helper: a = AccessibilityManager.getRecommendedTimeoutMillis. */
public final class x0_2 {
    private x0_2() {
    }

    public static int a(AccessibilityManager manager, int originalTimeout, int uiContentFlags) {
        return manager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }
}
