package e2;

/** Stand-in for material3's ripple indication (nothing is drawn). */
public final class k3_2 {
}
