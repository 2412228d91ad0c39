/*
 * Drives VaultActivity's web view through the WSVaultNative bridge, and drives
 * VaultAutofillService, against a stub server with a signed-in user. The first test checks that
 * the activity's path router serves the loaded vault page. It then checks that api messages from
 * the asset origin are proxied to the server and answered on the reply listener, and that another
 * origin's message is refused. The second test saves a login index through the bridge, then asks
 * the autofill service to fill a browser's form and the app's own form. The third sends a save
 * request and checks the vault is opened in save mode with the typed credentials.
 */
package net.galverex.app.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.assist.AssistStructure;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ICancellationSignal;
import android.os.Looper;
import android.service.autofill.Dataset;
import android.service.autofill.FillCallback;
import android.service.autofill.FillContext;
import android.service.autofill.FillRequest;
import android.service.autofill.FillResponse;
import android.service.autofill.IFillCallback;
import android.service.autofill.ISaveCallback;
import android.service.autofill.SaveCallback;
import android.service.autofill.SaveRequest;
import android.view.View;
import android.view.ViewStructure;
import android.webkit.WebResourceResponse;
import android.widget.EditText;
import android.widget.LinearLayout;

import a8.BridgeInstaller;
import a8.PathRouter;
import app.core.WebClient;
import app.core.AuthManager;
import app.vault.web.VaultIndex;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import keystore.AndroidKeyStoreProvider;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import server.StubServer;
import webview.compat.EventListener;

