package u3;

/** Stand-in for Compose's AccessibilityManager (the platform one is u3.g_2). */
public interface f_2 {
}
