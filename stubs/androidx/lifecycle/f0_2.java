// Stands in for androidx.lifecycle.Observer under a minified name in the real package (e =
// onChanged).
package androidx.lifecycle;

public interface f0_2 extends Observer<Object> {
    void e(Object value);

    @Override
    default void onChanged(Object value) {
        e(value);
    }
}
