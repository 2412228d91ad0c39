// Stands in for WorkManager's NetworkRequestConstraintController file statics under their
// minified holder: a = its log tag.
package h8;

import androidx.work.Logger;

public final class l_2 {
    public static final String a = Logger.tagWithPrefix("NetworkRequestConstraintController");
}
