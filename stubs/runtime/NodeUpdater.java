package runtime;

/** Readable name of Compose's Updater.set; hands on to i2.b_2.w. */
public final class NodeUpdater {
    public static void set(i2.s_2 composer, Object value, t3.h_2 setter) {
        i2.b_2.w(composer, value, setter);
    }
}
