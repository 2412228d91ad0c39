package eb;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * Stands in for kotlin.text.Regex under its minified name and members (kotlin.text.Regex is final,
 * so this holds one): a is containsMatchIn, c is matches, b is find.
 */
public final class f_2 {
    public final Regex J;

    public f_2(String pattern) {
        this.J = new Regex(pattern);
    }

    /** Built with java.util.regex flags. */
    public f_2(String pattern, int flags) {
        this.J = new Regex(Pattern.compile(pattern, flags));
    }

    public f_2(Regex regex) {
        this.J = regex;
    }

    public boolean a(CharSequence input) {
        return J.containsMatchIn(input);
    }

    public boolean c(CharSequence input) {
        return J.matches(input);
    }

    public boolean matches(CharSequence input) {
        return J.matches(input);
    }

    /** find(input) from the start; null when nothing matches. */
    public static l8.s_2 b(f_2 regex, CharSequence input) {
        return b(regex.J, input);
    }

    public static l8.s_2 b(Regex regex, CharSequence input) {
        kotlin.text.MatchResult match = regex.find(input, 0);
        java.util.regex.Matcher matcher = regex.toPattern().matcher(input);
        return match == null || !matcher.find() ? null : new l8.s_2(match, matcher);
    }

    @Override
    public String toString() {
        return J.toString();
    }
}
