// Stands in for a saved-state owner under its minified name: K.m = performSave into a Bundle.
package r2;

public class j {
    public Controller K;

    public interface Controller {
        void m(android.os.Bundle out);
    }
}
