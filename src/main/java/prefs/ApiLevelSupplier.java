package prefs;

import android.content.SharedPreferences;

/**
 * The Circles screen's settings: prefs is the "ws" store it reads, and put and putLong write one
 * value each, applied at once.
 */
public final class ApiLevelSupplier {
    public final SharedPreferences prefs;

    public ApiLevelSupplier(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
