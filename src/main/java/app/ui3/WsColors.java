/*
 * Holds an immutable colour palette built from base colours supplied by the caller plus fixed
 * success and warning colours. Eighteen primary fields drive equals, hashCode and toString. Every
 * other field is a copy of one of them under another name, assigned once in the constructor, so
 * palettes equal under equals also agree on all of those names. Of defaultsMask, only the danger
 * slot depends on it.
 */
package app.ui3;

import app.core.Util;
import app.text.StringBuilders;
import b3.f0_2;
import b3.s_2;

public final class WsColors {
    public final long accent;
    public final long bg;
    public final long border;
    public final long card;
    public final long danger;
    public final boolean dark;
    public final long elevated;
    public final long grouped;
    public final long onAccent;
    public final long soft;
    public final long success;
    public final long surface2;
    public final long surface3;
    public final long text;
    public final long text2;
    public final long text3;
    public final long text4;
    public final long warn;
    // The screens' names for slots above: derived, so equals and hashCode still cover them.
    public final long surface;
    public final long fill;
    public final long fillMuted;
    public final long warning;
    public final long info;
    public final long background;
    public final long surfaceVariant;
    public final long outline;
    public final long divider;
    public final long textPrimary;
    public final long textSecondary;
    public final long textTertiary;
    public final long iconTertiary;
    public final boolean isDark;
    public final long accentColor, primary, onPrimary, dot, error, textMuted, textColor, onSurface, secondaryText, iconColor, iconTint,
            borderColor, dashedOutline, cardBackground, cardColor, tile, avatarBackground, avatarText, previewColor,
            secondaryContainer, headerBackground, surfaceSelected, selectedSurface, indicator, darkIndicator, selectedText;
    public final boolean darkMode;

    public WsColors(long bg, long soft, long card, long surface2, long surface3, long text, long text2, long text3, long text4, long border, long accent, long onAccent, long danger, boolean dark, long grouped, long elevated, int defaultsMask) {
        // bit 12 of the mask selects the default danger colour
        long dangerColor = (defaultsMask & 4096) != 0 ? f0_2.d(4293216333L) : danger;
        // success and warn have no constructor parameter, so every instance carries the same two
        // values for them.
        long successColor = f0_2.d(4281648985L);
        long warnColor = f0_2.d(4294288676L);
        this.bg = bg;
        this.soft = soft;
        this.card = card;
        this.surface2 = surface2;
        this.surface3 = surface3;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.border = border;
        this.accent = accent;
        this.onAccent = onAccent;
        // danger and error both take dangerColor, so the mask's choice reaches both names.
        this.danger = dangerColor;
        this.success = successColor;
        this.warn = warnColor;
        this.dark = dark;
        this.grouped = grouped;
        this.elevated = elevated;
        // Alias assignments read the constructor parameters and the local danger and warn choices
        // rather than other fields, so each alias equals its primary slot.
        this.surface = bg;
        this.fill = surface2;
        this.fillMuted = surface3;
        this.warning = warnColor;
        this.info = accent;
        this.background = bg;
        this.surfaceVariant = surface2;
        this.outline = border;
        this.divider = border;
        this.textPrimary = text;
        this.textSecondary = text2;
        this.textTertiary = text3;
        this.iconTertiary = text3;
        this.isDark = dark;
        // Chained assignment gives accentColor, primary and dot the same accent value; the lines
        // below group the remaining aliases by their source slot in the same way.
        this.accentColor = this.primary = this.dot = accent;
        this.onPrimary = onAccent;
        this.error = dangerColor;
        this.textMuted = this.iconTint = text3;
        this.textColor = this.onSurface = this.selectedText = text;
        this.secondaryText = this.iconColor = this.avatarText = text2;
        this.borderColor = this.dashedOutline = border;
        // indicator follows card, while darkIndicator follows surface3, and headerBackground
        // follows grouped.
        this.cardBackground = this.cardColor = this.tile = this.indicator = card;
        this.avatarBackground = this.previewColor = this.secondaryContainer = surface2;
        this.surfaceSelected = this.selectedSurface = this.darkIndicator = surface3;
        this.headerBackground = grouped;
        this.darkMode = dark;
    }

