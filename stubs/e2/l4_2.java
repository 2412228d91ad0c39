package e2;

/** Stand-in for material3's SnackbarResult. */
public enum l4_2 {
    Dismissed,
    ActionPerformed
}
