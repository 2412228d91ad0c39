package j2;

/** Stand-in for Compose's source-information tracker: b(key) = the entries recorded under key. */
public final class k0_2 {
    public java.util.List b(Integer key) {
        return java.util.Collections.emptyList();
    }
}
