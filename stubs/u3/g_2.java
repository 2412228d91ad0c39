package u3;

import android.view.accessibility.AccessibilityManager;

/** Stand-in for Compose's AndroidAccessibilityManager: a = the platform manager of the context. */
public final class g_2 implements f_2 {
    public final AccessibilityManager a;

    public g_2(android.content.Context context) {
        this.a = (AccessibilityManager) context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
    }
}
