package i2;

/** Stand-in for Compose's RecomposeScopeImpl (the stand-in recomposes from the root, so it holds nothing). */
public final class z0_2 {
}
