// Stands in for androidx.lifecycle's LifecycleOwner under its minified name: G = its lifecycle,
// whose b adds an observer.
package androidx.lifecycle;

public interface v_2 {
    Lifecycle G();

    interface Lifecycle {
        void b(Object observer);
    }
}
