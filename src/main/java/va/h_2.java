package va;

/**
 * Callback taking five arguments and returning a result through l.
 */
public interface h_2 extends ha.c_2 {
    Object l(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
