package net.galverex.app;

import android.app.PendingIntent;
import android.content.ClipData;
import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.health.connect.client.PermissionController;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.core.ActivityResultHandler;
import app.core.AuthManager;
import app.core.PinCheckCoroutineKt;
import app.core.PinGuide;
import app.core.Telemetry;
import app.daily.data.HealthConnectHelper;
import app.sync2.PlayItem;
import app.sync2.WidgetHelper2;
import app.ui3.AppScreensKt;
import app.ui3.BottomTab;
import app.ui3.FocusActions;
import app.ui3.HomeViewModel;
import app.ui3.PermissionHost;
import app.ui3.PermissionResultCallback;
import app.ui3.Theme;
import app.update.UpdateManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import net.galverex.app.widget.PinReceiver;
import net.galverex.app.widget.StoreWidget;

/**
 * The launcher: the Compose shell (sign-in gate until signed in, then the four tabs with the music
 * player and the sync status) and the host of what the UI asks for (FocusActions). Deep links
 * net.galverex.app://open/{home|library|widgets|focus|me}[?path=|?widget=] pick the tab, a web
 * page or the opened widget; UPDATE_SHOW and UPDATE_INSTALL come from the update notification.
 */
public final class MainActivity extends ComponentActivity implements FocusActions, PermissionHost {
    /** Read by the merged lambdas only to load the class. */
    public static int initialState;
    public static int code;

