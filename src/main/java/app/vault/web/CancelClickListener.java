package app.vault.web;

import android.content.DialogInterface;

/**
 * Reports a click on the dialog button to the callback as (null, "cancelled").
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final va.e_2 callback;

    public CancelClickListener(final va.e_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Every button reports the same cancellation, because the which argument is ignored.
        callback.j(null, "cancelled");
    }
}
