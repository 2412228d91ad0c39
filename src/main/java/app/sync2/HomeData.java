/*
 * Value snapshot of the home data. The constructor rejects null for the six lists and the timer,
 * while health, screen and forest may be null. equals compares every field in declaration order
 * and stops at the first difference. hashCode folds the same fields with the multiplier 31, and
 * toString prints them all. Companion holds a single StatsLoader, created once with the class and
 * shared by every instance.
 */
package app.sync2;

import app.ui3.Forest;
import core.Helpers;
import app.core.TimerState;
import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import app.daily.data.DailyStats;
import app.daily.data.ScreenTimeRecord;

import java.util.List;

public final class HomeData {
    public static final StatsLoader Companion = new StatsLoader();
    public final boolean signedIn;
    public final List tasks;
    public final List events;
    public final int minutesToday;
    public final int streak;
    public final List week;
    public final List habits;
    public final List checks;
    public final TimerState timer;
    public final boolean showTitles;
    public final List birthdays;
    /**
     * Nullable, like screen and forest. equals and hashCode treat two nulls as equal.
     */
    public final DailyStats health;
    public final ScreenTimeRecord screen;
    public final int stepGoal;
    public final Forest forest;

    public HomeData(boolean signedIn, List tasks, List events, int minutesToday, int streak, List week, List habits,
            List checks, TimerState timer, boolean showTitles, List birthdays, DailyStats health,
            ScreenTimeRecord screen, int stepGoal, Forest forest) {
        // Only these seven references are checked. A failing check throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(week, "week");
        Intrinsics.checkNotNullParameter(habits, "habits");
        Intrinsics.checkNotNullParameter(checks, "checks");
        Intrinsics.checkNotNullParameter(timer, "timer");
        Intrinsics.checkNotNullParameter(birthdays, "birthdays");
        this.signedIn = signedIn;
        this.tasks = tasks;
        this.events = events;
        this.minutesToday = minutesToday;
        this.streak = streak;
        this.week = week;
        this.habits = habits;
        this.checks = checks;
        this.timer = timer;
        this.showTitles = showTitles;
        this.birthdays = birthdays;
        this.health = health;
        this.screen = screen;
        this.stepGoal = stepGoal;
        this.forest = forest;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes before any field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeData)) {
            return false;
        }
        HomeData homeData = (HomeData) other;
        if (signedIn != homeData.signedIn) {
            return false;
        }
        // Lists are compared by contents through Intrinsics.areEqual, which also treats two nulls
        // as equal.
        if (!Intrinsics.areEqual(tasks, homeData.tasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(events, homeData.events)) {
            return false;
        }
        if (minutesToday != homeData.minutesToday) {
            return false;
        }
        if (streak != homeData.streak) {
            return false;
        }
        if (!Intrinsics.areEqual(week, homeData.week)) {
            return false;
        }
        if (!Intrinsics.areEqual(habits, homeData.habits)) {
            return false;
        }
        if (!Intrinsics.areEqual(checks, homeData.checks)) {
            return false;
        }
        if (!Intrinsics.areEqual(timer, homeData.timer)) {
            return false;
        }
        if (showTitles != homeData.showTitles) {
            return false;
        }
        if (!Intrinsics.areEqual(birthdays, homeData.birthdays)) {
            return false;
        }
        if (!Intrinsics.areEqual(health, homeData.health)) {
            return false;
        }
        if (!Intrinsics.areEqual(screen, homeData.screen)) {
            return false;
        }
        if (stepGoal != homeData.stepGoal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forest, homeData.forest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed comes from the sign-in flag. Boolean.hashCode gives 1231 for true and 1237 for
        // false, so true starts at 1231 * 31 = 38161.
        int result = Boolean.hashCode(signedIn) * 31;
        int withTasks = HashCodes.addObject(this.tasks, result, 31);
        int withEvents = HashCodes.addObject(events, withTasks, 31);
        int withMinutes = HashCodes.addInt(minutesToday, withEvents, 31);
        int withStreak = HashCodes.addInt(streak, withMinutes, 31);
        int withWeek = HashCodes.addObject(week, withStreak, 31);
        int withHabits = HashCodes.addObject(habits, withWeek, 31);
        int withChecks = HashCodes.addObject(checks, withHabits, 31);
        // timer is non-null, so its hash is added directly. That sum times 31 is the running value
        // into which showTitles is folded.
        int withTitles = Helpers.addBoolean((timer.hashCode() + withChecks) * 31, 31, showTitles);
        int withBirthdays = HashCodes.addObject(birthdays, withTitles, 31);
        DailyStats health = this.health;
        // A null field adds 0, which matches equals treating two nulls as the same.
        int withHealth = (withBirthdays + (health == null ? 0 : health.hashCode())) * 31;
        ScreenTimeRecord screen = this.screen;
        int withScreen = (withHealth + (screen == null ? 0 : screen.hashCode())) * 31;
        int withGoal = HashCodes.addInt(stepGoal, withScreen, 31);
        Forest forest = this.forest;
        // The last field is added without a final multiply by 31.
        return withGoal + (forest != null ? forest.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order. Lists print through their own toString.
        return "HomeData(signedIn=" + signedIn + ", tasks=" + tasks + ", events=" + events + ", minutesToday="
                + minutesToday + ", streak=" + streak + ", week=" + week + ", habits=" + habits + ", checks=" + checks
                + ", timer=" + timer + ", showTitles=" + showTitles + ", birthdays=" + birthdays + ", health=" + health
                + ", screen=" + screen + ", stepGoal=" + stepGoal + ", forest=" + forest + ")";
    }
}
