package d;

import androidx.compose.runtime.DisposableEffectResult;

/** onDispose blocks of DisposableEffects; {@code kind} selects the block. */
public final class d_2 implements DisposableEffectResult {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        // 10: the text toolbar host (y1.c_2) leaves; the stand-in host shows no toolbar, so
        // nothing is left to hide.
    }
}