    public final boolean equals(Object obj) {
        // The same object returns true at once, and a null or non-WsColors argument returns false
        // because instanceof is false for null.
        if (this != obj) {
            if (obj instanceof WsColors) {
                WsColors wsColors = (WsColors) obj;
                // Colour slots are compared through s_2.c and dark with !=; the alias fields are
                // not compared, since each mirrors one of these slots.
                if (!s_2.c(this.bg, wsColors.bg) || !s_2.c(this.soft, wsColors.soft) || !s_2.c(this.card, wsColors.card) || !s_2.c(this.surface2, wsColors.surface2) || !s_2.c(this.surface3, wsColors.surface3) || !s_2.c(this.text, wsColors.text) || !s_2.c(this.text2, wsColors.text2) || !s_2.c(this.text3, wsColors.text3) || !s_2.c(this.text4, wsColors.text4) || !s_2.c(this.border, wsColors.border) || !s_2.c(this.accent, wsColors.accent) || !s_2.c(this.onAccent, wsColors.onAccent) || !s_2.c(this.danger, wsColors.danger) || !s_2.c(this.success, wsColors.success) || !s_2.c(this.warn, wsColors.warn) || this.dark != wsColors.dark || !s_2.c(this.grouped, wsColors.grouped) || !s_2.c(this.elevated, wsColors.elevated)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int unused = s_2.h;
        // The hash of bg times 31 starts a chain through Util.combineLongHash and
        // combineBooleanHash that takes the slots in the same order as equals. The hash of
        // elevated is added outside the chain, last.
        return Long.hashCode(this.elevated) + Util.combineLongHash(Util.combineBooleanHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Util.combineLongHash(Long.hashCode(this.bg) * 31, 31, this.soft), 31, this.card), 31, this.surface2), 31, this.surface3), 31, this.text), 31, this.text2), 31, this.text3), 31, this.text4), 31, this.border), 31, this.accent), 31, this.onAccent), 31, this.danger), 31, this.success), 31, this.warn), 31, this.dark), 31, this.grouped);
    }

    public final String toString() {
        // Each colour is rendered through s_2.i before building, while dark is appended as a plain
        // boolean.
        String bgText = s_2.i(this.bg);
        String softText = s_2.i(this.soft);
        String cardText = s_2.i(this.card);
        String surface2Text = s_2.i(this.surface2);
        String surface3Text = s_2.i(this.surface3);
        String textText = s_2.i(this.text);
        String text2Text = s_2.i(this.text2);
        String text3Text = s_2.i(this.text3);
        String text4Text = s_2.i(this.text4);
        String borderText = s_2.i(this.border);
        String accentText = s_2.i(this.accent);
        String onAccentText = s_2.i(this.onAccent);
        String dangerText = s_2.i(this.danger);
        String successText = s_2.i(this.success);
        String warnText = s_2.i(this.warn);
        boolean dark = this.dark;
        String groupedText = s_2.i(this.grouped);
        String elevatedText = s_2.i(this.elevated);
        // StringBuilders.start and each Util.appendAll call take five strings that alternate
        // values and labels, so each call ends with the next slot's label and the following call
        // opens with that slot's value.
        StringBuilder builder = StringBuilders.start("WsColors(bg=", bgText, ", soft=", softText, ", card=");
        Util.appendAll(builder, cardText, ", surface2=", surface2Text, ", surface3=");
        Util.appendAll(builder, surface3Text, ", text=", textText, ", text2=");
        Util.appendAll(builder, text2Text, ", text3=", text3Text, ", text4=");
        Util.appendAll(builder, text4Text, ", border=", borderText, ", accent=");
        Util.appendAll(builder, accentText, ", onAccent=", onAccentText, ", danger=");
        Util.appendAll(builder, dangerText, ", success=", successText, ", warn=");
        // From warn onward the slots are appended one by one, ending with the closing parenthesis
        // after elevated.
        builder.append(warnText);
        builder.append(", dark=");
        builder.append(dark);
        builder.append(", grouped=");
        builder.append(groupedText);
        builder.append(", elevated=");
        return builder.append(elevatedText).append(")").toString();
    }
}
