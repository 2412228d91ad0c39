/*
 * Holds six integer counters as one immutable value. Equality compares every field, the hash uses
 * all six, and the text form lists them by name, so instances work as value keys.
 */
package app.ui3;

import app.dispatch2.PrefsHelper;

public final class Forest {
    public final int balance;
    public final int count;
    public final int earned;
    public final int perDay;
    public final int streak;
    public final int today;

    /**
     * Arguments come in the order today, perDay, balance, earned, count, streak, which differs
     * from the field order. Swapping two int arguments still compiles but mixes the values.
     */
    public Forest(int today, int perDay, int balance, int earned, int count, int streak) {
        this.today = today;
        this.perDay = perDay;
        this.balance = balance;
        this.earned = earned;
        this.count = count;
        this.streak = streak;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Forest)) {
            return false;
        }
        Forest forest = (Forest) obj;
        if (this.today != forest.today || this.perDay != forest.perDay || this.balance != forest.balance || this.earned != forest.earned || this.count != forest.count || this.streak != forest.streak) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order. The seed is today's hash times 31, then perDay,
        // balance, earned and count are each combined through PrefsHelper.combineIntHash with
        // factor 31, and streak's hash is added last. Every field equals compares feeds in, so
        // equal instances hash alike.
        int b = PrefsHelper.combineIntHash(this.count, PrefsHelper.combineIntHash(this.earned, PrefsHelper.combineIntHash(this.balance, PrefsHelper.combineIntHash(this.perDay, Integer.hashCode(this.today) * 31, 31), 31), 31), 31);
        return Integer.hashCode(this.streak) + b;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Forest(today=");
        sb.append(this.today);
        sb.append(", perDay=");
        sb.append(this.perDay);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", earned=");
        sb.append(this.earned);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(", streak=");
        sb.append(this.streak);
        sb.append(")");
        return sb.toString();
    }
}
