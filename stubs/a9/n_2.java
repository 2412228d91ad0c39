// Stands in for androidx.work.Data.Builder under its minified name: c = put(key, value), b = build.
package a9;

import androidx.work.Data;

public class n_2 {
    public final Data.Builder builder = new Data.Builder();

    public n_2(int kind) {
    }

    public final void c(Object value, String key) {
        builder.put(key, value);
    }

    public c8.h_2 b() {
        return new c8.h_2(builder.build());
    }
}
