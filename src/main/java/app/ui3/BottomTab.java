/*
 * A fixed set of four tabs. Each tab holds three strings: a lowercase id, vector path data for its
 * icon, and a dotted key. The constructor stores them in that order into label, iconPath and
 * routeKey.
 */
package app.ui3;

public enum BottomTab {

    HOME("home", "M4.5 10.5L12 4.5l7.5 6V19a1 1 0 0 1-1 1h-4v-5.5h-5V20h-4a1 1 0 0 1-1-1z", "tab.home"),

    LIBRARY("library", "M5 5h5.5v5.5H5zM13.5 5H19v5.5h-5.5zM5 13.5h5.5V19H5zM13.5 13.5H19V19h-5.5z", "tab.library"),

    FOCUS("focus", "M12 20a7 7 0 1 0 0-14 7 7 0 0 0 0 14zM12 9.5V13l2.2 1.4M9.5 3.5h5", "tab.focus"),

    ME("me", "M12 12a4 4 0 1 0 0-8 4 4 0 0 0 0 8zM4.5 20a7.5 7.5 0 0 1 15 0", "tab.me");

    public final String label;

    public final String iconPath;

    public final String routeKey;

    BottomTab(String str, String str2, String str3) {
        this.label = str;
        this.iconPath = str2;
        this.routeKey = str3;
    }
}
