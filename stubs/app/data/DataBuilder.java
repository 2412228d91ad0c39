// Stands in for androidx.work.Data.Builder under a renamed name (same as a9.n_2).
package app.data;

import app.tasks.WorkData;

public class DataBuilder extends a9.n_2 {
    public DataBuilder(int kind) {
        super(kind);
    }

    public final void put(Object value, String key) {
        c(value, key);
    }

    public final WorkData build() {
        return new WorkData(builder.build());
    }
}
