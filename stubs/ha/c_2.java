package ha;

/** Stands in for kotlin.Function (the base of the minified function types va.*). */
public interface c_2 extends kotlin.Function<Object> {
}
