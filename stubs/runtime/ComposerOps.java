package runtime;

/** Readable name of Compose's Updater (i2.b_2). */
public final class ComposerOps {
    public static void set(i2.s_2 composer, Object value, t3.h_2 setter) {
        i2.b_2.w(composer, value, setter);
    }
}
