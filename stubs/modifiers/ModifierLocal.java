package modifiers;

/** Readable name of Compose's materialize; hands on to u2.a_2.c. */
public final class ModifierLocal {
    public static u2.r_2 materialize(i2.s_2 composer, u2.r_2 modifier) {
        return u2.a_2.c(composer, modifier);
    }
}
