package s2;

/** Stand-in for Compose's SnapshotStateList record access: e(list) = its current record, c = the contents (a persistent list). */
public final class r_2 {
    public final m2.c_2<Object> c;

    r_2(m2.c_2<Object> contents) {
        this.c = contents;
    }

    public static r_2 e(java.util.List<?> list) {
        return new r_2(new m2.c_2<Object>(list));
    }
}