    public final Lazy a0 = LazyKt.lazy(this::getViewModelStore);
    public HomeViewModel viewModel;
    public va.c_2 notificationPermissionRequest;
    public va.c_2 permissionCallback;
    public PermissionResultCallback sessionCallback;
    public PlayItem pendingPinRequest;
    public int lastPromptedVersion;
    public final i2.a1_2 tab = i2.b_2.r(BottomTab.HOME);
    public final i2.a1_2 openedWidget = i2.b_2.r(null);
    public final i2.a1_2 signedIn = i2.b_2.r(Boolean.FALSE);
    public final i2.a1_2 pinPrompt = i2.b_2.r(null);
    public final i2.a1_2 pendingSheet = i2.b_2.r(null);
    public final i2.a1_2 dialogState = i2.b_2.r(null);
    public ActivityResultLauncher<String> notificationLauncher;
    public ActivityResultLauncher<String[]> permissionsLauncher;
    public ActivityResultLauncher<Intent> signInLauncher;
    public ActivityResultLauncher<java.util.Set<String>> healthLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0)::a);
        permissionsLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 1)::a);
        healthLauncher = registerForActivityResult(PermissionController.createRequestPermissionResultContract(), new ActivityResultHandler(this, 2)::a);
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 3)::a);
        refreshSignedInState();
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        app.screens.UpdateCheckCoroutineKt.checkUpdate(this, false);
        ui.ContentHelper.setContent(this, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            // The Me tab's theme (SettingsCallback 2): "light" or "dark", else the system night mode.
            String theme = getApplicationContext().getSharedPreferences("ws", 0).getString("theme", null);
            boolean dark = "dark".equals(theme) || !"light".equals(theme)
                    && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            Theme.AppTheme(dark, new q2.d_2(-860186728, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                Content((i2.s_2) c);
                return kotlin.Unit.INSTANCE;
            }, true), (i2.s_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Signed out: the sign-in gate. Signed in: the tabs. */
    public final void Content(i2.s_2 composer) {
        if (!(Boolean) signedIn.getValue()) {
            AppScreensKt.OnboardingScreen(this, false, composer, 0);
            return;
        }
        va.c_2 onTab = t -> {
            setMinutes(((BottomTab) t).ordinal());
            return kotlin.Unit.INSTANCE;
        };
        va.a_2 onOpenedWidget = () -> {
            openedWidget.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        AppScreensKt.MainScreen(viewModel, this, (BottomTab) tab.getValue(), onTab, (String) openedWidget.getValue(), onOpenedWidget, composer, 0);
        AppScreensKt.SyncStatusText(viewModel, composer, 0);
        if (pendingSheet.getValue() instanceof app.core.UpdateInfo) {
            ui.UpdateSheetsKt.UpdateSheetDialog(this, (app.core.UpdateInfo) pendingSheet.getValue());
        } else if (pendingSheet.getValue() == ui.NoUpdateSheet.INSTANCE) {
            ui.UpdateSheetsKt.NoUpdateSheetDialog(this);
        }
        if (pinPrompt.getValue() instanceof PinGuide) {
            ui.PinGuideDialogKt.PinGuideDialog(this, (PinGuide) pinPrompt.getValue());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSignedInState();
        // Back from the permission screen the pin guide opened: ask again.
        if (pendingPinRequest != null) {
            requestPinWidget(pendingPinRequest);
        }
    }

    /** Deep links pick a tab (widgets is the library), a web page (?path=) or a widget (?widget=). */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if ("net.galverex.app.UPDATE_INSTALL".equals(action)) {
            UpdateManager.INSTANCE.tryInstall(this);
            return;
        }
        // UPDATE_SHOW only brings the app up; its update sheet comes with the in-app update.
        if ("net.galverex.app.UPDATE_SHOW".equals(action)) {
            return;
        }
        Uri data = intent.getData();
        if (data != null && "net.galverex.app".equals(data.getScheme()) && "auth".equals(data.getHost())) {
            redeemLogin(data.getQueryParameter("code"), data.getQueryParameter("state"));
            return;
        }
        if (data == null || !"net.galverex.app".equals(data.getScheme()) || !"open".equals(data.getHost())) {
            return;
        }
        String segment = data.getLastPathSegment();
        BottomTab target = "library".equals(segment) || "widgets".equals(segment) ? BottomTab.LIBRARY
                : "focus".equals(segment) ? BottomTab.FOCUS : "me".equals(segment) ? BottomTab.ME : BottomTab.HOME;
        setMinutes(target.ordinal());
        String widget = data.getQueryParameter("widget");
        if (widget != null) {
            openedWidget.setValue(widget);
        }
        String path = data.getQueryParameter("path");
        if (path != null && path.startsWith("/")) {
            openEditor(path, "");
        }
    }

    /**
     * The browser login's redirect (net.galverex.app://auth?code=&state=): a code for the state
     * AuthManager.startLogin stored is redeemed with its PKCE verifier, off the main thread.
     */
    public final void redeemLogin(String code, String state) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("ws", 0);
        String verifier = prefs.getString("auth.verifier", null);
        if (code == null || state == null || !state.equals(prefs.getString("auth.state", null))) {
            return;
        }
        prefs.edit().remove("auth.state").remove("auth.verifier").remove("auth.stateAt").apply();
        new Thread(() -> {
            try {
                AuthManager.Companion.redeemExtCode(this, code, verifier);
            } catch (Exception e) {
                // A failed redeem leaves the app signed out.
            }
            runOnUiThread(this::refreshSignedInState);
        }).start();
    }

    /** Re-reads whether a refresh token is stored (after sign-in, sign-out or a result). */
    public final void refreshSignedInState() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("ws", 0);
        signedIn.setValue(prefs.getString("auth.rt", null) != null);
    }

    public final void setPinPrompt(PinGuide guide) {
        pinPrompt.setValue(guide);
    }

    public final void setPendingSheet(Object sheet) {
        pendingSheet.setValue(sheet);
    }

    public final void showDialog(Object request) {
        dialogState.setValue(request);
    }

    /**
     * Stores the item as the pending pin and asks the launcher to pin a store widget, PinReceiver
     * taking the new widget; launchers that cannot pin get the manual guide, and pinCheckTask
     * gives the guide when no widget came. A null item (Me's "Add new") pins an empty store widget,
     * whose tap opens its config screen.
     */
    public final void requestPinWidget(PlayItem item) {
        pendingPinRequest = null;
        WidgetHelper2.savePendingPin(WidgetHelper2.INSTANCE, this, item);
        AppWidgetManager manager = getSystemService(AppWidgetManager.class);
        if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
            setPinPrompt(item == null ? null : new PinGuide(item, WidgetHelper2.detectVendor(), true, false));
            return;
        }
        Intent added = new Intent(this, PinReceiver.class).putExtra("item", item == null ? null : item.toJson().toString());
        int before = WidgetHelper2.getWidgetCount(this);
        manager.requestPinAppWidget(new ComponentName(this, StoreWidget.class), null,
                PendingIntent.getBroadcast(this, 0, added, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
        if (item != null) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                PinCheckCoroutineKt.pinCheckTask(this, System.currentTimeMillis(), before, item, WidgetHelper2.detectVendor()));
    }

    /** The update check's answer: latest release, minVersionCode, latestUrl and the feature flags. */
    public final org.json.JSONObject fetchVersionInfo() {
        return AuthManager.requestApi("GET", "/v1/app/update", null, null, 15_000);
    }

    public final ViewModelProvider.Factory K() {
        return getDefaultViewModelProviderFactory();
    }

    public final androidx.lifecycle.viewmodel.CreationExtras J() {
        return getDefaultViewModelCreationExtras();
    }

    @Override
    public final void pinWidget(PlayItem item) {
        requestPinWidget(item);
    }

    @Override
    public final void share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, null));
    }

    @Override
    public final void resume() {
        startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", getPackageName(), null)));
    }

    @Override
    public final void dismiss() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /** Asks for the Health Connect permissions; the callback gets whether all were granted. */
    @Override
    public final void applyState(PermissionResultCallback callback) {
        sessionCallback = callback;
        healthLauncher.launch(HealthConnectHelper.requiredPermissions);
    }

    @Override
    public final void rename(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public final void pause() {
        viewModel.refresh(true);
    }

    @Override
    public final void setMinutes(int index) {
        BottomTab selected = BottomTab.values()[index];
        tab.setValue(selected);
        Telemetry.INSTANCE.recordScreen(this, selected.label);
    }

    @Override
    public final void copy(String text) {
        getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Opens a page of the web app in WebScreenActivity. */
    @Override
    public final void openEditor(String route, String title) {
        startActivity(new Intent(this, WebScreenActivity.class).putExtra("path", route).putExtra("title", title).putExtra("signIn", false));
    }

    /** The gate's browser sign-in: the browser login, whose redirect comes back to redeemLogin. */
    @Override
    public final void skip() {
        AuthManager.Companion.startLogin(this);
    }

    /** The gate's e-mail sign-in: the sign-in page (/app/connect); its result re-reads the signed-in state. */
    @Override
    public final void start() {
        signInLauncher.launch(new Intent(this, WebScreenActivity.class).putExtra("path", "/app/connect").putExtra("signIn", true));
    }

    /** A tile of the feature list opens that feature's page. */
    @Override
    public final void deleteItem(String id) {
        app.ui3.FeatureSpec spec = app.ui3.FeatureCatalog.catalog.get(id);
        if (spec != null) {
            openEditor(spec.route, spec.titles[app.core.Language.getLanguageIndex(this)]);
        }
    }

    @Override
    public final void fetchItems(String[] permissions, va.c_2 callback) {
        permissionCallback = callback;
        permissionsLauncher.launch(permissions);
    }

    /** PermissionHost: the birthday switch asks through the same launcher as fetchItems. */
    @Override
    public final void requestPermissions(String[] permissions, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onResult) {
        fetchItems(permissions, granted -> onResult.invoke((Boolean) granted));
    }

    /** Contact birthdays, once readable, reach the local data the widgets show (HomeData's birthdays). */
    @Override
    public final void importBirthdays() {
        viewModel.startObserving();
    }

    /** The About row's check for updates; a manual check also tells when there is none. */
    @Override
    public final void checkUpdate() {
        app.screens.UpdateCheckCoroutineKt.checkUpdate(this, true);
    }

    /** The Me tab's Scan row: the QR scanner, whose login codes ScanActivity confirms. */
    @Override
    public final void scan() {
        startActivity(new Intent(this, ScanActivity.class));
    }

    /** The Me tab's backup export; its body comes with the Me tab ("Sign-in, session and the Me tab"). */
    @Override
    public final void exportData() {
    }
}
