/*
 * Immutable birthday taken from a contact: month and day are required, and year is optional and
 * null when unknown. Equality and hashing cover all four fields, so the same name and date with
 * and without a year are different values.
 */
package app.daily.data;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.internal.Intrinsics;

public final class Birthday {
    public final int day;
    public final String name;
    public final int month;
    public final Integer year;

    public Birthday(String name, int month, int day, Integer num) {
        this.name = name;
        this.month = month;
        this.day = day;
        this.year = num;
    }

    /**
     * Counts whole days from today to nextOccurrence; it is 0 on the birthday itself and never
     * negative.
     */
    public final int daysUntil(LocalDate today) {
        LocalDate nextOccurrence = nextOccurrence(today);
        return (int) ChronoUnit.DAYS.between(today, nextOccurrence);
    }

    /**
     * MonthDay.of throws when month and day cannot form a date. A date before today moves to next
     * year, while one equal to today is kept. atYear turns 29 February into 28 February in
     * non-leap years, so such a birthday falls on the 28th in those years.
     */
    public final LocalDate nextOccurrence(LocalDate today) {
        LocalDate from;
        MonthDay md = MonthDay.of(this.month, this.day);
        md.isValidYear(today.getYear());
        LocalDate first = md.atYear(today.getYear());
        if (first.compareTo(today) < 0) {
            from = md.atYear(today.getYear() + 1);
        } else {
            from = first;
        }
        Intrinsics.checkNotNull(from);
        return from;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Birthday)) {
            return false;
        }
        Birthday birthday = (Birthday) other;
        if (!Intrinsics.areEqual(this.name, birthday.name)) {
            return false;
        }
        if (this.month != birthday.month) {
            return false;
        }
        if (this.day != birthday.day) {
            return false;
        }
        return Intrinsics.areEqual(this.year, birthday.year);
    }

    @Override
    public final int hashCode() {
        int iHashCode = ((((this.name.hashCode() * 31) + Integer.hashCode(this.month)) * 31) + Integer.hashCode(this.day)) * 31;
        Integer num = this.year;
        return iHashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "Birthday(name=" + this.name + ", month=" + this.month + ", day=" + this.day + ", year=" + this.year + ")";
    }
}
