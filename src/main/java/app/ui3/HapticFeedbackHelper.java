/*
 * Wraps a non-null View and sends haptic feedback requests to it through performHapticFeedback.
 */
package app.ui3;

import android.os.Build;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HapticFeedbackHelper {
    public final View view;

    public HapticFeedbackHelper(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final void tick() {
        this.view.performHapticFeedback(4);
    }

    public final void confirm() {
        // Uses 16 when SDK_INT is 30 or higher and 1 on older releases; tick always passes 4.
        int constant = 1;
        if (Build.VERSION.SDK_INT >= 30) {
            constant = 16;
        }
        this.view.performHapticFeedback(constant);
    }
}
