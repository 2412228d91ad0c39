package e2;

/** Stand-in for material3's ColorSchemeKt: a = LocalColorScheme, d = lightColorScheme(...). */
public final class m0_2 {
    public static final i2.t2_2 a = new i2.t2_2(null);

    public static k0_2 d(long primary, long onPrimary, long secondaryContainer, long onSecondaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long error,
            long outline, int defaults) {
        // Roles that aren't passed are 0 here, not material3's baseline light colours.
        return new k0_2(primary, onPrimary, 0, 0, 0, 0, 0, secondaryContainer, onSecondaryContainer, 0, 0, 0, 0, background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, 0, 0, 0, error, 0, 0, 0, outline, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
    }
}
