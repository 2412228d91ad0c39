package gb;

/** Stands in for kotlinx.coroutines.Job under a minified name: f is cancel(cause). */
public interface l1_2 extends kotlinx.coroutines.Job {
    default void f(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
