package app.compose.ext;

/** Readable name of Compose's clip; hands on to gc.d_2.o. */
public final class Clipping {
    public static u2.r_2 clip(u2.r_2 modifier, b3.e0_2 shape) {
        return gc.d_2.o(modifier, shape);
    }
}
