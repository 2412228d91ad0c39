// Stands in for a Compose node under its minified name (invalidated as a whole); X.a = the shared
// flow its owner collects.
package d2;

public class b_2 {
    public final Holder X = new Holder();

    public static final class Holder {
        public jb.e0_2 a;
    }
}
