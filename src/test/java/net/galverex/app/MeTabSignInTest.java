package net.galverex.app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.AuthManager;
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

/** J3 + J2d: a new user signs in by e-mail; the Me tab shows the nickname and "Free"; sign out wipes the session. */
@RunWith(RobolectricTestRunner.class)
public class MeTabSignInTest {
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
    public void signedInUserSeesNicknameAndFreeOnTheMeTab() throws Exception {
        AuthManager.Companion.signIn(RuntimeEnvironment.getApplication(), "ann@example.com", "pw-1");
        Launcher.online(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        MainShellTest.press(activity.getWindow().getDecorView(), "Me");
        shadowOf(Looper.getMainLooper()).idle();
        MainShellTest.press(activity.getWindow().getDecorView(), "Sync now");
        List<String> shown = awaitText(activity, "Ann");
        assertTrue(shown.toString(), shown.contains("Ann"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Free")));
        // Sync now updates the sync row's status line.
        List<String> synced = awaitText(activity, "Last synced");
        assertTrue(synced.toString(), synced.stream().anyMatch(t -> t.startsWith("Last synced")));

        AuthManager.Companion.logout(activity);
        assertNull(AuthManager.INSTANCE.getAccessToken(activity));
    }
}
