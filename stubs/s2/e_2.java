package s2;

/** Stand-in for Compose's SnapshotApplyResult: d() = check (success passes). */
public final class e_2 {
    public static final e_2 a = new e_2();

    public void d() {
    }
}
