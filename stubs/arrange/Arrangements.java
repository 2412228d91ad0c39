package arrange;

/** Readable name of Compose's Arrangement (COLUMN = Top). */
public final class Arrangements {
    public static final i1.d_2 COLUMN = i1.i_2.c;
}
