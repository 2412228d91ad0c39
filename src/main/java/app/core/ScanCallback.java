/*
 * Connects a ScanActivity to two callbacks. The first is a boolean activity result that switches
 * the activity's UI state; the second is a per-frame analyzer that tries to decode a code from
 * each camera frame. Frames share the activity's active and resultHandled flags, so one frame is
 * decoded at a time and none after a result is handled. A decoded string is handed to the UI
 * thread, and a failed decode yields nothing for that frame.
 */
package app.core;

import androidx.activity.result.ActivityResultCallback;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import net.galverex.app.ScanActivity;
import app.proxy.AppUtils;
import app.util.DispatchRunnable;

/** Activity result callback and camera frame analyzer that hand their results to a ScanActivity. */
public final class ScanCallback implements ActivityResultCallback, d0.a0_2 {
    public final ScanActivity activity;

    public ScanCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object flash) {
        boolean b = (Boolean) flash;
        ScanActivity a = this.activity;
        // true selects the Scanning state, and false selects SyncProfileContinuation.
        SyncWidgetsContinuation state = b ? Scanning.INSTANCE : SyncProfileContinuation.INSTANCE;
        a.setUiState(state);
    }

    @Override
    public void b(d0.f1_2 frame) {
        ScanActivity a = this.activity;
        j9.f_2 decoder = a.scanReader;
        AtomicBoolean busy = a.active;
        try {
            // Skip the frame once a result is handled or while another frame is being decoded.
            if (a.resultHandled.get() || !busy.compareAndSet(false, true)) {
                return;
            }
            // Copies the first plane's remaining bytes into a fresh array; buf.get advances the
            // buffer to its end.
            b8.j plane = frame.K.l()[0];
            ByteBuffer buf = plane.C();
            Intrinsics.checkNotNullExpressionValue(buf, "getBuffer(...)");
            byte[] data = new byte[buf.remaining()];
            buf.get(data);
            j4.h_2 luma = new j4.h_2(data, plane.E(), frame.P, frame.O, frame.P);
            Object result;
            try {
                j9.b_2 encoded = new j9.b_2(new n9.e_2(luma));
                // decoder.c(null) runs only while decoder.b is still null, so it happens before
                // the first decode.
                if (decoder.b == null) {
                    decoder.c(null);
                }
                result = decoder.b(encoded).a;
            } catch (Throwable t) {
                // A decode failure is wrapped as a Result failure, which the next step turns into
                // null, so a frame with no code is skipped without error.
                result = AppUtils.asFailure(t);
            }
            String code = (String) (result instanceof Result.Failure ? null : result);
            // The decoder is reset after every decode attempt, whether or not it found a code.
            decoder.reset();
            if (code != null) {
                a.runOnUiThread(new DispatchRunnable(23, a, code));
            }
        } finally {
            // Closes the frame on every path, including a skipped one, and clears the busy flag so
            // a later frame can claim decoding.
            busy.set(false);
            frame.close();
        }
    }
}
