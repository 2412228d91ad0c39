// Stands in for androidx.core.view.WindowInsetsCompat under its minified name: holds the real one.
package i5;

import androidx.core.view.WindowInsetsCompat;

public final class c1_2 {
    public final WindowInsetsCompat a;

    public c1_2(WindowInsetsCompat insets) {
        a = insets;
    }
}
