/*
 * Tests email and browser sign-in against a local StubServer that starts with one registered
 * account. The tests drive AuthManager and then read the "ws" shared preferences directly to see
 * what was stored. They check that tokens are stored encrypted, that a token near expiry is
 * exchanged at the refresh endpoint, and that a 401 on refresh clears the session and local data.
 * They also check that the browser redirect completes a login. setUp installs the keystore
 * provider before any sign-in takes place.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import java.io.File;

import keystore.AndroidKeyStoreProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import net.galverex.app.MainActivity;
import server.StubServer;

/** Email sign-in against the stub server, the encrypted session, refresh before expiry, 401 wipe. */
@RunWith(RobolectricTestRunner.class)
public class AuthManagerTest {
    private final StubServer server = new StubServer();
    private Context ctx;
    /**
     * The same preference file the session is written to; the tests read keys such as auth.at,
     * auth.rt and auth.uid from it.
     */
    private SharedPreferences ws;

    @Before
    public void setUp() throws Exception {
        // Installed before any sign-in, so the encryption applied to stored tokens has a provider
        // to work with.
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        ctx = RuntimeEnvironment.getApplication();
        ws = ctx.getSharedPreferences("ws", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInStoresAnEncryptedSessionAndAWrongPasswordStoresNone() throws Exception {
        // A wrong password must surface as an HttpStatusException carrying the server's status,
        // and must leave no refresh token behind.
        HttpStatusException denied = assertThrows(HttpStatusException.class,
                () -> AuthManager.Companion.signIn(ctx, "ann@example.com", "wrong"));
        assertEquals(401, denied.statusCode);
        assertNull(ws.getString("auth.rt", null));

        String uid = AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        assertEquals(uid, ws.getString("auth.uid", null));
        String at = AuthManager.INSTANCE.getAccessToken(ctx);
        assertNotNull(at);
        // The raw token must not appear inside the stored value, yet decrypting that value gives
        // it back exactly, so the preference holds only the encrypted form.
        assertFalse(ws.getString("auth.at", "").contains(at));
        assertEquals(at, AppHelpers.decrypt(ws.getString("auth.at", null)));
        // The token opens the account: /user/info answers with its nickname.
        org.json.JSONObject me = AuthManager.Companion.requestApi("POST", "/user/info", new org.json.JSONObject().put("uid", uid), at, 5_000);
        assertEquals("Ann", me.getString("nickName"));
    }

    @Test
    public void aTokenWithinFiveMinutesOfExpiryIsRefreshed() throws Exception {
        // A four-minute lifetime puts the new token inside the five-minute refresh window at once,
        // so the first getAccessToken call must refresh rather than return the stored token.
        server.setAccessTtl(4 * 60_000L);
        AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        String first = AppHelpers.decrypt(ws.getString("auth.at", null));
        String fresh = AuthManager.INSTANCE.getAccessToken(ctx);
        assertNotEquals(first, fresh);
        assertEquals(1, server.requests("/v1/auth/ext/refresh").size());

        // The token from the earlier refresh still has a four-minute lifetime, so the first of the
        // two calls below refreshes once more (count 2) and gets an hour-long token, which the
        // second call returns unchanged.
        server.setAccessTtl(60 * 60_000L);
        assertEquals(AuthManager.INSTANCE.getAccessToken(ctx), AuthManager.INSTANCE.getAccessToken(ctx));
        assertEquals(2, server.requests("/v1/auth/ext/refresh").size());
    }

    @Test
    public void aRefreshAnswered401WipesTheSessionAndLocalData() throws Exception {
        // A one-minute lifetime makes the next getAccessToken call go to the refresh endpoint,
        // where the ended session answers 401.
        server.setAccessTtl(60_000L);
        AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        // Local data is planted before the wipe: a file under the files directory and a chat
        // preference, and both must be gone afterwards.
        File circle = new File(ctx.getFilesDir(), "circle/state.json");
        circle.getParentFile().mkdirs();
        assertTrue(circle.createNewFile());
        ws.edit().putString("chat.peekToken", "x").apply();

        // Ending the account's sessions on the server makes its refresh token invalid, so the
        // refresh is answered 401 and getAccessToken returns null.
        server.endSessions("ann@example.com");
        assertNull(AuthManager.INSTANCE.getAccessToken(ctx));
        assertNull(ws.getString("auth.rt", null));
        assertNull(ws.getString("auth.uid", null));
        assertNull(ws.getString("chat.peekToken", null));
        assertFalse(circle.exists());
    }

    @Test
    public void theBrowserLoginRedirectSignsIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AuthManager.Companion.startLogin(main);
        // Some of the browser URL's parameters follow '#'; turning it into '&' lets
        // getQueryParameter read ch and state from that part too.
        Uri page = Uri.parse(shadowOf(main).getNextStartedActivity().getDataString().replace('#', '&'));
        // The stub server logs in with the page's ch value and returns an authorization code,
        // which the redirect below delivers together with the same state.
        String code = server.connect("ann@example.com", "pw-1", page.getQueryParameter("ch"));
        // A second MainActivity, started with the app-scheme VIEW intent, plays the part of the
        // browser redirecting back into the app.
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("net.galverex.app://auth?code=" + code + "&state=" + page.getQueryParameter("state")))).setup();
        // The code exchange completes asynchronously, so the test polls up to 100 times at 50 ms,
        // about five seconds, for the refresh token, then drains the main looper.
        for (int i = 0; i < 100 && ws.getString("auth.rt", null) == null; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ws.getString("auth.rt", null));
        // After a successful exchange the saved auth.verifier must be gone.
        assertNull(ws.getString("auth.verifier", null));
    }
}
