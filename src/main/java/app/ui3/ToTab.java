/*
 * A value type wrapping a BottomTab: two instances are equal exactly when they hold the same tab
 * constant, and hashCode and toString both derive from that tab.
 */
package app.ui3;

public final class ToTab extends DashboardKt {
    public final BottomTab tab;

    public ToTab(BottomTab bottomTab) {
        this.tab = bottomTab;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToTab)) {
            return false;
        }
        return this.tab == ((ToTab) obj).tab;
    }

    public final int hashCode() {
        return this.tab.hashCode();
    }

    public final String toString() {
        return "ToTab(tab=" + this.tab + ")";
    }
}
