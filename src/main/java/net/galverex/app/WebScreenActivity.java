/*
 * Hosts one app-relative web path inside a WebView-backed CaptureSession and wraps it in a custom
 * toolbar with back, title and close, plus a thin progress bar. onCreate either takes over a pane
 * and WebBridge pair parked in MusicController.activeSession or builds a new pair. onDestroy parks
 * them again when the bridge is the playing music session or is listed in
 * MusicController.sessions, and destroys the pane otherwise. Page callbacks toggle the progress
 * bar, refresh the title, and start or stop RoomService depending on whether the loaded path
 * matches the room pattern. The page's file chooser, camera and permission requests go through
 * result launchers created at construction.
 */
package net.galverex.app;

import app.dispatch.InsetsListener;

import app.dispatch2.StyleSupplier;

import app.util.DispatchRunnable;
import app.util.MaintenanceRunnable;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.h0_2;

import util.window.BackPressCallback;
import util.window.EdgeToEdge;
import util.window.HostContract;
import util.window.SystemBarStyle;

import contracts.ParamSpec;

import systembars.BarAppearance;

import views.CompleteTaskContinuation;
import views.InsetsHelper;
import views.RenameWidgetContinuation;
import views.SyncWidgetsContinuation;
import views.ViewInsets;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import perms.PermissionHelper;

import support.ListenerRegistry;

import app.proxy.AppUtils;

import kotlin.Result.Failure;
import results.Pair;

import app.core.CaptureSession;
import app.core.ClickHandler;
import app.core.Endpoints;
import app.core.InviteNotifications;
import app.core.Language;
import app.core.AppHelpers;
import app.core.MusicController;
import app.core.NoopPaneCallbacks;
import app.core.NowPlaying;
import app.core.ResultHandler;
import app.core.RoomServiceCompanion;
import app.core.Tab;
import app.core.WebBridge;
import app.core.WebScreenActionCallback;
import app.core.WebScreenListener;
import app.core.WebScreenThemeUpdater;
import app.core.WebViewCallbacks;

import app.storage.StringExtensions;
import app.storage.StringOps;

import app.ui3.RoomStore;

import callbacks.ResultCallback;

import org.json.JSONObject;

public final class WebScreenActivity extends HostContract implements WebScreenListener, WebViewCallbacks {
    /**
     * Shared by all instances. onRefreshFinished clears it. While it is true, onCreate loads the
     * path directly instead of queuing the refresh task on the executor.
     */
    public static volatile boolean refreshing;
    public ProgressBar progressBar;
    public TextView titleView;
    /**
     * Owns the WebView. It stays null when onCreate finishes early on a missing or invalid path,
     * which is why most callbacks check it for null.
     */
    public CaptureSession pane;
    public WebBridge bridge;
    /**
     * Pending answer for the page's file chooser. It is answered with null whenever it is replaced
     * or the camera cannot be launched, so the page is not left waiting.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Content URI of the file handed to the camera launcher for the photo to be written into.
     */
    public Uri cameraUri;
    public boolean signInMode;
    /**
     * True while the shown page is a room path and RoomService has been started. It delays finish
     * and changes the teardown in onDestroy.
     */
    public boolean serviceRunning;
    /**
     * Set once finish has loaded about:blank, so any later finish call goes straight to
     * super.finish instead of blanking again.
     */
    public boolean blankLoaded;
    public boolean restoredPane;
    /**
     * Kept while the camera permission prompt is up, so the chooser request is still available
     * when the result arrives.
     */
    public WebChromeClient.FileChooserParams fileChooserParams;
    /**
     * At most one general permission request is outstanding. requestAppPermissions answers false
     * while this is non-null.
     */
    public ResultCallback permissionCallback;
    public ResultCallback notificationPermissionCallback;
    public LinearLayout contentLayout;
    public final ArrayList<ImageButton> toolbarButtons = new ArrayList<>();
    /**
     * A single worker thread, so queued startup tasks run one at a time. It is shut down in
     * onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Every launcher is registered in a field initializer, before onCreate runs. Each has its own
     * ResultHandler index, from 0 to 4, which identifies the launcher whose result it receives.
     */
    public final ListenerRegistry permissionLauncher = registerForResult(new ParamSpec(1), new ResultHandler(this, 0));
    public final ListenerRegistry fileChooserLauncher = registerForResult(new ParamSpec(3), new ResultHandler(this, 1));
    public final ListenerRegistry cameraLauncher = registerForResult(new ParamSpec(4), new ResultHandler(this, 2));
    public final ListenerRegistry cameraPermissionLauncher = registerForResult(new ParamSpec(2), new ResultHandler(this, 3));
    public final ListenerRegistry notificationPermissionLauncher = registerForResult(new ParamSpec(2), new ResultHandler(this, 4));

