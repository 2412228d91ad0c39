// Stands in for androidx.core.view.ViewCompat under its minified name (g =
// setOnApplyWindowInsetsListener).
package i5;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class s_2 {
    public static void g(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
