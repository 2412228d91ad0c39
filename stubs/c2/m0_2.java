package c2;

/** Stand-in for Compose foundation's selection semantics keys: c = SelectionHandleInfoKey. */
public final class m0_2 {
    public static final b4.w_2 c = new b4.w_2("SelectionHandleInfo");
}
