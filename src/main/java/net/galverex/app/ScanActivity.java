/*
 * Runs a QR scan screen whose Compose content draws whatever uiState holds, with setUiState the
 * single place that changes it and binds or unbinds camera analysis. Frames go to a ScanCallback
 * analyzer on the worker thread, and handleScanResult lets only the first code through. A caller
 * gets that code back as a result; otherwise the worker asks the server about the login and shows
 * a LoginConfirmation, which decide then approves or denies on the same worker. Both background
 * steps post their result state back with runOnUiThread, and rescan clears the guard to start
 * over.
 */
package net.galverex.app;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.compose.ComponentActivityKt;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.core.AuthManager;
import app.core.DoneResult;
import app.core.HomeScreenContent;
import app.core.LoginConfirmation;
import app.core.QrConfirmRequest;
import app.core.ScanCallback;
import app.core.Scanning;
import app.core.SyncProfileContinuation;
import app.core.SyncTasksContinuation;
import app.core.SyncWidgetsContinuation;
import core.ImageAnalysisUseCase;
import provider.ProcessProviderHolder;

/**
 * Scans a QR code with the camera. A caller that starts it for a result gets the text back as
 * SCAN_RESULT; otherwise the code is a web-login session id: the server tells which browser asks,
 * and the user approves or denies the login.
 */
