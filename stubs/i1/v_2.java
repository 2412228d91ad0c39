package i1;

/** Stand-in for Compose's ColumnScopeInstance (the receiver of a column's or a sheet's content). */
public final class v_2 implements androidx.compose.foundation.layout.ColumnScope {
    public static final v_2 INSTANCE = new v_2();
}
