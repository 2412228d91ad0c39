package androidx.compose.ui.platform;

/** Stand-in for Compose's AndroidCompositionLocals: b = LocalContext, f = LocalView (provided by ComposeView). */
public final class AndroidCompositionLocals_androidKt {
    public static final i2.t2_2 b = new i2.t2_2(null);
    public static final i2.t2_2 f = new i2.t2_2(null);
}
