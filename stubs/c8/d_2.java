// Stands in for androidx.work.Constraints under its minified name: builds the real Constraints.
// The network type comes as the enum's ordinal + 1 (R8 enum unboxing).
package c8;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

public class d_2 {
    public final Constraints a;

    public d_2(m8.f_2 request, int networkType, boolean charging, boolean idle, boolean batteryNotLow, boolean storageNotLow, long updateDelay, long maxDelay, Set triggers) {
        a = new Constraints(request.a, NetworkType.values()[networkType - 1], charging, idle, batteryNotLow, storageNotLow, updateDelay, maxDelay, triggers);
    }
}
