/*
 * Lets a type act as a Kotlin Function1 by implementing k, because invoke forwards to k.
 */
package va;

public interface c_2 extends ha.c_2, kotlin.jvm.functions.Function1<Object, Object> {
    Object k(Object obj);

    default Object invoke(Object obj) {
        return k(obj);
    }
}
