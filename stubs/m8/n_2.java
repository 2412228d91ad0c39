// Stands in for WorkManager's WorkForegroundUpdater under its minified name, with the fields its
// code copied into app.dispatch2.ForegroundActionTask reads: b = the processor, c = the work specs
// (h = getWorkSpec by id).
package m8;

import java.util.HashMap;

public final class n_2 {
    public final d8.e_2 b;
    public final Specs c = new Specs();

    public n_2(d8.e_2 processor) {
        b = processor;
    }

    public static final class Specs {
        public final HashMap<String, l8.o_2> specs = new HashMap<>();

        public l8.o_2 h(String id) {
            return specs.get(id);
        }
    }
}
