package gb;

/** Stands in for kotlinx.coroutines' CompletableJob under a minified name; the members are l1_2's. */
public interface c1_2 extends l1_2 {
}
