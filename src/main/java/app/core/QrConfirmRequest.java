/*
 * Coroutine step that sends the user's approve or deny decision for a QR login session. c makes a
 * fresh copy bound to a new continuation. j builds such a copy and runs it with a unit result. o
 * builds a JSON body and passes it to ScanActivity.fetchScanResult with the confirm path,
 * returning whatever that call returns.
 */
package app.core;

import net.galverex.app.ScanActivity;

import org.json.JSONObject;

public final class QrConfirmRequest extends na.i_2 implements va.e_2 {
    public final ScanActivity activity;
    public final LoginConfirmation session;
    public final boolean approved;

    public QrConfirmRequest(ScanActivity scanActivity, LoginConfirmation loginConfirmation, boolean z, kotlin.coroutines.Continuation d) {
        super(2, d);
        this.activity = scanActivity;
        this.session = loginConfirmation;
        this.approved = z;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation d) {
        return new QrConfirmRequest(this.activity, this.session, this.approved, d);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((QrConfirmRequest) c(obj, (kotlin.coroutines.Continuation) obj2)).o(ha.o_2.a);
    }

    @Override
    public final Object o(Object obj) {
        try {
            nc.b_2.K(obj);
            // For an approved session the body is {"sid": sessionId, "approve": true}.
            JSONObject jSONObject = new JSONObject().put("sid", this.session.sessionId).put("approve", this.approved);
            wa.j.d(jSONObject, "put(...)");
            return ScanActivity.fetchScanResult(this.activity, "/v1/auth/qr/confirm", jSONObject);
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged rather than wrapped, so callers see the original
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs here. The method never
        // returns normally, and the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
