// Stands in for androidx.core.view.ViewCompat under a renamed name (same as i5.s_2).
package views;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

public final class InsetsHelper {
    public static void setOnApplyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        i5.s_2.g(view, listener);
    }
}
