package va;

/**
 * Callback taking one argument and returning a result through k.
 */
public interface c_2 extends ha.c_2 {
    Object k(Object obj);
}
