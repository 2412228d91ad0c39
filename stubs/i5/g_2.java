// Stands in for androidx.core.view.OnApplyWindowInsetsListener under its minified name (d =
// onApplyWindowInsets).
package i5;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface g_2 extends OnApplyWindowInsetsListener {
    c1_2 d(View view, c1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return d(view, new c1_2(insets)).a;
    }
}
