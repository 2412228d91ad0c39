package i2;

import java.util.HashMap;

/** Stand-in for Compose's PersistentCompositionLocalMap: the locals in force at a node. */
public final class o1_2 {
    public final HashMap<Object, Object> values;

    public o1_2(HashMap<Object, Object> values) {
        this.values = values;
    }
}
