package u2;

/** Stand-in for Compose's ComposedModifierKt: c = materialize (the stand-in's modifiers need none). */
public class a_2 {
    public static r_2 c(i2.s_2 composer, r_2 modifier) {
        return modifier;
    }
}