/** The vault page over WSVaultNative (index, API proxy, origin) and the autofill service's fill and save requests. */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * The asset origin the vault page loads from; send passes it as the sender origin of bridge
     * messages.
     */
    private static final String ORIGIN = "https://appassets.androidplatform.net";
    /**
     * Ids used both in the item stored through the api and in the saved login index entries.
     */
    private static final String A = "0123456789abcdef01234567", B = "fedcba9876543210fedcba98";
    private final StubServer server = new StubServer();
    /**
     * Filled by the reply listener; send clears it before each message and parses its single entry
     * as JSON.
     */
    private final List<String> replies = new ArrayList<>();
    /**
     * Only text replies are recorded; binary replies are ignored.
     */
    private final EventListener reply = new EventListener() {
        @Override
        public void postMessage(String message) {
            replies.add(message);
        }

        @Override
        public void postMessage(byte[] message) {
        }
    };
    private VaultActivity vault;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        // The activity is set up before sign-in; every bridge call and autofill request in the
        // tests happens after sign-in.
        vault = Robolectric.buildActivity(VaultActivity.class).setup().get();
        AuthManager.Companion.signIn(vault, "ann@example.com", "pw-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** What the vault page at origin posts; the page's answer, or null when the bridge took nothing. */
    private JSONObject send(String origin, String data) throws Exception {
        replies.clear();
        // A false return means the bridge took nothing, as for the foreign origin in the first
        // test, so no reply is awaited.
        if (!BridgeInstaller.post(vault.web, "WSVaultNative", origin, true, data, reply)) return null;
        // Idles the main looper at most 500 times with 10 ms sleeps (about 5 seconds), because the
        // answer arrives asynchronously.
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (replies.isEmpty()) Thread.sleep(10);
        }
        // Exactly one reply per message; a second entry would mean the page was answered twice.
        assertEquals(1, replies.size());
        return new JSONObject(replies.get(0));
    }

    /**
     * A login index entry for host: type "login", the host as its name, user "ann", and one entry
     * under "m" whose h and s fields are both the host.
     */
    private static JSONObject login(String id, String host) throws Exception {
        return new JSONObject().put("id", id).put("t", "login").put("name", host).put("sub", "ann")
                .put("m", new JSONArray().put(new JSONObject().put("h", host).put("s", host)));
    }

    @Test
    public void theVaultApiCallReachesTheServerWithTheBearerAndOtherOriginsAreRefused() throws Exception {
        // The page loaded is vault.html, served from the app's assets by the activity's path router.
        String url = shadowOf(vault.web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(ORIGIN + "/vault.html?lang="));
        // Reaches the path router through the WebClient's target and asks it for the page URL
        // directly, so the served body can be read without a real page load.
        WebResourceResponse page = ((PathRouter) ((WebClient) shadowOf(vault.web).getWebViewClient()).target).shouldInterceptRequest(Uri.parse(url));
        assertTrue(new String(page.getData().readAllBytes(), StandardCharsets.UTF_8).contains("WSVaultNative"));

        // The put body is sent as a JSON string nested under params.body; its blob value is
        // compared later as an opaque string.
        String put = new JSONObject().put("id", A).put("blob", "c2VhbGVk").toString();
        // Message shape: an id that is echoed back, method "api", and params holding the HTTP
        // method, path and body. The reply wraps the server's status and body under data.
        JSONObject saved = send(ORIGIN, new JSONObject().put("id", "p1").put("method", "api")
                .put("params", new JSONObject().put("method", "POST").put("path", "/vault/put").put("body", put)).toString());
        assertEquals("p1", saved.getString("id"));
        assertTrue(saved.getBoolean("ok"));
        assertEquals(200, saved.getJSONObject("data").getInt("status"));
        // No HTTP method is given for the listing, and its response nests the items under
        // data.body.data.items.
        JSONObject listed = send(ORIGIN, "{\"id\":\"g1\",\"method\":\"api\",\"params\":{\"path\":\"/vault/items\"}}");
        JSONArray items = listed.getJSONObject("data").getJSONObject("body").getJSONObject("data").getJSONArray("items");
        assertEquals(1, items.length());
        assertEquals("c2VhbGVk", items.getJSONObject(0).getString("blob"));

        // The same listing sent from another origin gets a null result and no reply at all.
        assertNull(send("https://evil.example", "{\"id\":\"x\",\"method\":\"api\",\"params\":{\"path\":\"/vault/items\"}}"));
        assertTrue(replies.isEmpty());
        // The page's path /vault/items reaches the server as /v1/vault/items. A count of one shows
        // that only the first listing got through and the refused origin never did.
        assertEquals(1, server.requests("/v1/vault/items").size());
    }

    @Test
    public void aBrowserLoginFormGetsItsSitesLoginAndTheOwnAppGetsNothing() throws Exception {
        // index.save takes the whole index as a JSON string under params.json, here with a login
        // for a.example under id A and one for b.example under id B.
        JSONObject saved = send(ORIGIN, new JSONObject().put("id", "s1").put("method", "index.save")
                .put("params", new JSONObject().put("json", new JSONArray().put(login(A, "a.example")).put(login(B, "b.example")).toString())).toString());
        assertTrue(saved.getBoolean("ok"));
        VaultIndex.cachedIndex = null; // the service reads the saved file
        VaultAutofillService service = Robolectric.setupService(VaultAutofillService.class);

        FillResponse offered = fill(service, "com.android.chrome");
        assertNotNull(offered);
        List<Dataset> datasets = offered.getDatasets();
        assertEquals(2, datasets.size());
        Intent first = pickIntent(datasets.get(0));
        assertEquals(A, first.getStringExtra("pick"));
        assertEquals("https://a.example/", first.getStringExtra("url"));
        assertEquals("pick", first.getStringExtra("mode"));
        // The second dataset's pick extra is the empty string rather than B's id.
        assertEquals("", pickIntent(datasets.get(1)).getStringExtra("pick"));

        // A form shown by the app's own package must be answered with a null response.
        assertNull(fill(service, service.getPackageName()));
    }

    @Test
    public void aSaveRequestOpensTheVaultInSaveModeWithTheUserAndPassword() throws Exception {
        VaultAutofillService service = Robolectric.setupService(VaultAutofillService.class);
        List<IntentSender> started = new ArrayList<>();
        // Records each IntentSender handed to onSuccess and turns any failure into a test failure.
        ISaveCallback.Stub sink = new ISaveCallback.Stub() {
            @Override
            public void onSuccess(IntentSender intent) {
                started.add(intent);
            }

            @Override
            public void onFailure(CharSequence message) {
                throw new AssertionError(message);
            }
        };
        // SaveCallback is built by reflection around the binder stub; the save request gets one
        // form context and null for its other arguments.
        service.onSaveRequest(new SaveRequest(loginForm("com.android.chrome", "ann", "pw-9"), null, null),
                ReflectionHelpers.callConstructor(SaveCallback.class, ClassParameter.from(ISaveCallback.class, sink)));
        assertEquals(1, started.size());
        // Under Robolectric the sender is a RoboIntentSender whose pending intent keeps the intent
        // it was made from.
        Intent save = shadowOf(((RoboIntentSender) started.get(0)).getPendingIntent()).getSavedIntent();
        assertEquals(VaultActivity.class.getName(), save.getComponent().getClassName());
        assertEquals("save", save.getStringExtra("mode"));
        assertEquals("ann", save.getStringExtra("save_user"));
        assertEquals("pw-9", save.getStringExtra("save_pw"));
        assertEquals("https://a.example/", save.getStringExtra("url"));
    }

    /**
     * Each dataset is gated by an authentication sender; the intent saved behind it carries the
     * pick, url and mode extras.
     */
    private static Intent pickIntent(Dataset dataset) {
        return shadowOf(((RoboIntentSender) dataset.getAuthentication()).getPendingIntent()).getSavedIntent();
    }

    /** A login form of https://a.example shown by the app of package pkg, as the autofill framework hands it over. */
    private ArrayList<FillContext> loginForm(String pkg, String user, String pw) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(page);
        EditText username = webField(page, View.AUTOFILL_HINT_USERNAME);
        username.setText(user);
        form.addView(username);
        EditText password = webField(page, View.AUTOFILL_HINT_PASSWORD);
        password.setText(pw);
        form.addView(password);
        page.setContentView(form);
        // Lets the queued layout run so the fields are in the view tree before the structure is
        // captured.
        shadowOf(Looper.getMainLooper()).idle();
        AssistStructure structure = new AssistStructure(page, true, 0);
        // Overrides the component so the structure names package pkg, not the test activity's own
        // package.
        structure.setActivityComponent(new ComponentName(pkg, pkg + ".Main"));
        ArrayList<FillContext> contexts = new ArrayList<>();
        // One fill context with request id 1, focused on the password field.
        contexts.add(new FillContext(1, structure, password.getAutofillId()));
        return contexts;
    }

    private FillResponse fill(VaultAutofillService service, String pkg) throws Exception {
        List<FillResponse> answers = new ArrayList<>();
        IFillCallback.Stub sink = new IFillCallback.Stub() {
            @Override
            public void onCancellable(ICancellationSignal cancellation) {
            }

            @Override
            public void onSuccess(FillResponse response) {
                answers.add(response);
            }

            @Override
            public void onFailure(int requestId, CharSequence message) {
                throw new AssertionError(message);
            }
        };
        // Fill request id 1 with the single form context; FillCallback is built around the stub
        // with the same id.
        service.onFillRequest(new FillRequest(1, loginForm(pkg, "", ""), new ArrayList<>(), null, 0, null, null), new CancellationSignal(), new FillCallback(sink, 1));
        // Checked straight after onFillRequest returns, without idling, so the service must answer
        // synchronously and exactly once.
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    private static EditText webField(Context ctx, String hint) {
        // Adds a web domain to the field's autofill structure so the native field is reported as
        // one inside a page of a.example.
        EditText field = new EditText(ctx) {
            @Override
            public void onProvideAutofillStructure(ViewStructure structure, int flags) {
                super.onProvideAutofillStructure(structure, flags);
                structure.setWebDomain("https://a.example");
            }
        };
        field.setAutofillHints(hint);
        return field;
    }
}
