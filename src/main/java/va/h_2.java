/*
 * Lets a type act as a Kotlin Function5 by implementing l, because invoke forwards its five
 * arguments to l in the same order.
 */
package va;

public interface h_2 extends ha.c_2, kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object l(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);

    default Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return l(obj, obj2, obj3, obj4, obj5);
    }
}
