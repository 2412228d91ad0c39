package e1;

/** Stands in for a suspend step under its minified name (a2.c_2 kind 12 runs it after a job ends): e(continuation) runs it. */
public interface c1_2 {
    Object e(Object continuation);
}
