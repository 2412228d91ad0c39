package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.core.AuthManager;

import keystore.AndroidKeyStoreProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/** A web page opens on the stub web base, signed in through a handoff code the server knows. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void todoOpensOnTheWebBaseWithAHandoffCode() throws Exception {
        AuthManager.Companion.signIn(RuntimeEnvironment.getApplication(), "ann@example.com", "pw-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebScreenActivity.class).putExtra("path", "/todo");
        WebScreenActivity screen = Robolectric.buildActivity(WebScreenActivity.class, intent).setup().get();
        String url = null;
        // Polls at most 100 times, 50 ms apart (about 5 seconds), because the handoff URL is
        // loaded only after asynchronous work. The loop stops as soon as the last loaded URL
        // contains "handoff=".
        for (int i = 0; i < 100 && (url == null || !url.contains("handoff=")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            url = shadowOf(screen.pane.webView).getLastLoadedUrl();
        }
        assertTrue(url, url.startsWith(System.getProperty("galverex.web") + "/todo#handoff="));
        // 8 is the length of "handoff=", so the substring is the code alone, everything after it.
        assertEquals("ann@example.com", server.handoffUser(url.substring(url.indexOf("handoff=") + 8)));
    }
}
