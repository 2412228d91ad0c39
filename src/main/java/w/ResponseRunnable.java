package w;

import net.galverex.app.vault.VaultActivity;

/** The app's merged UI-thread runnables, picked by kind. 7 posts a reply to the vault page over its bridge. */
public final class ResponseRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ResponseRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        ((VaultActivity) this.owner).bridge.send(this.arg.toString());
    }
}
