package r3;

/** Stand-in for Compose's ContentScale (the type; s0_2 is the scale the stand-in knows). */
public interface j {
}
