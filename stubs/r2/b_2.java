// Stands in for Compose's SaveableHolder under its minified name: J = the saver (j = save), M =
// the value.
package r2;

public class b_2 {
    public Saver J;
    public Object M;

    public interface Saver {
        Object j(Object scope, Object value);
    }
}
