// Stands in for Room's EntityUpsertAdapter under a renamed name (same as l8.l_2).
package app.tasks.config;

public class Lookup extends l8.l_2 {
    public Lookup(int kind, Object insertAdapter, Object updateAdapter) {
        super(kind, insertAdapter, updateAdapter);
    }
}
