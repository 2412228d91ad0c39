/*
 * Drives MainActivity's Library tab under Robolectric against a StubServer seeded with catalog
 * items in two languages and two categories. Each test opens the tab, waits for the catalog rows,
 * then presses views by their text through MainShellTest.press and reads the visible texts back.
 * Work that finishes off the main thread is awaited by polling loops that idle the main looper and
 * sleep, giving up after 100 rounds so the assertion after the loop reports the failure. Changes
 * made in the app reach the server only after a pull on Home, so sync must run before awaitServer
 * checks the server's widget rows.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.time.Duration;
import java.util.List;
import net.galverex.app.data.AppDb;
import net.galverex.app.widget.StoreWidget;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

/** The Library tab lists the catalog of the current language, searches it, adds a widget and runs its row actions. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabTest {
    /**
     * A fresh stub server for each test instance; tearDown stops it.
     */
    private final StubServer server = new StubServer();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // The session is set up first, and the catalog added below reaches the app only through
        // the pull at the end of setUp.
        Launcher.signedIn(server);
        // Two English items and one Japanese one: the Japanese row must not show while English is
        // current, which the first test checks through "Tokei".
        server.addCatalogItem("en", "clock-1", "basic", "Clock", "time", false);
        server.addCatalogItem("en", "weather-1", "basic", "Weather", "sky", false);
        server.addCatalogItem("ja", "clock-ja", "basic", "Tokei", "time", false);
        // Each category key joins an item's fifth and third arguments with a colon, so "time" and
        // "basic" give "time:basic".
        server.addCategory("en", "time:basic", "basic", "Time");
        server.addCategory("en", "sky:basic", "basic", "Sky");
        // setup() takes the activity through create, start and resume; the idle that follows lets
        // posted main-thread work run before the pull.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The catalog comes with a sync: a pull on Home.
        assertTrue(HomeTabTest.pullable(activity.getWindow().getDecorView()).performLongClick());
    }

    @After
    public void tearDown() {
        server.stop();
        // The app keeps its Room database in a static; a later test must open its own, as a new process would.
        if (AppDb.instance != null) {
            AppDb.instance.close();
            AppDb.instance = null;
        }
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    /**
     * Depth-first search, children in index order, for the first EditText under v, or null when
     * there is none; the same call finds both the search box and the rename box.
     */
    private static EditText field(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = field(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for the ImageView whose content description equals name; String.valueOf
     * turns a missing description into "null", so an ordinary name never matches it.
     */
    private static ImageView cover(View v, String name) {
        if (v instanceof ImageView && name.equals(String.valueOf(v.getContentDescription()))) {
            return (ImageView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageView found = cover(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Switches to Library and waits until the Clock row is visible, which every test needs before
     * pressing rows.
     */
    private void openLibrary() throws Exception {
        assertTrue(MainShellTest.press(root(), "Library"));
        HomeTabTest.awaitText(activity, "Clock");
    }

    /** The pull on Home uploads the queued changes. */
    private void sync() throws Exception {
        // The pull control lives on Home, so the tab is switched and the looper idled before
        // pullable searches for it.
        assertTrue(MainShellTest.press(root(), "Home"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HomeTabTest.pullable(root()).performLongClick());
    }

    /**
     * Polls the server's widget rows for the test account until done accepts them or 100 rounds of
     * about 50 ms pass, and returns the last snapshot either way. Each round idles the main looper
     * so that app work posted there can move on.
     */
    private List<JSONObject> awaitServer(java.util.function.Predicate<List<JSONObject>> done) throws Exception {
        List<JSONObject> rows = server.rows("ann@example.com", "widgets");
        for (int i = 0; i < 100 && !done.test(rows); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            rows = server.rows("ann@example.com", "widgets");
        }
        return rows;
    }

    @Test
    public void listsTheCurrentLanguagesRowsAndASearchNarrowsThem() throws Exception {
        // English is current, so Clock and Weather appear while the Japanese Tokei item does not.
        openLibrary();
        List<String> shown = MainShellTest.texts(activity);
        assertTrue(shown.toString(), shown.contains("Clock") && shown.contains("Weather"));
        assertFalse(shown.toString(), shown.contains("Tokei"));
        // Each row's cover comes through the image loader from the server.
        ImageView cover = cover(root(), "Clock");
        // The cover loads asynchronously; up to 100 rounds of sleeping and idling let it land on
        // the main thread before the drawable is checked.
        for (int i = 0; i < 100 && cover.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(cover.getDrawable());

        // "weath" matches only the Weather title, so Clock must be gone once the looper has run
        // the pending work.
        field(root()).setText("weath");
        shadowOf(Looper.getMainLooper()).idle();
        shown = MainShellTest.texts(activity);
        assertTrue(shown.toString(), shown.contains("Weather"));
        assertFalse(shown.toString(), shown.contains("Clock"));

        // With nothing found, Try AI opens the generator with the query.
        field(root()).setText("moon phase");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(root(), "Try AI"));
        // The query is form-encoded into the path extra, so the space in "moon phase" becomes "+".
        assertEquals("/lib?aigen=1&prompt=moon+phase", shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
    }

    @Test
    public void addedWidgetIsPinnedRenamedAndDeletedOnTheServer() throws Exception {
        openLibrary();
        // Pressing the Clock row opens its actions, where Add is offered.
        assertTrue(MainShellTest.press(root(), "Clock"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(root(), "Add"));
        // Rename appears only once the add has finished, so waiting for it also proves the Added
        // status is shown.
        List<String> shown = HomeTabTest.awaitText(activity, "Rename");
        assertTrue(shown.toString(), shown.contains("Added"));
        assertTrue(MainShellTest.press(root(), "Preview"));
        // Preview starts an activity whose path carries the widget id and the current language.
        assertEquals("/r/preview?widget=clock-1&lang=en", shadowOf(activity).getNextStartedActivity().getStringExtra("path"));
        // The add reaches the server without a pull: exactly one row must arrive, holding the
        // catalog id.
        List<JSONObject> rows = awaitServer(r -> !r.isEmpty());
        assertEquals(1, rows.size());
        assertEquals("clock-1", rows.get(0).getString("widgetId"));
        // The server's answer replaces the local row (the shell's pending count goes away) before the actions use it.
        for (int i = 0; i < 100 && MainShellTest.texts(activity).stream().anyMatch(t -> t.endsWith(" pending")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        // A launcher that can't pin gets the manual guide; one that can tells PinReceiver, and the check after says so.
        assertTrue(MainShellTest.press(root(), "Pin to home screen"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.texts(activity).contains("Long-press the home screen to add a widget"));
        assertTrue(MainShellTest.press(root(), "OK"));
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        // From here the shadow reports pin support, so the same button takes the pin path instead
        // of showing the guide.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        assertTrue(MainShellTest.press(root(), "Pin to home screen"));
        // The shadow manager creates the widget id straight away, giving exactly one id for
        // StoreWidget.
        assertEquals(1, manager.getAppWidgetIds(new ComponentName(activity, StoreWidget.class)).length);
        // idleFor advances the main looper's simulated clock by ten seconds and runs the delayed
        // work due in that time, after which the confirmation must be shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(MainShellTest.texts(activity).toString(), MainShellTest.texts(activity).contains("Added to home screen"));

        assertTrue(MainShellTest.press(root(), "Rename"));
        shadowOf(Looper.getMainLooper()).idle();
        // The rename dialog's field is the first EditText found from the root.
        field(root()).setText("Desk clock");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(root(), "Save"));
        shown = HomeTabTest.awaitText(activity, "Desk clock");
        assertTrue(shown.toString(), shown.contains("Desk clock"));
        // The new title stays local until the Home pull uploads it; awaitServer then waits for the
        // server's title to change.
        sync();
        assertEquals("Desk clock", awaitServer(r -> r.get(0).optString("title").equals("Desk clock")).get(0).getString("title"));

        // sync left Home on screen, so Library is opened again before the Clock row can be
        // pressed.
        openLibrary();
        assertTrue(MainShellTest.press(root(), "Clock"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(root(), "Delete"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.texts(activity).toString(), MainShellTest.texts(activity).contains("Delete this widget?"));
        // The second Delete press answers the confirmation dialog.
        assertTrue(MainShellTest.press(root(), "Delete"));
        sync();
        // After the pull, the server must hold no widget rows for the account.
        assertTrue(awaitServer(List::isEmpty).isEmpty());
    }
}
