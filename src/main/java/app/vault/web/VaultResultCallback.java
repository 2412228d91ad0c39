package app.vault.web;

import net.galverex.app.vault.VaultActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resolves one frontend request with a string result (kind 0) or with an
 * {@code {"ok": <boolean>}} result (any other kind).
 */
public final class VaultResultCallback implements va.c_2 {

    public final int kind;
    public final VaultActivity activity;
    public final Object payload;

    /** Frontend-request responder. */
    public VaultResultCallback(final VaultActivity activity, final Object requestId, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = requestId;
    }

    @Override
    public final Object k(Object result) {
        try {
            // Kind 0 expects a String result and any other kind a Boolean; the wrong type throws
            // ClassCastException.
            switch (kind) {
                case 0: {
                    final String text = (String) result;
                    // A null text is sent as an empty string, still marked as success.
                    activity.respond(payload, true, text != null ? text : "");
                    break;
                }
                default: {
                    // A null result throws NullPointerException on unboxing.
                    final boolean ok = (Boolean) result;
                    activity.respond(payload, true, new JSONObject().put("ok", ok));
                    break;
                }
            }
        } catch (JSONException e) {
            // The JSONException propagates unchecked and no response is sent.
            throw sneakyThrow(e);
        }
        return ha.o_2.a;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
