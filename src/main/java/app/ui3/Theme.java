/*
 * Builds the light and dark WsColors palettes once at class load, plus a ThemeLocal whose default
 * comes from a DefaultValueProvider. AppTheme picks one palette from the dark flag and sets the
 * static ProfileTextStyles.useCustomStyle flag from the current Context's language index. It then
 * derives a color scheme from that palette and hands the palette, the scheme and the content to
 * i2.b_2.a. When the body is skipped it still registers a RestartLambda, so the theme can be run
 * again with the same arguments.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.Language;
import restart.RestartLambda;
import app.screens.ScreenLambda;

public abstract class Theme {
    public static final WsColors LightColors;
    public static final WsColors DarkColors;
    public static final i2.t2_2 ThemeLocal;

    static {
        // One color used in both palettes, in different argument positions.
        long sharedColor = b3.s_2.c;
        WsColors wsColors = new WsColors(b3.f0_2.d(4294967295L), b3.f0_2.d(4294572537L), b3.f0_2.d(4294967295L), b3.f0_2.d(4294243572L), b3.f0_2.d(4293717228L), b3.f0_2.d(4279045389L), b3.f0_2.d(4284308829L), b3.f0_2.d(4285953654L), b3.f0_2.d(4287598479L), b3.f0_2.c(335544320), b3.f0_2.d(4279045389L), sharedColor, 0L, false, b3.f0_2.d(4294111988L), b3.f0_2.d(4294967295L), 28672);
        LightColors = wsColors;
        wsColors = new WsColors(b3.f0_2.d(4279045389L), b3.f0_2.d(4279505942L), b3.f0_2.d(4280032286L), b3.f0_2.d(4281084974L), b3.f0_2.d(4282006076L), b3.f0_2.d(4293717228L), b3.f0_2.d(4288914339L), b3.f0_2.d(4287401100L), b3.f0_2.d(4285427315L), b3.f0_2.c(536870911), sharedColor, b3.f0_2.d(4279045389L), b3.f0_2.d(4294927209L), true, b3.f0_2.d(4279045389L), b3.f0_2.d(4280032286L), 24576);
        DarkColors = wsColors;
        // AppTheme passes the chosen palette through ThemeLocal; the provider supplies the value
        // used without that.
        DefaultValueProvider provider = new DefaultValueProvider(5);
        ThemeLocal = new i2.t2_2(provider);
    }

    public static final void AppTheme(boolean dark, q2.d_2 content, i2.s_2 composer, int n) {
        composer.X(1142134260);
        // 4 if g(dark) returns true, else 2, ORed into n; e.g. n = 1 with g true gives 5.
        final int n2 = (composer.g(dark) ? 4 : 2) | n;
        // With mask 0x13, n2 = 0x12 passes false as the second argument; when N returns false, Q
        // runs and nothing is drawn.
        if (!composer.N(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            composer.Q();
        } else {
            composer.S();
            if ((n & 0x1) != 0x0 && !composer.x()) {
                composer.Q();
            }
            composer.q();
            e4.k0_2 baseStyle = ProfileTextStyles.bodyStyle;
            // Language index 4 switches text styles to the alternative font.
            ProfileTextStyles.useCustomStyle = Language.getLanguageIndex((Context) composer.j(AndroidCompositionLocals_androidKt.b)) == 4;
            WsColors colors;
            if (dark) {
                colors = Theme.DarkColors;
            } else {
                colors = Theme.LightColors;
            }
            e2.k0_2 colorScheme;
            // Dark fills the scheme constructor field by field, using h2.b_2 constants for roles
            // the palette lacks; light passes its colors to e2.m0_2.d instead.
            if (dark) {
                long accent = colors.accent;
                long onAccent = colors.onAccent;
                long background = colors.background;
                long text = colors.text;
                long surfaceVariant = colors.surfaceVariant;
                long textSecondary = colors.textSecondary;
                long outline = colors.outline;
                long secondaryContainer = colors.secondaryContainer;
                long error = colors.error;
                i2.t2_2 schemeLocal = e2.m0_2.a;
                colorScheme = new e2.k0_2(accent, onAccent, h2.b_2.l, h2.b_2.g, h2.b_2.c, h2.b_2.n, h2.b_2.h, secondaryContainer, text, h2.b_2.v, h2.b_2.i, h2.b_2.w, h2.b_2.j_2, background, text, background, text, surfaceVariant, textSecondary, accent, h2.b_2.d, h2.b_2.b, error, h2.b_2.e, h2.b_2.a, h2.b_2.f, outline, h2.b_2.k, h2.b_2.m, h2.b_2.o, h2.b_2.u, h2.b_2.p, h2.b_2.q, h2.b_2.r, h2.b_2.s, h2.b_2.t);
            } else {
                long accent = colors.accent;
                long onAccent = colors.onAccent;
                long background = colors.background;
                long text = colors.text;
                long surfaceVariant = colors.surfaceVariant;
                long textSecondary = colors.textSecondary;
                long outline = colors.outline;
                colorScheme = e2.m0_2.d(accent, onAccent, colors.secondaryContainer, text, background, text, background, text, surfaceVariant, textSecondary, colors.error, outline, -71819652);
            }
            // The palette goes through ThemeLocal.a, and the scheme and content go to ScreenLambda
            // kind 25, both handed to i2.b_2.a.
            i2.b_2.a(Theme.ThemeLocal.a(colors), q2.i_2.d(402647732, new ScreenLambda(25, colorScheme, content), composer), composer, 56);
        }
        // Reached whether or not the body was drawn; when r returns a scope, its d gets a
        // RestartLambda (kind 3) holding dark, content and the original n, not n2.
        final i2.t1_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new RestartLambda(dark, content, n, 3);
        }
    }
}
