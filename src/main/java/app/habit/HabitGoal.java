package app.habit;

import java.time.LocalDate;
import java.util.Comparator;

import app.daily.data.Birthday;

/** Comparators with one captured value; {@code kind} selects the body. */
public final class HabitGoal implements Comparator {
    public final int kind;
    public final Object captured;

    public HabitGoal(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final int compare(Object a, Object b) {
        // 3: birthdays, the nearest one first.
        LocalDate today = (LocalDate) this.captured;
        return Integer.compare(((Birthday) a).daysUntil(today), ((Birthday) b).daysUntil(today));
    }
}
