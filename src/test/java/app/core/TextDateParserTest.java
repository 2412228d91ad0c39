package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;

import org.junit.Test;

/** The quick-add to-do reads priority, tag and day out of the typed line through TextDateParser. */
public class TextDateParserTest {

    private static Ref.ObjectRef line(String text) {
        Ref.ObjectRef state = new Ref.ObjectRef();
        state.element = text;
        return state;
    }

    @Test
    public void priorityAndTagAreTakenOutAndBlanked() {
        Ref.ObjectRef state = line("buy milk !2 #home 3pm tomorrow");
        l8.s_2 priority = TextDateParser.consumeMatch(state, new Regex("!([1-4])(?!\\d)"));
        assertEquals("2", priority.getGroupValues().get(1));
        l8.s_2 tag = TextDateParser.consumeMatch(state, new Regex("(?<=^|\\s)#([^\\s#!@,，。\\d][^\\s#!@,，。]{0,39})"));
        assertEquals("home", tag.getGroupValues().get(1));
        // The matched parts are blanked, so the words either side stay apart.
        assertEquals("buy milk 3pm tomorrow", ((String) state.element).replaceAll("\\s+", " "));
        // A consumed match cannot be read a second time.
        assertNull(TextDateParser.consumeMatch(state, new Regex("!([1-4])(?!\\d)")));
    }

    @Test
    public void relativeDaysPreferTheLongerWord() {
        List<Pair> patterns = TextDateParser.relativeDayPatterns;
        assertEquals(4, patterns.size());
        // 大后天 (in three days) is tried before 后天 (in two days), which it contains.
        Ref.ObjectRef state = line("开会 大后天");
        long offset = -1;
        for (Pair pattern : patterns) {
            if (TextDateParser.consumeMatch(state, ((eb.f_2) pattern.getFirst()).J) != null) {
                offset = (Long) pattern.getSecond();
                break;
            }
        }
        assertEquals(3L, offset);
        // "tomorrow" is one day ahead.
        Ref.ObjectRef english = line("call mom tomorrow");
        assertEquals(1L, patterns.get(2).getSecond());
        assertEquals("tomorrow", TextDateParser.consumeMatch(english, ((eb.f_2) patterns.get(2).getFirst()).J).getValue());
    }
}
