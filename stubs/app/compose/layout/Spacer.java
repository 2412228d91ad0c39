package app.compose.layout;

/** Readable name of Compose's Spacer; hands on to i1.c_2.b. */
public final class Spacer {
    public static void emit(i2.s_2 composer, u2.r_2 modifier) {
        i1.c_2.b(composer, modifier);
    }
}
