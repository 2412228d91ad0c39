/*
 * Only records modifier entries, unlike foundation, which draws and handles input; shape and role
 * are ignored.
 */
package androidx.compose.foundation;

/** Stand-in for foundation's background (a) and clickable (b, c) / combinedClickable (e) modifiers. */
public final class a_2 {
    public static u2.r_2 a(u2.r_2 modifier, long color, Object shape) {
        return modifier.with("background", color);
    }

    public static u2.r_2 b(u2.r_2 modifier, Object interactions, Object indication, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return click(modifier, (defaults & 4) != 0 || enabled, label, onClick);
    }

    public static u2.r_2 c(u2.r_2 modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        return click(modifier, (defaults & 1) != 0 || enabled, label, onClick);
    }

    public static u2.r_2 e(u2.r_2 modifier, Object role, Object onLongClick, Object onClick, int defaults) {
        u2.r_2 m = click(modifier, true, null, onClick);
        return onLongClick == null ? m : m.with("longClick", onLongClick);
    }

    static u2.r_2 click(u2.r_2 modifier, boolean enabled, String label, Object onClick) {
        u2.r_2 m = modifier.with("click", onClick, enabled ? 1f : 0f);
        return label == null ? m : m.with("label", label);
    }
}
