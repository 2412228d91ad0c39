/*
 * Continuation for ScanActivity.fetchRequesterInfo: o stores the resumed result, sets the top bit
 * of flags, and calls that method again with itself.
 */
package app.core;

import net.galverex.app.ScanActivity;

public final class ScanContinuation extends na.c_2 {
    public String name;
    public Object result;
    public int flags;
    public final ScanActivity activity;

    public ScanContinuation(ScanActivity scanActivity, na.c_2 completion) {
        super(completion);
        this.activity = scanActivity;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags as
        // they were.
        this.flags |= Integer.MIN_VALUE;
        return ScanActivity.fetchRequesterInfo(this.activity, null, this);
    }
}
