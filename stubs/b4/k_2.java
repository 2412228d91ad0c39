package b4;

import java.util.HashMap;

/** Stand-in for Compose's SemanticsPropertyReceiver (e = set); the stand-in keeps what is set but draws nothing from it. */
public class k_2 implements androidx.compose.ui.semantics.SemanticsPropertyReceiver, semantics.SemanticsReceiver {
    public final HashMap<Object, Object> values = new HashMap<>();

    public void e(Object key, Object value) {
        values.put(key, value);
    }

    @Override
    public void set(Object key, Object value) {
        e(key, value);
    }
}
