/*
 * Lets a type act as a Kotlin Function2 by implementing j, because invoke forwards to j.
 */
package va;

public interface e_2 extends ha.c_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object j(Object obj, Object obj2);

    default Object invoke(Object obj, Object obj2) {
        return j(obj, obj2);
    }
}
