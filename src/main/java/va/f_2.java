/*
 * Lets a type act as a Kotlin Function3 by implementing i, because invoke forwards its three
 * arguments to i.
 */
package va;

public interface f_2 extends ha.c_2, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object i(Object obj, Object obj2, Object obj3);

    default Object invoke(Object obj, Object obj2, Object obj3) {
        return i(obj, obj2, obj3);
    }
}
