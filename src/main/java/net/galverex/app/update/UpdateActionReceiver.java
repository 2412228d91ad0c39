/*
 * Handles four update notification actions. LATER dismisses the notification. RETRY resets the
 * update state and enqueues the stored release again. CANCEL hands "ws-update" to s_2, deletes the
 * update cache, resets the state and dismisses the notification. BROWSER dismisses the
 * notification and opens the release address in an activity. A null or unknown action does
 * nothing.
 */
package net.galverex.app.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.proxy.AppUtils;
import app.update.Release;
import app.update.Reset;
import app.update.State;
import app.update.UpdateManager;

import d8.s_2;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        UpdateManager updateManager = UpdateManager.INSTANCE;
        State state = UpdateManager.loadState(ctx);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The hash code only picks a candidate case, and equals() then confirms the exact action.
        // A different string that happens to share a hash breaks out of the switch and does
        // nothing.
        int hashCode = action.hashCode();
        Reset reset = Reset.INSTANCE;
        switch (hashCode) {
            case 37617084:
                if (!action.equals("net.galverex.app.UPDATE_LATER")) {
                    break;
                }
                UpdateManager.cancelNotification(ctx);
                break;
            case 43277784:
                {
                    if (!action.equals("net.galverex.app.UPDATE_RETRY")) {
                        break;
                    }
                    Release release = state.release;
                    // If no release is stored, RETRY does nothing and the notification stays up.
                    if (release != null) {
                        // Reset is dispatched before enqueueUpdate, so whatever state
                        // enqueueUpdate records is not wiped by the reset afterwards.
                        updateManager.dispatch(ctx, reset);
                        updateManager.enqueueUpdate(ctx, release, false);
                        return;
                    }
                    break;
                }
            case 908286250:
                {
                    if (!action.equals("net.galverex.app.UPDATE_CANCEL")) {
                        break;
                    }
                    s_2.a0(ctx).Y("ws-update");
                    // The whole cache directory is removed, including any partly downloaded APK.
                    FilesKt.deleteRecursively(UpdateManager.updateCacheDir(ctx));
                    updateManager.dispatch(ctx, reset);
                    UpdateManager.cancelNotification(ctx);
                    return;
                }
            case 1987794520:
                if (!action.equals("net.galverex.app.UPDATE_BROWSER")) {
                    break;
                }
                // The notification is dismissed before the launch, so it disappears even if
                // starting the activity fails.
                UpdateManager.cancelNotification(ctx);
                try {
                    ctx.startActivity(UpdateManager.browserIntent(UpdateManager.resolveUrl(state)));
                    return;
                } catch (Throwable e) {
                    // A failed launch, for example when no activity can handle the intent, is
                    // swallowed so the receiver does not crash.
                    AppUtils.asFailure(e);
                    return;
                }
            default:
                break;
        }
    }
}
