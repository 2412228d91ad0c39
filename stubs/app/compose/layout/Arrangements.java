package app.compose.layout;

/** Readable name of Compose's Arrangement (i1.i_2). */
public final class Arrangements {
    public static final i1.b_2 START = i1.i_2.a;
    public static final i1.d_2 TOP = i1.i_2.c;
}
