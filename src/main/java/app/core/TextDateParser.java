package app.core;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Relative-day words and Chinese numerals used to read dates out of free text. */
public abstract class TextDateParser {
    public static final Object numberWords;
    public static final List relativeDayPatterns;

    static {
        // Each pattern maps to its offset in days from today.
        eb.f_2 circleTag = new eb.f_2("(大后天|大後天|明々後日|しあさって|글피)");
        // The 3-day pattern sits ahead of the 2-day one because 大后天 contains 后天 and しあさって contains
        // あさって.
        eb.f_2 circleTag2 = new eb.f_2("(后天|後天|明後日|あさって|모레)");
        Long l = 3L;
        Long l2 = 2L;
        eb.f_2 circleTag3 = new eb.f_2("(明天|明日|tomorrow|tmrw?|내일)", 0);
        Long l3 = 1L;
        eb.f_2 circleTag4 = new eb.f_2("(今天|今日|today|오늘)", 0);
        Long l4 = 0L;
        relativeDayPatterns = c8.d0_2.G(new Pair[]{new Pair(circleTag, l), new Pair(circleTag2, l2), new Pair(circleTag3, l3), new Pair(circleTag4, l4)});
        // 两 and 兩 are alternate forms of two; 十 maps to 10, and larger numbers have no entry.
        numberWords = ia.x_2.S(new Pair[]{new Pair('一', 1), new Pair('二', 2), new Pair('两', 2), new Pair('兩', 2), new Pair('三', 3), new Pair('四', 4), new Pair('五', 5), new Pair('六', 6), new Pair('七', 7), new Pair('八', 8), new Pair('九', 9), new Pair('十', 10)});
    }

    /** Finds the pattern in the text, blanks the matched part out and returns the match. */
    public static final l8.s_2 consumeMatch(Ref.ObjectRef parseState, kotlin.text.Regex circleTag) {
        l8.s_2 match = eb.f_2.b(circleTag, (CharSequence) parseState.element);
        if (match != null) {
            String text = (String) parseState.element;
            kotlin.ranges.IntRange range = match.m();
            Intrinsics.checkNotNullParameter(text, "<this>");
            Intrinsics.checkNotNullParameter(range, "range");
            // Blanking instead of deleting keeps the words either side apart, and the match leaves
            // the shared text, so later patterns cannot match it again.
            parseState.element = eb.h_2.q0(text, range.getFirst(), range.getLast() + 1, " ").toString();
        }
        return match;
    }
}
