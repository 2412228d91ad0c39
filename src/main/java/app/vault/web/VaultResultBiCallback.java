/*
 * Turns one value/error pair into a single reply to the activity for the stored request id. A
 * non-null value is sent as a success; otherwise the error is sent as a failure.
 */
package app.vault.web;

import net.galverex.app.vault.VaultActivity;

/**
 * Resolves one frontend request from the value / error pair.
 */
public final class VaultResultBiCallback implements va.e_2 {

    public final int kind;
    public final VaultActivity activity;
    /**
     * The request id given to the constructor, passed back with every reply.
     */
    public final Object payload;

    /** Frontend-request responder. */
    public VaultResultBiCallback(final VaultActivity activity, final Object requestId, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = requestId;
    }

    @Override
    public final Object j(Object result, Object failure) {
        // Both arguments must be strings or null. A non-null value takes priority over any error
        // passed alongside it.
        final String value = (String) result;
        final String error = (String) failure;
        switch (kind) {
            case 0:
                if (value != null) activity.respond(payload, true, value);
                else activity.respond(payload, false, error);
                break;
            default:
                if (value != null) activity.respond(payload, true, value);
                else activity.respond(payload, false, error);
                break;
        }
        return ha.o_2.a;
    }
}
