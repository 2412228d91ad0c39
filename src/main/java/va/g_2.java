package va;

/**
 * Callback taking four arguments and returning a result through m.
 */
public interface g_2 extends ha.c_2 {
    Object m(Object obj, Object obj2, Object obj3, Object obj4);
}
