/*
 * Lets a type act as a Kotlin Function4 by implementing m, because invoke forwards its four
 * arguments to m unchanged.
 */
package va;

public interface g_2 extends ha.c_2, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object m(Object obj, Object obj2, Object obj3, Object obj4);

    default Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return m(obj, obj2, obj3, obj4);
    }
}
