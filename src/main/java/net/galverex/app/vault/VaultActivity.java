/*
 * Hosts the vault page in a WebView. onCreate first checks that web message listeners are
 * supported, reads the mode from the intent and locks down the WebView settings. It then routes
 * every request under the asset origin to a local handler, attaches the bridge and loads the page
 * with language and mode in the query string. Replies to the page are built by respond and posted
 * on the UI thread. autofillStatus and setFieldValue support autofill work, and onDestroy releases
 * the WebView and the single-thread executor.
 */
package net.galverex.app.vault;

import app.dispatch2.SwitchAction;

import a8.BridgeInstaller;
import a8.PathRoute;
import a8.PathRouter;

import android.graphics.Color;
import android.os.Bundle;
import android.service.autofill.Dataset;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.vault.web.VaultResultCallback;

import util.window.HostContract;

import d8.LongArrays;

import app.storage.StringExtensions;

import g.ResultContract;

import ha.Args;
import kotlin.Result.Failure;

import h5.PathPair;

import ia.ListFactory;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import l8.ListenerRegistry;

import app.proxy.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Language;
import app.core.WebClient;

import w.ResponseRunnable;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import app.vault.web.ActivityHolder;
import webview.compat.EventListener;
import app.vault.web.FormField;
import app.vault.web.VaultCallback;

/**
 * Vault 页面的全屏 WebView 宿主：从 https://appassets.androidplatform.net 加载 vault.html，
 * 并通过「WSVaultNative」桥与页面通信。
 */
public final class VaultActivity extends HostContract {

    public static final int NO_FLAG = 0;

    /**
     * Starts as "full" and is replaced only by a "mode" intent extra that is exactly one of the
     * three listed values.
     */
    public String mode = "full";  // full | pick | save
    public WebView web;
    public VaultResultCallback vaultService;
    public EventListener bridge;
    public SwitchAction vault;
    public Args vaultHandler;
    /**
     * One worker thread, so any tasks submitted here run one at a time in submission order; it is
     * shut down in onDestroy.
     */
    public final ExecutorService exec = Executors.newSingleThreadExecutor();
    // Activity result launchers
    public final ListenerRegistry fillLauncher = registerResult(new ResultContract(3), new VaultCallback(this, 0));
    /**
     * The three launchers share one contract and differ only by the VaultCallback index (0, 1, 2);
     * index 3 is used for the bridge callback in onCreate.
     */
    public final ListenerRegistry pickLauncher = registerResult(new ResultContract(3), new VaultCallback(this, 1));
    public final ListenerRegistry saveLauncher = registerResult(new ResultContract(3), new VaultCallback(this, 2));

    /**
     * Checks suffixes in a fixed order and returns the first match. For example, "app.js" gives
     * "text/javascript". "font.woff" gives "application/octet-stream", because only ".woff2" is
     * listed.
     */
    public static String contentTypeFor(String name) {
        if (StringExtensions.endsWith(name, ".html", false)) return "text/html";
        if (StringExtensions.endsWith(name, ".js", false)) return "text/javascript";
        if (StringExtensions.endsWith(name, ".css", false)) return "text/css";
        if (StringExtensions.endsWith(name, ".json", false)) return "application/json";
        if (StringExtensions.endsWith(name, ".woff2", false)) return "font/woff2";
        return "application/octet-stream";
    }

    /**
     * ok is shared across calls, so after filling several fields the caller can tell whether at
     * least one value was set. value must be non-null, since its length is read. A null field
     * counts as having no id.
     */
    public static final void setFieldValue(Dataset.Builder datasetBuilder, Ref.BooleanRef ok, FormField field, String value) {
        AutofillId autofillId = null;
        AutofillId fieldId = field != null ? field.autofillId : null;
        if (fieldId != null) {
            autofillId = fieldId;
        }
        // A field without an autofill id, or an empty value, leaves the dataset and ok unchanged,
        // so ok.element turns true only once a value is actually set.
        if (autofillId == null || value.length() == 0) {
            return;
        }
        datasetBuilder.setValue(autofillId, AutofillValue.forText(value));
        ok.element = true;
    }

