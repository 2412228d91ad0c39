// Coil weak/strong memory cache (minified name): a get, d set, b trimMemory, c clearMemory.
package y8;

import android.graphics.Bitmap;

import java.util.Map;

public interface i_2 {
    c_2 a(b_2 key);

    void d(b_2 key, Bitmap bitmap, Map extras, int size);

    void b(int level);

    void c();
}
