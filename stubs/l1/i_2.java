package l1;

/** Stand-in for Compose's LazyGridItemScope. */
public final class i_2 {
    public static final i_2 INSTANCE = new i_2();
}
