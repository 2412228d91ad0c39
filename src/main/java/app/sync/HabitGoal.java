/*
 * Immutable value holding one habit's settings: identity and display text, the weekly flag, target
 * and step counts, an optional "by" time, allowed days, source, level, interval, a time window,
 * "at" times, a quiet list and a template key. All seventeen fields are set once in the
 * constructor and exposed as public finals; HabitRules builds instances from JSON and reads them
 * to work out targets, labels, due days and message keys. Equality, hashing and the text form all
 * cover the same fields in the same order, so two goals built from identical settings compare
 * equal and hash alike.
 */
package app.sync;

import java.util.List;

import app.core.Util;
import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import app.result.Args;

public final class HabitGoal {
    public final String id;
    public final String name;
    public final String emoji;
    public final boolean weekly;
    public final int target;
    public final String unit;
    public final int step;
    public final String by;
    public final List days;
    public final String src;
    public final int steps;
    public final String lvl;
    public final int every;
    public final Args win;
    public final List at;
    public final List quiet;
    public final String tpl;

    /**
     * Only id, name, emoji, days and at go through the argument check before assignment; the rest
     * are stored as given. parseDef therefore passes explicit defaults (empty strings, "manual",
     * "off", the 09:00–21:00 window) rather than null.
     */
    public HabitGoal(String id, String name, String emoji, boolean weekly, int target, String unit, int step, String by, List days, String src, int steps, String lvl, int every, Args win, List at, List quiet, String tpl) {
        wa.j.e(id, "id");
        wa.j.e(name, "name");
        wa.j.e(emoji, "emoji");
        wa.j.e(days, "days");
        wa.j.e(at, "at");
        this.id = id;
        this.name = name;
        this.emoji = emoji;
        this.weekly = weekly;
        this.target = target;
        this.unit = unit;
        this.step = step;
        this.by = by;
        this.days = days;
        this.src = src;
        this.steps = steps;
        this.lvl = lvl;
        this.every = every;
        this.win = win;
        this.at = at;
        this.quiet = quiet;
        this.tpl = tpl;
    }

    /**
     * A goal is time-bound when by is non-empty; parseDef stores an empty string whenever no valid
     * HH:mm time was supplied, so an empty value means no deadline.
     */
    public final boolean hasBy() {
        return this.by.length() > 0;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; object
     * fields go through the shared equality helper and primitive fields through a direct
     * comparison.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitGoal)) {
            return false;
        }
        HabitGoal habitGoal = (HabitGoal) obj;
        if (!wa.j.a(this.id, habitGoal.id)) {
            return false;
        }
        if (!wa.j.a(this.name, habitGoal.name)) {
            return false;
        }
        if (!wa.j.a(this.emoji, habitGoal.emoji)) {
            return false;
        }
        if (this.weekly != habitGoal.weekly) {
            return false;
        }
        if (this.target != habitGoal.target) {
            return false;
        }
        if (!wa.j.a(this.unit, habitGoal.unit)) {
            return false;
        }
        if (this.step != habitGoal.step) {
            return false;
        }
        if (!wa.j.a(this.by, habitGoal.by)) {
            return false;
        }
        if (!wa.j.a(this.days, habitGoal.days)) {
            return false;
        }
        if (!wa.j.a(this.src, habitGoal.src)) {
            return false;
        }
        if (this.steps != habitGoal.steps) {
            return false;
        }
        if (!wa.j.a(this.lvl, habitGoal.lvl)) {
            return false;
        }
        if (this.every != habitGoal.every) {
            return false;
        }
        if (!wa.j.a(this.win, habitGoal.win)) {
            return false;
        }
        if (!wa.j.a(this.at, habitGoal.at)) {
            return false;
        }
        if (!wa.j.a(this.quiet, habitGoal.quiet)) {
            return false;
        }
        return wa.j.a(this.tpl, habitGoal.tpl);
    }

    /**
     * Folds the fields into one value with the multiply-by-31 scheme, starting from id and ending
     * with tpl; the calls nest inside out, so the innermost call handles the earliest fields. A
     * field added to equals must also be added here so that equal goals keep equal hashes.
     */
    public int hashCode() {
        return this.tpl.hashCode()
                + PrefsHelper.e(this.quiet, PrefsHelper.e(this.at, (this.win.hashCode()
                + PrefsHelper.b(this.every, PrefsHelper.c(PrefsHelper.b(this.steps, PrefsHelper.c(PrefsHelper.e(this.days, PrefsHelper.c(PrefsHelper.b(this.step, PrefsHelper.c(PrefsHelper.b(this.target, Util.combineBooleanHash(PrefsHelper.c(PrefsHelper.c(this.id.hashCode() * 31, this.name, 31), this.emoji, 31), 31, this.weekly), 31), this.unit, 31), 31), this.by, 31), 31), this.src, 31), 31), this.lvl, 31), 31)) * 31, 31), 31);
    }

    /**
     * Produces a one-line debug text of the form Def(id=..., name=..., ...), listing the fields in
     * the same order as equals, with the closing parenthesis appended after tpl.
     */
    public String toString() {
        StringBuilder sb = FileNames.e("Def(id=", this.id, ", name=", this.name, ", emoji=");
        sb.append(this.emoji);
        sb.append(", weekly=");
        sb.append(this.weekly);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", by=");
        sb.append(this.by);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", src=");
        sb.append(this.src);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", lvl=");
        sb.append(this.lvl);
        sb.append(", every=");
        sb.append(this.every);
        sb.append(", win=");
        sb.append(this.win);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", quiet=");
        sb.append(this.quiet);
        sb.append(", tpl=");
        return PrefsHelper.n(sb, this.tpl, ")");
    }
}
