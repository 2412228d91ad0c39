/*
 * Turns a goal's JSON settings into a HabitGoal and answers questions about it: how much one tap
 * adds, what counts as done, what label and message key to show, whether it is due on a date, and
 * how an HH:mm time converts to minutes. parseDef validates each setting and falls back to fixed
 * defaults, so the other methods can assume a well-formed goal; several of them share one rule,
 * that a time-bound or weekly goal is a simple done/not-done check with a target of 1.
 */
package app.sync;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.collect.CollectionUtils;
import app.core.ActionDispatcher;
import app.proxy.AppUtils;
import app.math.Interpolation;
import app.result.Args;
import app.storage.StringOps;
import app.tasks.CollectionsUtil;

public abstract class HabitRules {
    // Matches a 24-hour "HH:mm" time.
    public static final eb.f_2 TIME_PATTERN = new eb.f_2("^([01]\\d|2[0-3]):[0-5]\\d$");

    /**
     * Time-bound goals always advance by 1; otherwise the stored step is used, with anything below
     * 1 (such as 0) replaced by 1.
     */
    public static final int effectiveStep(HabitGoal habitGoal) {
        wa.j.e(habitGoal, "h");
        if (habitGoal.hasBy()) {
            return 1;
        }
        int step = habitGoal.step;
        if (1 <= step) {
            return step;
        }
        return 1;
    }

    /**
     * Weekly and time-bound goals collapse to a single completion, so progressLabel and didKey
     * treat them as a check mark regardless of the stored target.
     */
    public static final int effectiveTarget(HabitGoal habitGoal) {
        wa.j.e(habitGoal, "h");
        if (habitGoal.weekly || habitGoal.hasBy()) {
            return 1;
        }
        return habitGoal.target;
    }

    /**
     * Missing keys read through optString give an empty string and optInt gives the stated
     * default, so each setting falls back individually; only a failure to parse the whole text
     * switches to the all-default goal below.
     */
    public static HabitGoal parseDef(String id, String name, String emoji, String json) {
        Object parsed;
        wa.j.e(id, "id");
        wa.j.e(name, "name");
        wa.j.e(emoji, "emoji");
        wa.j.e(json, "json");
        try {
            parsed = new JSONObject(json);
        } catch (Throwable error) {
            parsed = AppUtils.asFailure(error);
        }
        JSONObject object = (JSONObject) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        // Unparseable JSON yields a goal with default settings.
        if (object == null) {
            Args win = new Args("09:00", "21:00");
            List defaultQuiet = CollectionsUtil.G(new String[]{"focus", "busy", "meet"});
            kotlin.collections.EmptyList noneValue = kotlin.collections.EmptyList.INSTANCE;
            return new HabitGoal(id, name, emoji, false, 1, "", 1, "", noneValue, "manual", 0, "off", 0, win, noneValue, defaultQuiet, "");
        }
        ActionDispatcher actionDispatcher = new ActionDispatcher(6, object);
        JSONArray winArray = object.optJSONArray("win");
        String empty = "";
        // The by time is kept only when kind is "by" and the value matches the HH:mm pattern; any
        // other value ends up as the empty string.
        String by = wa.j.a(object.optString("kind"), "by") ? object.optString("by") : empty;
        wa.j.d(by, "optString(...)");
        eb.f_2 circleTag = TIME_PATTERN;
        if (!circleTag.c(by)) {
            by = null;
        }
        if (by == null) {
            by = empty;
        }
        boolean weekly = wa.j.a(object.optString("freq"), "weekly");
        // Target and step are bounded with limits 1 and 1000, and the unit text is passed through
        // StringOps.C0 with 12.
        int target = Interpolation.h(object.optInt("target", 1), 1, 1000);
        String unitValue = object.optString("unit");
        wa.j.d(unitValue, "optString(...)");
        String unit = StringOps.C0(unitValue, 12);
        int step = Interpolation.h(object.optInt("step", 1), 1, 1000);
        Iterable dayValues = (Iterable) actionDispatcher.invoke("days");
        ArrayList days = new ArrayList();
        Iterator it = dayValues.iterator();
        // Keeps only numeric entries between 0 and 6, using intValue; for example [1, 7, "x", 3.9]
        // yields [1, 3].
        while (it.hasNext()) {
            Object next = it.next();
            Number number = next instanceof Number ? (Number) next : null;
            Integer day = number != null ? Integer.valueOf(number.intValue()) : null;
            if (day != null) {
                int intValue = day.intValue();
                day = Integer.valueOf(intValue);
                if (intValue < 0 || 6 < intValue) {
                    day = null;
                }
            }
            if (day != null) {
                days.add(day);
            }
        }
        String srcValue = object.optString("src");
        if (srcValue.length() == 0) {
            srcValue = "manual";
        }
        String src = srcValue;
        int steps = object.optInt("steps", 0);
        String lvlValue = object.optString("lvl");
        if (lvlValue.length() == 0) {
            lvlValue = "off";
        }
        String lvl = lvlValue;
        int every = object.optInt("every", 0);
        // An interval outside 15..480 minutes disables it: 10 becomes 0, while 60 stays 60.
        if (15 > every || 480 < every) {
            every = 0;
        }
        // The window is only taken when both ends are valid times.
        Args win = null;
        if (winArray != null && winArray.length() == 2) {
            String start = winArray.optString(0);
            wa.j.d(start, "optString(...)");
            if (!circleTag.c(start)) {
                start = null;
            }
            if ((start == null ? empty : start).length() > 0) {
                String end = winArray.optString(1);
                wa.j.d(end, "optString(...)");
                if (!circleTag.c(end)) {
                    end = null;
                }
                if ((end == null ? empty : end).length() > 0) {
                    win = new Args(winArray.optString(0), winArray.optString(1));
                }
            }
        }
        if (win == null) {
            win = new Args("09:00", "21:00");
        }
        // Each "at" entry is converted to text and kept only if it matches the HH:mm pattern, so
        // "7:30" is dropped while "07:30" stays; the result goes through CollectionUtils.w0 with
        // 6.
        Iterable atValues = (Iterable) actionDispatcher.invoke("at");
        ArrayList atStrings = new ArrayList(ia.n_2.Y(atValues));
        Iterator atIterator = atValues.iterator();
        while (atIterator.hasNext())
            atStrings.add(atIterator.next().toString());
        ArrayList validAt = new ArrayList();
        for (Object next : atStrings) {
            if (circleTag.c((String) next)) {
                validAt.add(next);
            }
        }
        List at = CollectionUtils.w0(validAt, 6);
        List quiet;
        // A present quiet key replaces the defaults entirely, even with an empty array, and its
        // entries are kept as text without validation.
        if (object.has("quiet")) {
            Iterable quietValues = (Iterable) actionDispatcher.invoke("quiet");
            ArrayList quietStrings = new ArrayList(ia.n_2.Y(quietValues));
            Iterator quietIterator = quietValues.iterator();
            while (quietIterator.hasNext())
                quietStrings.add(quietIterator.next().toString());
            quiet = quietStrings;
        } else {
            quiet = CollectionsUtil.G(new String[]{"focus", "busy", "meet"});
        }
        String tpl = object.optString("tpl");
        wa.j.d(tpl, "optString(...)");
        return new HabitGoal(id, name, emoji, weekly, target, unit, step, by, days, src, steps, lvl, every, win, at, quiet, tpl);
    }