    /**
     * Calls the inherited finish through superFinish, which skips the blank-then-delay path of
     * this class's finish override.
     */
    public static void finishImmediately(WebScreenActivity activity) {
        activity.superFinish();
    }

    /**
     * Builds a borderless icon button tinted with color i, showing icon i2, with str as its
     * accessibility description. The click is routed to action through ClickHandler. Each button
     * is also recorded in toolbarButtons before it is returned.
     */
    public static final ImageButton createToolbarButton(WebScreenActivity webScreenActivity, int i, int i2, String str, final va.a_2 action) {
        ImageButton imageButton = new ImageButton(webScreenActivity);
        imageButton.setImageResource(i2);
        imageButton.setColorFilter(i);
        imageButton.setBackground(null);
        imageButton.setContentDescription(str);
        imageButton.setOnClickListener(new ClickHandler(3, action));
        webScreenActivity.toolbarButtons.add(imageButton);
        return imageButton;
    }

    /**
     * Never returns null: a null or emptied title becomes "", so the result can be passed to
     * setText directly.
     */
    public static String cleanTitle(String str) {
        String cleaned = str != null ? StringOps.replace(StringOps.replace(str, " - "), " | ") : null;
        return cleaned == null ? "" : cleaned;
    }

    @Override
    public final HostContract getClient() {
        return this;
    }

