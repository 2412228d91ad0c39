package i1;

import java.util.WeakHashMap;

/** Stand-in for Compose's WindowInsetsHolder: e = systemBars (no insets under this host). */
public class z0_2 {
    public static final WeakHashMap v = new WeakHashMap();
    static final z0_2 INSTANCE = new z0_2();
    public final Object e = new Object();
}
