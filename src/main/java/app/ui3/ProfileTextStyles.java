/*
 * Defines the text styles used by the profile screens, built once in the static initializer, plus
 * a helper that can attach a locale list and layout flags to any style. Each style gets a size,
 * line height, weight and optional letter spacing from TextUnits. The alias fields point to the
 * same style objects under the names the screens use. withLocale and its four wrappers return the
 * style unchanged unless useCustomStyle is true.
 */
package app.ui3;

import app.compose.ext.TextUnits;
import app.compose.font.FontWeight;
import app.compose.intl.Locale;
import app.compose.intl.LocaleList;
import app.compose.textlayout.TextLayoutFlags;
import app.storage.StringOps;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileTextStyles {
    /**
     * Mutable switch read on every withLocale call. Flipping it affects only styles resolved
     * afterwards.
     */
    public static boolean useCustomStyle;
    public static final e4.k0_2 largeTitleStyle;
    public static final e4.k0_2 titleStyle;
    public static final e4.k0_2 subtitleStyle;
    public static final e4.k0_2 headingStyle;
    public static final e4.k0_2 bodyLargeStyle;
    public static final e4.k0_2 bodyStyle;
    public static final e4.k0_2 labelStyle;
    public static final e4.k0_2 captionStyle;
    public static final e4.k0_2 hintStyle;
    public static final int layoutFlags;
    public static final LocaleList locales;
    public static final e4.k0_2 displayStyle;
    // The screens' names for the styles above.
    public static final e4.k0_2 title, body, caption, label, hint, headline, display, nickStyle, accentStyle, secondaryStyle, emailStyle, secondary, item, chip, badge, timer;

    static {
        // Large title: 34sp text on a 41sp line, bold, with -0.02em spacing. Line heights run a
        // few sp above the size throughout this block.
        long largeTitleSize = TextUnits.sp(34);
        long largeTitleLineHeight = TextUnits.sp(41);
        i4.k_2 bold = FontWeight.BOLD;
        long largeTitleSpacing = TextUnits.em(-0.02);
        largeTitleStyle = new e4.k0_2(0L, largeTitleSize, bold, largeTitleSpacing, 0, largeTitleLineHeight, 16646009);
        long unusedSize = TextUnits.sp(28);
        long unusedLineHeight = TextUnits.sp(34);
        long unusedSpacing = TextUnits.em(-0.015);
        new e4.k0_2(0L, unusedSize, bold, unusedSpacing, 0, unusedLineHeight, 16646009);
        // Title: 22sp on 28sp, bold, -0.01em. Account names in the profile row use this style.
        long titleSize = TextUnits.sp(22);
        long titleLineHeight = TextUnits.sp(28);
        long titleSpacing = TextUnits.em(-0.01);
        titleStyle = new e4.k0_2(0L, titleSize, bold, titleSpacing, 0, titleLineHeight, 16646009);
        long subtitleSize = TextUnits.sp(20);
        long subtitleLineHeight = TextUnits.sp(25);
        long subtitleSpacing = TextUnits.em(-0.01);
        subtitleStyle = new e4.k0_2(0L, subtitleSize, bold, subtitleSpacing, 0, subtitleLineHeight, 16646009);
        long headingSize = TextUnits.sp(17);
        long headingLineHeight = TextUnits.sp(22);
        long headingSpacing = TextUnits.em(-0.01);
        headingStyle = new e4.k0_2(0L, headingSize, bold, headingSpacing, 0, headingLineHeight, 16646009);
        long bodyLargeSize = TextUnits.sp(17);
        long bodyLargeLineHeight = TextUnits.sp(22);
        i4.k_2 normal = FontWeight.NORMAL;
        long bodyLargeSpacing = TextUnits.em(-0.01);
        bodyLargeStyle = new e4.k0_2(0L, bodyLargeSize, normal, bodyLargeSpacing, 0, bodyLargeLineHeight, 16646009);
        // Body, label and caption use normal weight with spacing 0, and pass a different mask as
        // the last argument than the bold styles.
        long bodySize = TextUnits.sp(16);
        long bodyLineHeight = TextUnits.sp(21);
        bodyStyle = new e4.k0_2(0L, bodySize, normal, 0L, 0, bodyLineHeight, 16646137);
        long labelSize = TextUnits.sp(15);
        long labelLineHeight = TextUnits.sp(20);
        labelStyle = new e4.k0_2(0L, labelSize, normal, 0L, 0, labelLineHeight, 16646137);
        long captionSize = TextUnits.sp(13);
        long captionLineHeight = TextUnits.sp(18);
        captionStyle = new e4.k0_2(0L, captionSize, normal, 0L, 0, captionLineHeight, 16646137);
        long hintSize = TextUnits.sp(12);
        long hintLineHeight = TextUnits.sp(16);
        i4.k_2 medium = FontWeight.MEDIUM;
        hintStyle = new e4.k0_2(0L, hintSize, medium, 0L, 0, hintLineHeight, 16646137);
        int baseFlags = TextLayoutFlags.DEFAULT;
        // Keeps bits 0 to 15 of the default flags, drops any higher bits and sets the 0x20000 bit.
        layoutFlags = (baseFlags >> 8 & 0xff) << 8 | baseFlags & 0xff | 0x20000;
        Object currentLocales = LocaleList.CURRENT;
        // Splits the tag string on commas and trims each part, so "ko" gives a single "ko" tag and
        // a one-locale list.
        List tags = StringOps.split("ko", new String[]{","}, 6);
        int size = tags.size();
        ArrayList trimmedTags = new ArrayList<>(size);
        int tagCount = tags.size();
        int localeIndex = 0;
        for (int tagIndex = 0; tagIndex < tagCount; tagIndex++) {
            trimmedTags.add(StringOps.trim((String) tags.get(tagIndex)).toString());
        }
        int trimmedSize = trimmedTags.size();
        ArrayList localeItems = new ArrayList<>(trimmedSize);
        int trimmedCount = trimmedTags.size();
        for (; localeIndex < trimmedCount; localeIndex++) {
            String tag = (String) trimmedTags.get(localeIndex);
            localeItems.add(new Locale(tag));
        }
        locales = new LocaleList(localeItems);
        // Display: 64sp on 68sp, medium weight, -0.04em. It is also exposed under the timer alias.
        long displaySize = TextUnits.sp(64);
        long displayLineHeight = TextUnits.sp(68);
        i4.k_2 displayWeight = FontWeight.MEDIUM;
        long displaySpacing = TextUnits.em(-0.04);
        displayStyle = new e4.k0_2(0L, displaySize, displayWeight, displaySpacing, 0, displayLineHeight, 16645945);
        // Aliases share the instances above, so nickStyle and headline are the same object as
        // headingStyle.
        title = titleStyle;
        body = bodyStyle;
        caption = captionStyle;
        label = labelStyle;
        hint = hintStyle;
        headline = headingStyle;
        display = displayStyle;
        nickStyle = headingStyle;
        accentStyle = hintStyle;
        secondaryStyle = captionStyle;
        emailStyle = bodyLargeStyle;
        secondary = captionStyle;
        item = bodyLargeStyle;
        chip = hintStyle;
        badge = hintStyle;
        timer = displayStyle;
    }

    // When enabled, applies the configured locale list and layout flags to the style
    public static e4.k0_2 withLocale(e4.k0_2 textStyle) {
        // When the switch is off, the same style object is returned with no copy.
        if (!useCustomStyle) {
            return textStyle;
        }
        // Copies the style and replaces only the locale list and layout flags.
        return e4.k0_2.a(textStyle, 0L, 0L, null, null, 0L, locales, 0L, null, layoutFlags, 14679039);
    }

    /**
     * Same result as withLocale, and the three methods below likewise.
     */
    public static e4.k0_2 applyStyle(e4.k0_2 textStyle) {
        return withLocale(textStyle);
    }

    public static e4.k0_2 resolve(e4.k0_2 textStyle) {
        return withLocale(textStyle);
    }

    public static e4.k0_2 style(e4.k0_2 textStyle) {
        return withLocale(textStyle);
    }

    public static e4.k0_2 textStyle(e4.k0_2 textStyle) {
        return withLocale(textStyle);
    }
}
