package e2;

/** Stand-in for material3's RippleKt: b = ripple(). */
public final class j3_2 {
    public static k3_2 b() {
        return new k3_2();
    }
}
