/*
 * Runs a first sign-in by e-mail end to end under Robolectric: from the gate past the first-run
 * pages, then through a WebScreenActivity whose page is played by posting an auth.complete message
 * over the WSApp bridge, then back to MainActivity with a result. The test then checks the Me
 * tab's nickname, plan and sync rows, and that Sign out asks first, keeps the access token on
 * Cancel and clears it on confirm. Unlike MainShellTest's helpers, this class's own texts collects
 * every TextView, hidden or not, and awaitText matches by substring.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import a8.BridgeInstaller;
import app.core.AuthManager;
import app.core.Endpoints;
import java.util.ArrayList;
import java.util.List;
import keystore.AndroidKeyStoreProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.StubServer;
import webview.compat.EventListener;

/** From the gate a new user signs in by e-mail; the Me tab shows the nickname and "Free"; sign out wipes the session. */
@RunWith(RobolectricTestRunner.class)
public class MeTabSignInTest {
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        Launcher.newViewModels();
        AndroidKeyStoreProvider.install();
        server.start();
        // The account that the page signs in with below; its nickname is expected on the Me tab.
        server.addUser("ann@example.com", "pw-1", "Ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Each round idles the looper and collects afresh, stopping as soon as any text contains
     * wanted; after 100 rounds the last texts are returned so the caller's assertion shows what
     * was on screen.
     */
    private static List<String> awaitText(MainActivity activity, String wanted) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            seen.clear();
            texts(activity.getWindow().getDecorView(), seen);
            if (seen.stream().anyMatch(t -> t.contains(wanted))) {
                break;
            }
            Thread.sleep(50);
        }
        return seen;
    }

    @Test
    public void aNewUserSignsInByEmailSeesNicknameAndFreeAndSignsOut() throws Exception {
        Launcher.online(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Past the first-run pages, the gate's e-mail button opens the sign-in page; the page (played
        // here) signs Ann in at the stub server and hands the app its one-time code over WSApp.
        MainShellTest.press(activity.getWindow().getDecorView(), "Skip");
        awaitText(activity, "Sign in with email");
        assertTrue(MainShellTest.press(activity.getWindow().getDecorView(), "Sign in with email"));
        // The gate starts the sign-in page for a result; its intent builds the WebScreenActivity
        // and later identifies the result handed back.
        Intent gate = shadowOf(activity).getNextStartedActivityForResult().intent;
        WebScreenActivity page = Robolectric.buildActivity(WebScreenActivity.class, gate).setup().get();
        List<String> heard = new ArrayList<>();
        // Records the bridge's string replies to the posted message; byte replies are ignored.
        EventListener reply = new EventListener() {
            @Override
            public void postMessage(String message) {
                heard.add(message);
            }

            @Override
            public void postMessage(byte[] message) {
            }
        };
        // connect returns the one-time code that the message below carries.
        String code = server.connect("ann@example.com", "pw-1", null);
        // The JSON request names the method auth.complete with the code as its parameter; replies
        // arrive through the listener.
        assertTrue(BridgeInstaller.post(page.pane.webView, "WSApp", Endpoints.baseUrl, true,
                "{\"id\":\"s\",\"method\":\"auth.complete\",\"params\":{\"code\":\"" + code + "\"}}", reply));
        // The page is expected to finish once the code has been exchanged; the loop waits up to
        // 100 rounds of about 50 ms.
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // A reply containing "connected":true must have come back through the listener.
        assertTrue(heard.toString(), heard.stream().anyMatch(m -> m.contains("\"connected\":true")));
        // receiveResult hands the page's OK result for the gate request to MainActivity.
        shadowOf(activity).receiveResult(gate, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        MainShellTest.press(activity.getWindow().getDecorView(), "Me");
        shadowOf(Looper.getMainLooper()).idle();
        MainShellTest.press(activity.getWindow().getDecorView(), "Sync now");
        List<String> shown = awaitText(activity, "Ann");
        assertTrue(shown.toString(), shown.contains("Ann"));
        // The plan line for this account must begin with Free.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Free")));
        // Sync now updates the sync row's status line.
        List<String> synced = awaitText(activity, "Last synced");
        assertTrue(synced.toString(), synced.stream().anyMatch(t -> t.startsWith("Last synced")));

        // Sign out asks first: its Cancel closes the dialog and keeps the session.
        ViewGroup shell = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        int layers = shell.getChildCount();
        MainShellTest.press(activity.getWindow().getDecorView(), "Sign out");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(shell.getChildAt(shell.getChildCount() - 1), "Cancel"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(layers, shell.getChildCount());
        // Cancel leaves the access token in place.
        assertNotNull(AuthManager.INSTANCE.getAccessToken(activity));
        // Sign out, then its confirm dialog's button: back to the gate, the session wiped.
        MainShellTest.press(activity.getWindow().getDecorView(), "Sign out");
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button also reads Sign out, so the press is aimed at the dialog layer alone
        // and not at the Me tab's button.
        assertTrue(MainShellTest.press(shell.getChildAt(shell.getChildCount() - 1), "Sign out"));
        List<String> gateAgain = awaitText(activity, "Skip");
        // Back at the gate: Skip is shown and Sign out is not, and the token below must be gone.
        assertTrue(gateAgain.toString(), gateAgain.contains("Skip") && !gateAgain.contains("Sign out"));
        assertNull(AuthManager.INSTANCE.getAccessToken(activity));
    }
}
