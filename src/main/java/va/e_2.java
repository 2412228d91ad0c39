package va;

/**
 * Callback taking two arguments and returning a result through j.
 */
public interface e_2 extends ha.c_2 {
    Object j(Object obj, Object obj2);
}
