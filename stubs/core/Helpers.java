package core;

/** Shared holder (R8-merged statics). Compose's member: updateHash = the setCompositeKeyHash outline (app.core.Util.setupComposition). */
public final class Helpers {
    public static void updateHash(int hash, i2.s_2 composer, int value, t3.h_2 setter) {
        composer.g0(Integer.valueOf(hash));
        composer.b(value, setter);
    }

    public static int addBoolean(int acc, int mul, boolean value) { return (acc + Boolean.hashCode(value)) * mul; }
}