    /**
     * Returns {"supported": s, "enabled": e}. A missing AutofillManager, or a call that throws,
     * counts as false. enabled is only queried when supported is true, so the result never reports
     * enabled without supported.
     */
    public final JSONObject autofillStatus() throws JSONException {
        AutofillManager autofillManager = (AutofillManager) getSystemService(AutofillManager.class);
        boolean enabled = false;
        boolean supported = false;
        if (autofillManager != null) {
            Object result;
            try {
                result = autofillManager.isAutofillSupported();
            } catch (Throwable e) {
                result = AppUtils.asFailure(e);
            }
            // 调用失败时按 false 处理
            supported = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
        }
        JSONObject put_supported = new JSONObject().put("supported", supported);
        // autofillManager cannot be null here, because supported stays false when there is no
        // manager.
        if (supported) {
            Object result;
            try {
                result = autofillManager.hasEnabledAutofillServices();
            } catch (Throwable e) {
                result = AppUtils.asFailure(e);
            }
            if ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)) {
                enabled = true;
            }
        }
        JSONObject put_enabled = put_supported.put("enabled", enabled);
        Intrinsics.checkNotNullExpressionValue(put_enabled, "put(...)");
        return put_enabled;
    }

    /**
     * Builds {"id", "ok", key}, where key is "data" on success and "error" on failure. A null id
     * becomes JSON null.
     */
    public final void respond(Object id, boolean ok, Object payload) {
        try {
            JSONObject put_ok = new JSONObject().put("id", id == null ? JSONObject.NULL : id).put("ok", ok);
            String key = ok ? "data" : "error";
            // Cases: ok with null payload gives "data": null. Failure with null payload gives
            // "error": "error". Failure with an object gives its toString(), for example an
            // exception's message text. Success keeps the payload object unchanged.
            if (payload == null) {
                payload = !ok ? "error" : JSONObject.NULL;
            } else if (!ok) {
                String text = payload.toString();
                payload = text == null ? "error" : text;
            }
            JSONObject put_str_obj = put_ok.put(key, payload);
            // The finished JSON is handed to the UI thread, so respond itself can be called from
            // any thread, including the executor.
            runOnUiThread(new ResponseRunnable(7, this, put_str_obj));
        } catch (Throwable e) {
            // Any JSON error is thrown unchanged rather than wrapped.
            throw rethrow(e);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE：禁止截屏与录屏
        getWindow().setFlags(8192, 8192);
        // Without this WebView feature the bridge cannot be installed, so the activity closes
        // before creating any WebView. This is why onDestroy must allow a null web.
        if (!LongArrays.isFeatureSupported("WEB_MESSAGE_LISTENER")) {
            finish();
            return;
        }
        String stringExtra = getIntent().getStringExtra("mode");
        if (stringExtra != null) {
            // An unknown value such as "edit" is discarded, and mode keeps its default of "full".
            if (!ListFactory.listOf(new String[]{"full", "pick", "save"}).contains(stringExtra)) {
                stringExtra = null;
            }
            if (stringExtra != null) {
                mode = stringExtra;
            }
        }
        this.web = new WebView(this);
        // Night mode (UI_MODE_NIGHT_YES within the night mask) gets a near-black background;
        // otherwise -1, which is opaque white. This avoids a flash of the wrong colour before the
        // page paints.
        int backgroundColor = (getResources().getConfiguration().uiMode & 48) == 32 ? Color.rgb(13, 13, 13) : -1;
        WebView webView = this.web;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("web");
            throw null;
        }
        webView.setBackgroundColor(backgroundColor);
        WebView settingsView = this.web;
        if (settingsView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("web");
            throw null;
        }
        WebSettings settings = settingsView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page is served only through the router, so file and content URLs are disabled. Mixed
        // content mode 1 is MIXED_CONTENT_NEVER_ALLOW.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setMixedContentMode(1);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setTextZoom(100);
        // https://appassets.androidplatform.net/ 下的请求交给本地路由处理
        ArrayList<PathPair> arrayList = new ArrayList<>();
        ActivityHolder activityHolder = new ActivityHolder(this);
        // A single route on "/" sends every path under the origin to the ActivityHolder handler.
        arrayList.add(new PathPair("/", activityHolder));
        ArrayList<PathRoute> routesConverter = new ArrayList<>();
        for (PathPair pair : arrayList) {
            PathRoute pathRoute = new PathRoute((String) pair.first, (ActivityHolder) pair.second);
            routesConverter.add(pathRoute);
        }
        PathRouter pathRouter = new PathRouter(routesConverter);
        WebView clientView = this.web;
        if (clientView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("web");
            throw null;
        }
        clientView.setWebViewClient(new WebClient(2, pathRouter));
        WebView bridgeView = this.web;
        if (bridgeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("web");
            throw null;
        }
        // 只向该源点的页面注入 WSVaultNative 桥
        BridgeInstaller.install(bridgeView, "WSVaultNative", LongArrays.originsOf("https://appassets.androidplatform.net"), new VaultCallback(this, 3));
        WebView contentView = this.web;
        if (contentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("web");
            throw null;
        }
        setContentView(contentView);
        int languageIndex = Language.getLanguageIndex(this);
        // Maps 1 to zh-TW, 2 to en, 3 to ja and 4 to ko; any other index falls back to zh-CN.
        String lang = languageIndex != 1 ? languageIndex != 2 ? languageIndex != 3 ? languageIndex != 4 ? "zh-CN" : "ko" : "ja" : "en" : "zh-TW";
        StringBuilder urlBuilder = new StringBuilder("lang=" + lang);
        // Only "pick" is passed to the page; "full" and "save" add nothing to the query.
        if (Intrinsics.areEqual(mode, "pick")) {
            urlBuilder.append("&mode=pick");
        }
        WebView loadView = this.web;
        if (loadView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("web");
            throw null;
        }
        loadView.loadUrl("https://appassets.androidplatform.net/vault.html" + ("?" + ((Object) urlBuilder)));
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // web is still null if onCreate finished early, so destroy is skipped in that case.
        WebView webView = this.web;
        if (webView != null) {
            if (webView != null) {
                webView.destroy();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("web");
                throw null;
            }
        }
        // shutdown lets queued tasks finish but accepts no new ones.
        exec.shutdown();
        super.onDestroy();
    }

    // 原样抛出（含受检异常），不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