    @Override
    public final void navigate(Tab tab, String str) {
        String str2;
        int ordinal = tab.ordinal();
        if (ordinal == 1) {
            str2 = "focus";
        } else if (ordinal == 3) {
            str2 = "me";
        } else {
            str2 = "home";
        }
        String concat = "net.galverex.app://open/".concat(str2);
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(concat), this, MainActivity.class).addFlags(268435456));
        finish();
    }

    @Override
    public final void onPageLoaded(WebView webView) {
        // 8 is View.GONE.
        this.progressBar.setVisibility(8);
    }

    /**
     * Finishes when there is no pane, when the WebView has no history, or when the pane's
     * permissionGranted flag is set. Only in the remaining case does it step back one page.
     */
    public final void goBackOrFinish() {
        CaptureSession captureSession = this.pane;
        if (captureSession == null || !captureSession.webView.canGoBack()) {
            finish();
        } else if (captureSession.permissionGranted) {
            finish();
        } else {
            captureSession.webView.goBack();
        }
    }

    /**
     * Empties cache/camera before each capture, so only the newest photo file is kept. The URI
     * comes from FileProvider with the authority package name plus ".files". Any exception answers
     * the pending chooser callback with null and clears it.
     */
    public final void launchCamera() {
        try {
            File file = new File(getCacheDir(), "camera");
            file.mkdirs();
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    file2.delete();
                }
            }
            // The timestamp keeps successive capture file names distinct.
            File file3 = new File(file, "photo-" + System.currentTimeMillis() + ".jpg");
            this.cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".files", file3);
            ListenerRegistry listenerRegistry = this.cameraLauncher;
            Uri uri = this.cameraUri;
            listenerRegistry.launch(uri);
        } catch (Exception unused) {
            ValueCallback<Uri[]> valueCallback = this.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(null);
            }
            this.filePathCallback = null;
        }
    }

    /**
     * Navigates in-page when possible. If permissionGranted is off and the current URL is one of
     * the app's own, the page is not reloaded: the same path and query returns at once; two chat
     * links plus a non-blank "to" parameter send chat.open with pid; anything else sends a nav
     * event. Otherwise loadPath does a full load. Checked exceptions such as JSONException are
     * rethrown unchanged.
     */
    public final void navigateToPath(String str) {
        Object asFailure;
        boolean isGalveRexUri;
        try {
            try {
                asFailure = Uri.parse(this.pane.webView.getUrl());
            } catch (Throwable th) {
                asFailure = AppUtils.asFailure(th);
            }
            // A URL that cannot be parsed counts as no current URL, which forces the full load
            // below.
            if (asFailure instanceof Failure) {
                asFailure = null;
            }
            Uri uri = (Uri) asFailure;
            CaptureSession captureSession2 = this.pane;
            if (!captureSession2.permissionGranted) {
                if (uri != null) {
                    isGalveRexUri = Endpoints.isGalveRexUri(uri);
                } else {
                    isGalveRexUri = false;
                }
                if (isGalveRexUri) {
                    Uri parse = Uri.parse(Endpoints.resolveUrl(str));
                    // Example: current path /a?x=1 and a target that resolves to /a?x=1 leaves the
                    // page untouched.
                    if (TextUtils.equals(uri.getPath(), parse.getPath()) && TextUtils.equals(uri.getQuery(), parse.getQuery())) {
                        return;
                    }
                    String queryParameter = parse.getQueryParameter("to");
                    eb.f_2 circleTag = InviteNotifications.TOKEN_PATTERN;
                    if (InviteNotifications.isChatLink(uri.getPath()) && InviteNotifications.isChatLink(parse.getPath()) && queryParameter != null && !StringOps.isBlank(queryParameter)) {
                        JSONObject put = new JSONObject().put("pid", queryParameter);
                        this.bridge.dispatchEvent("chat.open", put);
                        return;
                    }
                    JSONObject put2 = new JSONObject().put("path", str);
                    this.bridge.dispatchEvent("nav", put2);
                    return;
                }
            }
            this.pane.loadPath(str);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * A non-blank title passed in the intent always wins over the page title. Updates are also
     * ignored until onCreate has built contentLayout, because titleView does not exist before
     * then.
     */
    @Override
    public final void onTitleChanged(CaptureSession captureSession, String str) {
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra != null && !StringOps.isBlank(stringExtra) || this.contentLayout == null) {
            return;
        }
        this.titleView.setText(cleanTitle(str));
    }

    @Override
    public final void onPageStarted(WebView webView) {
        goBackOrFinish();
    }

    /**
     * While RoomService runs, the first call loads about:blank and posts a runnable to the WebView
     * 400 ms later. Setting blankLoaded first makes any repeat call take the plain super.finish
     * branch. With no pane there is nothing to blank.
     */
    @Override
    public final void finish() {
        if (!this.serviceRunning || this.blankLoaded) {
            super.finish();
        } else if (this.pane != null) {
            // Blank the page first, then finish after a short delay.
            this.blankLoaded = true;
            try {
                this.pane.webView.loadUrl("about:blank");
            } catch (Throwable th) {
                AppUtils.asFailure(th);
            }
            this.pane.webView.postDelayed(new h0_2(27, this), 400L);
        } else {
            super.finish();
        }
    }

    @Override
    public final void onScrolled(WebView webView, boolean z, int i) {
        // runOnUiThread runs the theme update at once when already on the UI thread, and otherwise
        // posts it there.
        runOnUiThread(new WebScreenThemeUpdater(this, z, i));
    }

    @Override
    public final void onPageLoadError(CaptureSession captureSession) {
        goBackOrFinish();
    }

    @Override
    public final void onPageLoadStarted(CaptureSession captureSession) {
        // 0 is View.VISIBLE.
        this.progressBar.setVisibility(0);
    }

    /**
     * Hides the progress bar, then decides whether RoomService should run for this page and
     * refreshes the title unless the intent supplied one. Leaving a room path stops the service
     * once and resets serviceRunning. Service start and stop failures are swallowed.
     */
    @Override
    public final void onPageLoadFinished(CaptureSession captureSession) {
        WebView webView = captureSession.webView;
        this.progressBar.setVisibility(8);
        Object asFailure;
        try {
            asFailure = Uri.parse(webView.getUrl()).getPath();
        } catch (Throwable th) {
            asFailure = AppUtils.asFailure(th);
        }
        String str = (String) (asFailure instanceof Failure ? null : asFailure);
        RoomServiceCompanion companion = RoomService.Companion;
        // A path that cannot be parsed is treated as not a room path.
        if (str == null || !RoomService.roomPathPattern.matches(str)) {
            if (this.serviceRunning) {
                this.serviceRunning = false;
                try {
                    stopService(new Intent(this, RoomService.class));
                } catch (Throwable th2) {
                    AppUtils.asFailure(th2);
                }
            }
        } else {
            this.serviceRunning = true;
            // Example: /focus/rooms/abcdefghij leaves abcdefghij, which matches ten characters of
            // a–z or 2–7 and is saved as the recent room. A suffix with no such run saves nothing.
            String substringAfter = StringOps.substringAfter(str, "/focus/rooms/");
            l8.s_2 find = eb.f_2.b(new eb.f_2("[a-z2-7]{10}"), substringAfter);
            if (find != null) {
                String group = ((Matcher) find.K).group();
                RoomStore.saveRecentRoom(this, group);
            }
            try {
                // The page path travels to the service as the "path" extra.
                startForegroundService(new Intent(this, RoomService.class).putExtra("path", str));
            } catch (Throwable th3) {
                AppUtils.asFailure(th3);
            }
        }
        String stringExtra = getIntent().getStringExtra("title");
        if (stringExtra == null || StringOps.isBlank(stringExtra)) {
            this.titleView.setText(cleanTitle(webView.getTitle()));
        }
    }

    /**
     * The theme comes from the "ws" preference "theme". "light" and "dark" force a mode, and any
     * other value follows the system night mode: uiMode & 48 (the night mask) equals 32 when the
     * night mode is on. Edge-to-edge is enabled before super.onCreate.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int parseColor;
        String str;
        boolean dark;
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("ws", 0);
        String preference = sharedPreferences.getString("theme", null);
        if (!TextUtils.equals(preference, "light")) {
            if (TextUtils.equals(preference, "dark")) {
                dark = true;
            } else {
                dark = (getResources().getConfiguration().uiMode & 48) == 32;
            }
        } else {
            dark = false;
        }
        SystemBarStyle style = dark ? new SystemBarStyle(0, 0, 2, new StyleSupplier(23)) : new SystemBarStyle(0, 0, 1, new StyleSupplier(22));
        EdgeToEdge.enable(this, style, style);
        super.onCreate(bundle);
        this.signInMode = getIntent().getBooleanExtra("signIn", false);
        String str2 = null;
        String stringExtra = getIntent().getStringExtra("path");
        // Only paths that start with a single slash are accepted. For example, "/chat" passes,
        // while "//host/x" and "chat" leave str2 null and fall through to finish at the end.
        if (stringExtra != null) {
            // Only app-relative paths are accepted.
            if (StringExtensions.startsWith(stringExtra, "/", false) && !StringExtensions.startsWith(stringExtra, "//", false)) {
                str2 = stringExtra;
            }
            if (str2 != null) {
                if (dark) {
                    parseColor = Color.parseColor("#0d0d0d");
                } else {
                    // -1 is opaque white, the light background.
                    parseColor = -1;
                }
                if (dark) {
                    str = "#f2f2f2";
                } else {
                    str = "#111111";
                }
                int parseColor2 = Color.parseColor(str);
                // Converts dp sizes to pixels. At density 2.0 a 48 dp button is 96 px, the 52 dp
                // toolbar is 104 px and the 3 dp progress bar is 6 px.
                float resources = getResources().getDisplayMetrics().density;
                // Take over a pane that a previous screen left parked.
                Pair parked;
                // Sign-in screens never take over a parked pane. Taking one clears the slot and
                // cancels both pending MusicController tasks, so neither runs against the pane
                // that is now in use.
                if (!this.signInMode && (parked = MusicController.activeSession) != null) {
                    MusicController.activeSession = null;
                    Handler handler = MusicController.handler;
                    handler.removeCallbacks(MusicController.cleanupTask);
                    handler.removeCallbacks(MusicController.idleReleaseTask);
                } else {
                    parked = null;
                }
                // A View may have only one parent, so the WebView is detached from its old
                // container before it is added here. Its context wrapper, context and callbacks
                // are repointed from the application context to this activity, and the bridge's
                // host is set to this activity.
                if (parked != null) {
                    this.restoredPane = true;
                    this.pane = (CaptureSession) parked.first;
                    WebBridge webBridge = (WebBridge) parked.second;
                    this.bridge = webBridge;
                    webBridge.host = this;
                    CaptureSession captureSession = this.pane;
                    WebView webView = captureSession.webView;
                    ViewParent parent = webView.getParent();
                    ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (viewGroup != null) {
                        viewGroup.removeView(webView);
                    }
                    captureSession.contextWrapper.setBaseContext(this);
                    captureSession.context = this;
                    captureSession.callbacks = this;
                } else {
                    WebBridge webBridge3 = new WebBridge(this);
                    this.bridge = webBridge3;
                    this.pane = new CaptureSession(this, "web", webBridge3, this);
                }
                // A vertical column (orientation 1) with a 52 dp toolbar row and a frame that
                // takes the remaining height through weight 1. The row (orientation 0, gravity 16
                // = center vertical) holds back, the title and close. The title has width 0 and
                // weight 1, so it fills the space between the two buttons and ellipsizes at the
                // end.
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(1);
                linearLayout.setBackgroundColor(parseColor);
                this.contentLayout = linearLayout;
                LinearLayout linearLayout2 = new LinearLayout(this);
                linearLayout2.setOrientation(0);
                linearLayout2.setGravity(16);
                linearLayout2.setPadding((int) (resources * 4), 0, (int) (4 * resources), 0);
                linearLayout2.addView(createToolbarButton(this, parseColor2, net.galverex.app.R.drawable.ic_back, Language.getString2(this, "common.back"), new WebScreenActionCallback(this, 0)), new LinearLayout.LayoutParams((int) (48 * resources), (int) (48 * resources)));
                TextView textView = new TextView(this);
                textView.setTextSize(16.0f);
                textView.setTextColor(parseColor2);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                String stringExtra2 = getIntent().getStringExtra("title");
                textView.setText(stringExtra2 == null ? "" : stringExtra2);
                textView.getPaint().setFakeBoldText(true);
                this.titleView = textView;
                linearLayout2.addView(textView, new LinearLayout.LayoutParams(0, -2, 1.0f));
                linearLayout2.addView(createToolbarButton(this, parseColor2, net.galverex.app.R.drawable.ic_close, Language.getString2(this, "common.close"), new WebScreenActionCallback(this, 1)), new LinearLayout.LayoutParams((int) (48 * resources), (int) (48 * resources)));
                ProgressBar progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
                progressBar.setIndeterminate(true);
                this.progressBar = progressBar;
                FrameLayout frameLayout = new FrameLayout(this);
                frameLayout.addView(this.pane.webView);
                // Gravity 48 is TOP, so the 3 dp bar overlays the top edge of the WebView.
                frameLayout.addView(this.progressBar, new FrameLayout.LayoutParams(-1, (int) (resources * 3), 48));
                linearLayout.addView(linearLayout2, new LinearLayout.LayoutParams(-1, (int) (52 * resources)));
                linearLayout.addView(frameLayout, new LinearLayout.LayoutParams(-1, 0, 1.0f));
                setContentView(linearLayout);
                Window window = getWindow();
                int sdkInt = Build.VERSION.SDK_INT;
                BarAppearance barAppearance;
                // The bar appearance implementation is chosen by SDK level: 35 and up, 30 to 34,
                // and below 30. Light bar icons are requested only when the theme is not dark, so
                // the icons contrast with the background.
                if (sdkInt >= 35) {
                    barAppearance = new CompleteTaskContinuation(window);
                } else if (sdkInt >= 30) {
                    barAppearance = new RenameWidgetContinuation(window);
                } else {
                    barAppearance = new SyncWidgetsContinuation(window);
                }
                boolean z = !dark;
                barAppearance.setAppearanceLightStatusBars(z);
                barAppearance.setAppearanceLightNavigationBars(z);
                InsetsListener insetsListener = new InsetsListener(21);
                Field insetsField = ViewInsets.cachedField;
                InsetsHelper.setOnApplyInsetsListener(linearLayout, insetsListener);
                // Registered with this activity as lifecycle owner, so BackPressCallback handles
                // the system back gesture.
                getBackDispatcher().addCallback(this, new BackPressCallback(this));
                // A restored pane already shows a page, so the progress bar is hidden and the new
                // path is applied in place. The title is taken from that page unless the intent
                // supplied one.
                if (this.restoredPane) {
                    this.progressBar.setVisibility(8);
                    navigateToPath(stringExtra);
                    String stringExtra3 = getIntent().getStringExtra("title");
                    if (stringExtra3 == null || StringOps.isBlank(stringExtra3)) {
                        this.titleView.setText(cleanTitle(this.pane.webView.getTitle()));
                    }
                    return;
                } else if (!this.signInMode) {
                    SharedPreferences sharedPreferences2 = getApplicationContext().getSharedPreferences("ws", 0);
                    // With a stored refresh token and no refresh in progress, the path is handed
                    // to a task on the executor instead of being loaded here.
                    if (sharedPreferences2.getString("auth.rt", null) != null && !refreshing) {
                        this.executor.execute(new DispatchRunnable(25, this, stringExtra));
                        return;
                    }
                    this.pane.loadPath(stringExtra);
                    return;
                } else {
                    this.pane.loadPath(stringExtra);
                    return;
                }
            }
        }
        // Reached only when the intent's path is missing or not app-relative. The pane stays null
        // in that case.
        finish();
    }

    @Override
    public final void onDestroy() {
        // shutdown lets an already queued task finish but accepts no new ones.
        this.executor.shutdown();
        if (this.serviceRunning) {
            RoomServiceCompanion companion = RoomService.Companion;
            try {
                stopService(new Intent(this, RoomService.class));
            } catch (Throwable th) {
                AppUtils.asFailure(th);
            }
        }
        CaptureSession captureSession = this.pane;
        // Parking is skipped during configuration changes and while the room service ran.
        // Otherwise the pane and bridge are kept alive when the bridge is the current music
        // session with a playing state, or when it appears in MusicController.sessions.
        if (captureSession != null && !this.serviceRunning && !isChangingConfigurations()) {
            Handler handler = MusicController.handler;
            WebBridge activeBridge = this.bridge;
            NowPlaying current;
            if (MusicController.session == activeBridge && (current = (NowPlaying) MusicController.stateFlow.getValue()) != null && current.playing || MusicController.sessions.contains(activeBridge)) {
                // Park the pane and its bridge so a later screen can take them over.
                CaptureSession parkedPane = this.pane;
                WebBridge parkedBridge = this.bridge;
                Pair previous = MusicController.activeSession;
                if (previous != null) {
                    CaptureSession previousPane = (CaptureSession) previous.first;
                    // Only one pair can be parked. A different previously parked pane is destroyed
                    // before this one replaces it.
                    if (previousPane != parkedPane) {
                        previousPane.destroy();
                    }
                }
                MusicController.appContext = getApplicationContext();
                parkedBridge.host = null;
                Context applicationContext = getApplicationContext();
                parkedPane.stopCapture();
                WebView webView = parkedPane.webView;
                ViewParent parent = webView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
                // Rebasing onto the application context and installing no-op callbacks keep the
                // parked pane from calling back into or holding this activity.
                parkedPane.contextWrapper.setBaseContext(applicationContext);
                parkedPane.context = applicationContext;
                parkedPane.callbacks = new NoopPaneCallbacks();
                MusicController.activeSession = new Pair(parkedPane, parkedBridge);
                Handler mainHandler = MusicController.handler;
                MaintenanceRunnable expiryTask = MusicController.idleReleaseTask;
                mainHandler.removeCallbacks(expiryTask);
                // 600000 ms is 10 minutes. The idle task is always cancelled and rescheduled only
                // while MusicController.isActive is set, so a parked pane has no pending expiry
                // when that flag is off.
                if (MusicController.isActive) {
                    mainHandler.postDelayed(expiryTask, 600000L);
                }
                // Returns early, so the parked pane is not destroyed below.
                super.onDestroy();
                return;
            }
        }
        WebBridge webBridge = this.bridge;
        if (webBridge != null) {
            Handler handler = MusicController.handler;
            // When this bridge was the music session, the session and its published state are
            // cleared and startMusicService is called with null.
            if (MusicController.session == webBridge) {
                MusicController.session = null;
                MusicController.stateFlow.setValue(null);
                boolean musicRunning = MusicService.running;
                Context applicationContext = getApplicationContext();
                AppHelpers.startMusicService(applicationContext, null);
            }
        }
        CaptureSession captureSession2 = this.pane;
        if (captureSession2 != null) {
            // With the room service running, the page is blanked before the pane is destroyed.
            if (this.serviceRunning) {
                try {
                    captureSession2.webView.loadUrl("about:blank");
                } catch (Throwable th2) {
                    AppUtils.asFailure(th2);
                }
            }
            this.pane.destroy();
        }
        super.onDestroy();
    }

    /**
     * Applies the same single-slash check as onCreate. When both the current page and the new path
     * are chat links, only chat.open is sent, and only with a non-blank "to" parameter; with a
     * blank one nothing happens. In every other case navigateToPath decides. A URL that cannot be
     * parsed yields null, which is passed to isChatLink.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        CaptureSession captureSession;
        Object asFailure;
        Object asFailure3;
        try {
            super.onNewIntent(intent);
            setIntent(intent);
            String stringExtra = intent.getStringExtra("path");
            if (stringExtra != null && StringExtensions.startsWith(stringExtra, "/", false) && !StringExtensions.startsWith(stringExtra, "//", false) && (captureSession = this.pane) != null) {
                try {
                    asFailure3 = Uri.parse(captureSession.webView.getUrl()).getPath();
                } catch (Throwable th) {
                    asFailure3 = AppUtils.asFailure(th);
                }
                if (asFailure3 instanceof Failure) {
                    asFailure3 = null;
                }
                String str2 = (String) asFailure3;
                try {
                    asFailure = Uri.parse(Endpoints.resolveUrl(stringExtra)).getQueryParameter("to");
                } catch (Throwable th2) {
                    asFailure = AppUtils.asFailure(th2);
                }
                String str3 = (String) (asFailure instanceof Failure ? null : asFailure);
                if (!InviteNotifications.isChatLink(stringExtra) || !InviteNotifications.isChatLink(str2)) {
                    navigateToPath(stringExtra);
                } else if (str3 != null && !StringOps.isBlank(str3)) {
                    WebBridge webBridge = this.bridge;
                    if (webBridge != null) {
                        JSONObject put = new JSONObject().put("pid", str3);
                        webBridge.dispatchEvent("chat.open", put);
                    }
                }
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * Resumes the pane and sends a "resume" event with an empty object to the page. When the
     * current page is a chat link, every active notification on the "chat" channel is cancelled.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CaptureSession captureSession = this.pane;
        if (captureSession != null) {
            captureSession.resume();
        }
        WebBridge webBridge = this.bridge;
        if (webBridge != null) {
            Object companion = WebBridge.Companion;
            webBridge.dispatchEvent("resume", new JSONObject());
        }
        CaptureSession captureSession2 = this.pane;
        if (captureSession2 != null) {
            eb.f_2 circleTag = InviteNotifications.TOKEN_PATTERN;
            Object asFailure;
            try {
                asFailure = Uri.parse(captureSession2.webView.getUrl()).getPath();
            } catch (Throwable th) {
                asFailure = AppUtils.asFailure(th);
            }
            if (InviteNotifications.isChatLink((String) (asFailure instanceof Failure ? null : asFailure))) {
                // Clear chat notifications while a chat page is shown.
                NotificationManager notificationManager = getSystemService(NotificationManager.class);
                try {
                    StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                    // Matches are collected first and cancelled afterwards, so the array returned
                    // by getActiveNotifications is not consumed while notifications are being
                    // removed. Errors are swallowed.
                    ArrayList<StatusBarNotification> arrayList = new ArrayList<>();
                    for (StatusBarNotification statusBarNotification : activeNotifications) {
                        if (TextUtils.equals(statusBarNotification.getNotification().getChannelId(), "chat")) {
                            arrayList.add(statusBarNotification);
                        }
                    }
                    for (StatusBarNotification statusBarNotification : arrayList) {
                        notificationManager.cancel(statusBarNotification.getId());
                    }
                } catch (Throwable th2) {
                    AppUtils.asFailure(th2);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        // Capture stops whenever the screen leaves the foreground. onDestroy also stops it before
        // parking.
        CaptureSession captureSession = this.pane;
        if (captureSession != null) {
            captureSession.stopCapture();
        }
        super.onStop();
    }

    @Override
    public final boolean onShowFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        ValueCallback<Uri[]> previousCallback = this.filePathCallback;
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        this.filePathCallback = callback;
        if (params.isCaptureEnabled()) {
            String[] acceptTypes = params.getAcceptTypes();
            for (String acceptType : acceptTypes) {
                if (!StringOps.isBlank(acceptType) && !StringExtensions.startsWith(acceptType, "image/", false)) {
                    continue;
                }
                // 0 is PERMISSION_GRANTED. Without it the params are stored and the permission
                // prompt is launched instead.
                if (PermissionHelper.checkSelf(this, "android.permission.CAMERA") == 0) {
                    launchCamera();
                    return true;
                }
                this.fileChooserParams = params;
                this.cameraPermissionLauncher.launch("android.permission.CAMERA");
                return true;
            }
        }
        try {
            Intent intent = params.createIntent();
            this.fileChooserLauncher.launch(intent);
            return true;
        } catch (Exception e) {
            this.filePathCallback = null;
            return false;
        }
    }

    /**
     * Answers false while finishing, once destroyed, or while another request is pending. When
     * every permission is already granted it answers true at once. At the first missing one the
     * whole array is requested: ["A","B"] with only A granted still requests both.
     */
    @Override
    public final void requestAppPermissions(String[] permissions, ResultCallback callback) {
        if (!isFinishing() && !isDestroyed() && this.permissionCallback == null) {
            for (String permission : permissions) {
                if (PermissionHelper.checkSelf(this, permission) == 0) {
                    continue;
                }
                this.permissionCallback = callback;
                try {
                    this.permissionLauncher.launch(permissions);
                    return;
                } catch (Exception e) {
                    this.permissionCallback = null;
                    // A launch failure clears the pending slot so that later requests are not
                    // blocked.
                    callback.invoke(Boolean.FALSE);
                    return;
                }
            }
            callback.invoke(Boolean.TRUE);
            return;
        }
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void requestNotificationPermission(ResultCallback callback) {
        // POST_NOTIFICATIONS is a runtime permission only from SDK 33. Below that, or when it is
        // already granted, the answer is true at once.
        if (Build.VERSION.SDK_INT >= 33 && PermissionHelper.checkSelf(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.notificationPermissionCallback = callback;
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            return;
        }
        callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onSignInComplete() {
        // -1 is RESULT_OK, so the caller learns that sign-in succeeded.
        setResult(-1);
        finish();
    }

    @Override
    public final void onRefreshFinished() {
        // Clearing the shared flag lets the next screen start a refresh.
        refreshing = false;
        finish();
    }

    @Override
    public final String getPageMode(WebView webView) {
        // Sign-in screens report the "gate" mode to the page, and all others report "web".
        if (this.signInMode) {
            return "gate";
        }
        return "web";
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reaches Activity.finish through super, skipping this class's override.
     */
    private void superFinish() {
        super.finish();
    }
}
