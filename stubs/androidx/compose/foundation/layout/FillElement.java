package androidx.compose.foundation.layout;

/** Stand-in for foundation.layout FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize). */
public final class FillElement extends u2.r_2 {
    public FillElement(String what, float fraction) {
        super(what, null, fraction);
    }
}
