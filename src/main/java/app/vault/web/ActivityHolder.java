package app.vault.web;

import net.galverex.app.vault.VaultActivity;

/** Holds a VaultActivity reference. */
public final class ActivityHolder {
    /**
     * Set once in the constructor and never replaced.
     */
    public final VaultActivity activity;

    public ActivityHolder(final VaultActivity activity) {
        this.activity = activity;
    }
}
