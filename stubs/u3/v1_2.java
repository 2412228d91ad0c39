package u3;

/** Stand-in for Compose's window-info holder whose J is a float state (h = set). */
public final class v1_2 {
    public final i2.e1_2 J = new i2.e1_2(0.0f);
}
