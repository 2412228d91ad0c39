package va;

/**
 * Callback taking three arguments and returning a result through i.
 */
public interface f_2 extends ha.c_2 {
    Object i(Object obj, Object obj2, Object obj3);
}
