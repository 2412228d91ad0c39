package va;

/** Stands in for kotlin.jvm.functions.Function0 under its minified name: a() is invoke(). */
public interface a_2 extends ha.c_2, kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