public class ScanActivity extends ComponentActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final j9.f_2 scanReader = new j9.f_2();
    public final AtomicBoolean active = new AtomicBoolean(false);
    /**
     * getAndSet on this flag lets exactly one handleScanResult call through even when several
     * arrive at once; only rescan sets it back to false.
     */
    public final AtomicBoolean resultHandled = new AtomicBoolean(false);
    /**
     * Starts as Scanning, but no camera is bound until setUiState runs; the composed content reads
     * it, so each new value redraws the screen.
     */
    public final i2.a1_2 uiState = i2.b_2.r(Scanning.INSTANCE);
    /**
     * One thread runs both the frame analyzer and the server calls, so their tasks run one after
     * another.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Non-null exactly while the analysis use case is bound, which lets setUiState bind it once
     * and unbind it once.
     */
    private ImageAnalysisUseCase analysis;
    /**
     * Registered in a field initializer because result launchers have to be registered before the
     * activity starts.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ScanCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setComposeContent(this, (va.e_2) (composer, changed) -> {
            // A non-null calling activity means the scan was started for a result, so no lead text
            // is shown.
            boolean forCode = getCallingActivity() != null;
            va.c_2 bind = ctx -> new View((Context) ctx);
            va.c_2 decide = approve -> {
                decide((Boolean) approve);
                return ha.o_2.a;
            };
            va.a_2 close = () -> {
                finish();
                return ha.o_2.a;
            };
            va.a_2 settings = () -> {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
                return ha.o_2.a;
            };
            va.a_2 rescan = () -> {
                rescan();
                return ha.o_2.a;
            };
            String hint = forCode ? "" : app.core.Language.getString(this, "scan.lead");
            // Reading uiState here subscribes the content to it, and the cast means uiState must
            // only hold SyncWidgetsContinuation values.
            return new HomeScreenContent((SyncWidgetsContinuation) uiState.getValue(), hint, bind, decide, close, settings, rescan, 0)
                    .j(composer, changed);
        });
        // The explicit setUiState call is what binds the camera when permission is already
        // granted.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            setUiState(Scanning.INSTANCE);
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown accepts no new tasks but lets ones already queued finish.
        worker.shutdown();
    }

    /** Shows the state; Scanning starts the camera (once), leaving Scanning stops the frames. */
    public final void setUiState(SyncWidgetsContinuation state) {
        uiState.setValue(state);
        if (state instanceof Scanning) {
            // The camera is bound only when analysis is null, so a second Scanning state keeps the
            // same use case.
            if (analysis == null) {
                analysis = new ImageAnalysisUseCase();
                analysis.setAnalyzer(worker, new ScanCallback(this));
                ProcessProviderHolder.getInstance().bindToLifecycle(this, analysis);
            }
        } else if (analysis != null) {
            // Any other state unbinds and drops the use case, so the next Scanning builds a fresh
            // one.
            ProcessProviderHolder.getInstance().unbind(analysis);
            analysis = null;
        }
    }

    /** The first decoded code: returned to a caller that asked for one, else looked up as a login. */
    public final void handleScanResult(String code) {
        if (resultHandled.getAndSet(true)) {
            return;
        }
        if (getCallingActivity() != null) {
            // Caller-started scans end here with RESULT_OK and the text under SCAN_RESULT.
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
            finish();
            return;
        }
        // Showing SyncTasksContinuation during the lookup also unbinds the camera, so no more
        // frames arrive.
        setUiState(SyncTasksContinuation.INSTANCE);
        worker.execute(() -> {
            SyncWidgetsContinuation next;
            try {
                next = (SyncWidgetsContinuation) fetchRequesterInfo(this, code, null);
            } catch (Exception e) {
                // Any failure, including the RuntimeException fetchRequesterInfo wraps, becomes a
                // DoneResult with scan.errUnavailable and false.
                next = new DoneResult("scan.errUnavailable", false);
            }
            // Copied to an effectively final local, since the lambda can only capture such a
            // variable.
            SyncWidgetsContinuation shown = next;
            runOnUiThread(() -> setUiState(shown));
        });
    }

    /** Approve (true) or deny the login on the confirm card. */
    public final void decide(boolean approve) {
        Object st = uiState.getValue();
        // Does nothing unless a confirmation card is showing, so a tap that comes after the state
        // has changed is dropped.
        if (!(st instanceof LoginConfirmation)) {
            return;
        }
        LoginConfirmation confirm = (LoginConfirmation) st;
        setUiState(SyncTasksContinuation.INSTANCE);
        worker.execute(() -> {
            DoneResult done;
            try {
                // runBlocking holds the worker thread until the QrConfirmRequest coroutine
                // completes; anything it throws lands in the catch below.
                kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        new QrConfirmRequest(this, confirm, approve, null));
                // The success key follows the choice: common.done for approve and scan.deny for
                // deny, both with true.
                done = new DoneResult(approve ? "common.done" : "scan.deny", true);
            } catch (Exception e) {
                done = new DoneResult("scan.errUnavailable", false);
            }
            DoneResult shown = done;
            runOnUiThread(() -> setUiState(shown));
        });
    }

    private void rescan() {
        // Clearing the guard first lets the next decoded code through.
        resultHandled.set(false);
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            setUiState(Scanning.INSTANCE);
        } else {
            // Without camera permission the state becomes SyncProfileContinuation and the
            // permission is asked for again.
            setUiState(SyncProfileContinuation.INSTANCE);
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Asks the server who wants to sign in with session sid. It runs on the worker thread and
     * returns at once, so it never suspends and cont is not used.
     */
    public static Object fetchRequesterInfo(ScanActivity activity, String sid, kotlin.coroutines.Continuation cont) {
        JSONObject data;
        try {
            // Any exception, including the IOException for a missing token, is rethrown unchecked
            // for handleScanResult to catch.
            data = activity.fetchScanResult("/v1/auth/qr/scan", new JSONObject().put("sid", sid));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The answer's sid replaces the scanned one when present; browser, os and ip fall back to
        // null, place to an empty string and at to 0.
        return new LoginConfirmation(data.optString("sid", sid), data.optString("browser", null), data.optString("os", null),
                data.optString("ip", null), data.optString("place", ""), data.optLong("at"));
    }

    /**
     * Static bridge that takes the activity as its first argument and only forwards to the
     * instance method.
     */
    public static JSONObject fetchScanResult(ScanActivity activity, String path, JSONObject body) throws IOException {
        return activity.fetchScanResult(path, body);
    }

    /** POSTs body to path with the signed-in user's token; the answer's data object. */
    public final JSONObject fetchScanResult(String path, JSONObject body) throws IOException {
        String token = AuthManager.Companion.getAccessToken(this);
        // With no access token the call fails early with IOException not_signed_in, before any
        // request is sent.
        if (token == null) {
            throw new IOException("not_signed_in");
        }
        return AuthManager.requestApi("POST", path, body, token, 15_000);
    }
}
