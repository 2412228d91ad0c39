// Stands in for a Material node under its minified name: u0 = its flag, v0.k = sets the flag's
// target.
package p1;

public class a_2 {
    public boolean u0;
    public Target v0;

    public interface Target {
        void k(boolean value);
    }
}
