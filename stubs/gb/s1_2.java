package gb;

/** Stands in for the Job a launch returns, under a minified name; the members are l1_2's. */
public interface s1_2 extends l1_2 {
}
