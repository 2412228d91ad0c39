package l8;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

/**
 * Stands in for kotlin.text.MatchResult under its minified name: it hands every member on to a real
 * match; l is groupValues, m is range, K the Matcher of a find.
 */
public final class s_2 implements MatchResult {
    public final MatchResult match;
    /** The java.util.regex.Matcher of a find (the minified matcher field), or null. */
    public final Object K;

    public s_2(MatchResult match) {
        this(match, null);
    }

    public s_2(MatchResult match, Object matcher) {
        this.match = match;
        this.K = matcher;
    }

    /** range. */
    public IntRange m() {
        return match.getRange();
    }

    public eb.e_2 l() {
        return new eb.e_2(match.getGroupValues());
    }

    @Override
    public IntRange getRange() {
        return match.getRange();
    }

    @Override
    public String getValue() {
        return match.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return match.getGroups();
    }

    @Override
    public List getGroupValues() {
        return match.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return match.getDestructured();
    }

    @Override
    public MatchResult next() {
        MatchResult next = match.next();
        return next == null ? null : new s_2(next);
    }
}
