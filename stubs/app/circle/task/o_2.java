package app.circle.task;

/** Stand-in for Compose foundation's cursor blink state: a = blinking on, c = the cursor's alpha. */
public final class o_2 {
    public final boolean a;
    public final i2.e1_2 c = new i2.e1_2(0.0f);

    public o_2(boolean blink) {
        this.a = blink;
    }
}
