/*
 * Checks pull-to-refresh on Home for a signed-in user against a per-test StubServer. A long press
 * stands in for the pull: it should bring in a widget and a calendar event added after the screen
 * opened, and with the server stopped it should end in a failure message. The static helpers
 * awaitText and pullable are also used from ChatPeekTest and Launcher.
 */
package net.galverex.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
import server.StubServer;

/** Signed in, the Home tab shows the user's widget and next calendar event once a pull has synced them. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Per instance, so each test starts and stops its own server.
     */
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        Launcher.newViewModels();
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        // Catalog entry "clock-1", which the widget added in the pull test refers to.
        server.addCatalogItem("en", "clock-1", "basic", "Clock", "time", false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Idles the main looper and re-reads all texts, up to 100 times with 50 ms between rounds. The
     * match is by substring. The last list is returned even when nothing matched, so callers
     * assert on it and print it on failure.
     */
    static List<String> awaitText(MainActivity activity, String wanted) throws InterruptedException {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            seen = MainShellTest.texts(activity);
            if (seen.stream().anyMatch(t -> t.contains(wanted))) {
                break;
            }
            Thread.sleep(50);
        }
        return seen;
    }

    /** The first view that takes a long press: the pull-to-refresh box (a long press stands for the pull). */
    static View pullable(View v) {
        // The first long-clickable view in depth-first order.
        if (v.isLongClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = pullable(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pullSyncsTheUsersWidgetAndNextEventOntoHome() throws Exception {
        AuthManager.Companion.signIn(RuntimeEnvironment.getApplication(), "ann@example.com", "pw-1");
        // Marks the network online and validated, which WorkManager needs to count it as
        // connected.
        Launcher.online(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing has been added yet, so the widget must be absent before the pull.
        assertFalse(MainShellTest.texts(activity).toString(), MainShellTest.texts(activity).contains("Desk clock"));

        // Added after the screen opened, so only the pull's sync can bring them onto Home. The
        // event starts two hours (7,200,000 ms) ahead.
        server.addWidget("ann@example.com", "clock-1", "Desk clock");
        long start = System.currentTimeMillis() + 2 * 3600_000L;
        server.addEvent("ann@example.com", "Dentist", start, start + 3600_000L, false);
        assertTrue(pullable(activity.getWindow().getDecorView()).performLongClick());
        awaitText(activity, "Dentist");
        // The two texts are awaited one after the other. The list from the second wait is what
        // gets checked.
        List<String> shown = awaitText(activity, "Desk clock");
        assertTrue(shown.toString(), shown.contains("Desk clock"));
        // Matched by prefix, since the event's line may carry more text after its title.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Next: Dentist")));

        // Shortcuts › All features shows the feature grid; Back returns to Home.
        assertTrue(MainShellTest.press(activity.getWindow().getDecorView(), "All features"));
        shown = awaitText(activity, "Tools");
        // The grid replaces Home's content, so the widget is gone while it shows.
        assertTrue(shown.toString(), shown.contains("Tools") && shown.contains("Routines") && !shown.contains("Desk clock"));
        assertTrue(MainShellTest.press(activity.getWindow().getDecorView(), "Back"));
        shown = awaitText(activity, "Desk clock");
        assertTrue(shown.toString(), shown.contains("Desk clock") && !shown.contains("Tools"));
    }

    /** A pull whose sync fails (the server is gone) clears the syncing pill and says some items didn't sync. */
    @Test
    public void failedPullSaysSomeItemsDidNotSync() throws Exception {
        AuthManager.Companion.signIn(RuntimeEnvironment.getApplication(), "ann@example.com", "pw-1");
        Launcher.online(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With the server gone, the pull's sync fails.
        server.stop();
        assertTrue(pullable(activity.getWindow().getDecorView()).performLongClick());
        List<String> shown = awaitText(activity, "Some items didn't sync");
        assertTrue(shown.toString(), shown.contains("Some items didn't sync"));
        // The syncing pill must be cleared when the sync fails.
        assertFalse(shown.toString(), shown.contains("Syncing…"));
    }
}
