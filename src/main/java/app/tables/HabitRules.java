package app.tables;

import app.vault.web.ItemMatch;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged selectors, picked by kind. 16 ranks a vault match for autofill: an exact host
 * match first, then a site match, then an app match.
 */
public final class HabitRules implements va.c_2 {
    public final int kind;

    public HabitRules(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object obj) {
        String how = ((ItemMatch) obj).matchUrl;
        return how.equals("exact") ? 0 : how.equals("site") ? 1 : 2;
    }
}
