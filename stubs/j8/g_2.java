// Stands in for WorkManager's ConstraintTracker file statics under their minified holder: a = its
// log tag.
package j8;

import androidx.work.Logger;

public final class g_2 {
    public static final String a = Logger.tagWithPrefix("ConstraintTracker");
}
