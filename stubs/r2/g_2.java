package r2;

/** Stand-in for Compose's SaveableStateRegistry: c(value) = canBeSaved. */
public interface g_2 {
    boolean c(Object value);
}
