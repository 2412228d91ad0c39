package u2;

/** Stand-in for Compose's ComposedModifierKt: c = materialize (the stand-in's modifiers need none), a = composed. */
public class a_2 {
    /** composed(factory): materialize runs no factories here, so the modifier stays as it is. */
    public static r_2 a(r_2 modifier, Object factory) {
        return modifier;
    }

    public static r_2 c(i2.s_2 composer, r_2 modifier) {
        return modifier;
    }
}
