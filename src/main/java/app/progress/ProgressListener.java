package app.progress;

import android.content.Context;

import app.update.Progress;
import app.update.Release;
import app.update.UpdateManager;

/**
 * UpdateWorker's download progress: each new fraction goes into the update state, and unless the
 * update is silent, into the progress notification (the id UpdateManager posts its others under).
 */
public final class ProgressListener {
    public final Context ctx;
    public final Release release;
    public final boolean silent;

    public ProgressListener(Context ctx, Release release, boolean silent) {
        this.ctx = ctx;
        this.release = release;
        this.silent = silent;
    }

    public final void onProgress(float fraction) {
        UpdateManager updateManager = UpdateManager.INSTANCE;
        updateManager.dispatch(this.ctx, new Progress(fraction));
        if (!this.silent) {
            updateManager.createChannels(this.ctx).notify(7300, updateManager.progressNotification(this.ctx, this.release, Math.round(fraction * 100)));
        }
    }
}
