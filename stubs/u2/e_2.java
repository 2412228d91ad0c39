package u2;

/** Stand-in for Compose's Alignment (two-dimensional). */
public interface e_2 extends androidx.compose.ui.Alignment {
}