    /**
     * Counted goals show progress against the stored target, for example count 3, target 8, unit
     * "glasses" gives "3 / 8 glasses"; check-style goals show a check mark only when done and an
     * empty string otherwise.
     */
    public static String progressLabel(HabitGoal h, int count, boolean done) {
        wa.j.e(h, "h");
        String unit = h.unit;
        if (h.hasBy() || h.weekly || effectiveTarget(h) == 1) {
            return done ? "\u2713" : "";
        }
        String unitSuffix = unit.length() > 0 ? " ".concat(unit) : "";
        return count + " / " + h.target + unitSuffix;
    }

    public static boolean isDeepWork(HabitGoal h) {
        String src = h.src;
        return src.equals("focus") || src.equals("todos") || src.equals("sop");
    }

    public static boolean isDueOn(HabitGoal h, LocalDate date) {
        List list = h.days;
        // Days are numbered 0..6 with Sunday as 0.
        return h.weekly || list.isEmpty() || list.contains(date.getDayOfWeek().getValue() % 7);
    }

    /**
     * Expects the fixed HH:mm layout that TIME_PATTERN enforces, reading hours from positions 0–1
     * and minutes from 3–4; "07:45" gives 7 * 60 + 45 = 465, and a shorter string makes substring
     * throw.
     */
    public static int parseMinutes(String hm) {
        wa.j.e(hm, "hm");
        String hours = hm.substring(0, 2);
        wa.j.d(hours, "substring(...)");
        int hourMinutes = (Integer.parseInt(hours) * 60);
        String minutes = hm.substring(3, 5);
        wa.j.d(minutes, "substring(...)");
        return Integer.parseInt(minutes) + hourMinutes;
    }

    /**
     * The checks run in priority order: the water template wins over everything, then a stand
     * template or source, then the check-style rule, and all remaining counted goals get the plus
     * key.
     */
    public static String didKey(HabitGoal habitGoal) {
        String tpl = habitGoal.tpl;

        if (tpl.equals("water"))
            return "habits.did.water";

        if (tpl.equals("stand") || habitGoal.src.equals("stand"))
            return "habits.did.stand";
        if (habitGoal.hasBy() || habitGoal.weekly || effectiveTarget(habitGoal) == 1)
            return "habits.did.done";
        return "habits.did.plus";
    }
}
