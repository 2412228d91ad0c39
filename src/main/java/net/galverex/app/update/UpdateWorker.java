/*
 * A coroutine worker driven by the saved update state, which acts only while the phase is
 * DOWNLOADING. It downloads the release APK, checks the file's SHA-256 against the release, and
 * compares the archive's signing hash with the installed app's. If either check fails, the file is
 * deleted. The outcome is dispatched as Verified and followed by a ready notification or, unless
 * the update is silent, a failure notification. Exceptions are retried for the first three
 * attempts and then recorded as Fail.
 */
package net.galverex.app.update;

import android.content.Context;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;

import app.progress.ProgressListener;
import app.proxy.AppUtils;
import app.update.Downloaded;
import app.update.Fail;
import app.update.Phase;
import app.update.Release;
import app.update.State;
import app.update.UpdateManager;
import app.update.Verified;
import app.worker.CancelSignal;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateWorker extends CoroutineWorker {
    public UpdateWorker(Context ctx, WorkerParameters workerParams) {
        super(ctx, workerParams);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(workerParams, "params");
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context ctx = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
        UpdateManager updateManager = UpdateManager.INSTANCE;
        State state = UpdateManager.loadState(ctx);
        Release release = state.release;
        if (release == null) {
            return new Result.Success();
        }
        Phase phase = state.phase;
        // In the READY phase the worker only re-posts the ready notification and does not download
        // again.
        if (phase == Phase.READY) {
            updateManager.showReadyNotification(ctx);
            return new Result.Success();
        }
        if (phase != Phase.DOWNLOADING) {
            return new Result.Success();
        }
        boolean silent = state.silent;
        File apkFile = UpdateManager.apkFile(ctx, release);
        try {
            // Any exception thrown by the download or by the later checks is handled by the catch
            // below.
            UpdateManager.downloadApk(release.url, release.size, apkFile, new ProgressListener(ctx, release, silent), new CancelSignal(4, this));
            // Downloaded is dispatched before any check, so the state records a finished download
            // even when verification fails afterwards.
            updateManager.dispatch(ctx, Downloaded.INSTANCE);
            String sha = release.sha256;
            boolean checksum = UpdateManager.verifyChecksum(apkFile, sha);
            // When the checksum fails, the file is deleted and both signature steps are skipped,
            // which leaves current and archive null.
            if (!checksum) {
                apkFile.delete();
            }
            String current = null;
            if (checksum) {
                current = UpdateManager.currentSignature(ctx);
            }
            String archive = null;
            if (checksum) {
                Object obj = null;
                try {
                    android.content.pm.PackageManager pm = ctx.getPackageManager();
                    File apk = apkFile;
                    // On API 28 and above, 134217728 is PackageManager.GET_SIGNING_CERTIFICATES.
                    // Below that, 64 is GET_SIGNATURES.
                    int flags = Build.VERSION.SDK_INT >= 28 ? 134217728 : 64;
                    android.content.pm.PackageInfo pkg = pm.getPackageArchiveInfo(apk.getPath(), flags);
                    
                    obj = UpdateManager.signatureSha256(pkg);
                } catch (Throwable e) {
                    obj = AppUtils.asFailure(e);
                }
                // If reading the archive fails, archive becomes null. That makes matched false, so
                // the file is deleted.
                archive = obj instanceof kotlin.Result.Failure ? null : (String) obj;
            }
            // matched needs both hashes to be present and equal. After a checksum failure both are
            // null, so the delete just below runs a second time on a file that is already gone.
            boolean matched = current != null && archive != null && current.equals(archive);
            if (!matched) {
                apkFile.delete();
            }
            UpdateManager uMan = UpdateManager.INSTANCE;
            // The label is "signature" when the checksum passed and "checksum" when it failed. The
            // flag is true only when both checks passed: checksum ok with signatures differing
            // gives ("signature", false).
            Verified verified = new Verified(checksum ? "signature" : "checksum", checksum && matched);
            uMan.dispatch(ctx, verified);
            UpdateManager.cancelNotification(ctx);
            // The silent flag suppresses only the failure notification. A verified update always
            // posts the ready notification.
            if (checksum && matched) {
                uMan.showReadyNotification(ctx);
            } else if (!silent) {
                UpdateManager.showFailureNotification(ctx);
            }
            return new Result.Success();
        } catch (Exception e) {
            // A stopped worker ends without recording a failure or notifying anyone.
            if (isStopped()) {
                return new Result.Success();
            }
            int runAttemptCount = getRunAttemptCount();
            // Attempt counts 0, 1 and 2 return Retry. The fourth run, with a count of 3, records
            // Fail and stops.
            if (runAttemptCount < 3) {
                return new Result.Retry();
            }
            String message = e.getMessage();
            if (message == null) {
                // An exception with no message is recorded as "network_error".
                message = "network_error";
            }
            UpdateManager.INSTANCE.dispatch(ctx, new Fail(message));
            UpdateManager.cancelNotification(ctx);
            if (!silent) {
                UpdateManager.showFailureNotification(ctx);
            }
            return new Result.Success();
        }
    }
}
