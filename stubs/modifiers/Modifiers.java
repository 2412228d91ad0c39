package modifiers;

/** Readable name of Compose's Modifier.Companion (u2.o_2.a). */
public final class Modifiers {
    public static final u2.o_2 INSTANCE = u2.o_2.a;
}
