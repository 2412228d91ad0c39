/*
 * Exercises MainActivity's shell under Robolectric: the tab bar, deep links, the theme setting,
 * pinning a widget from Me and clearing the page cache. Before each test a stub server starts and
 * a refresh token is stored under "auth.rt" in the "ws" preferences, ahead of any activity being
 * opened. The static helpers collect the visible texts of a view tree and press the innermost
 * clickable view holding a given text, and the package's other test classes reuse texts, collect
 * and press. A tab counts as shown when its name appears more than once: once in the bar and again
 * in the tab's own content.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import net.galverex.app.widget.StoreWidget;
import net.galverex.app.widget.WidgetConfigActivity;
import server.StubServer;

/** MainActivity shows the four tabs, a press switches the tab, and a deep link opens Focus. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * A server for each test instance, started in signIn and stopped in stop.
     */
    final StubServer server = new StubServer();
    Application app;

    @Before
    public void signIn() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the token is stored before any test opens the activity.
        app.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void tabBarShowsFourTabsAndAPressSwitchesTheTab() throws Exception {
        Activity main = Launcher.openMain(app, new Intent(Intent.ACTION_MAIN));
        List<String> texts = texts(main);
        for (String tab : new String[]{"Home", "Library", "Focus", "Me"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
        // Before the switch, Focus appears only in the bar; after the press a second Focus comes
        // from the tab's content, while Home stays at a single entry.
        assertEquals(1, count(texts, "Focus"));
        press(main.getWindow().getDecorView(), "Focus");
        shadowOf(Looper.getMainLooper()).idle();
        texts = texts(main);
        assertTrue(texts.toString(), count(texts, "Focus") > 1);
        assertFalse(texts.toString(), count(texts, "Home") > 1);
    }

    @Test
    public void focusLinkOpensFocus() throws Exception {
        // The deep link's path selects Focus at launch, so Home appears once, in the bar only.
        Activity main = Launcher.openMain(app, new Intent(Intent.ACTION_VIEW, Uri.parse("net.galverex.app://open/focus")));
        List<String> texts = texts(main);
        assertTrue(texts.toString(), count(texts, "Focus") > 1);
        assertEquals(texts.toString(), 1, count(texts, "Home"));
    }

    @Test
    public void aLinkedPageOpensOnceThoughTheScreenIsRecreated() throws Exception {
        // The link's path query parameter becomes the path extra of the activity it starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("net.galverex.app://open/me?path=/todo"))).setup();
        assertEquals("/todo", shadowOf(app).getNextStartedActivity().getStringExtra("path"));
        // recreate rebuilds the activity from saved state; afterwards no further activity start
        // may be queued, so the link leads to exactly one start.
        controller.recreate();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The screen's backdrop: the colour of the first view drawn with a plain background. */
    static int backdrop(View v) {
        // A plain colour of 0 is returned as 0, which callers read as not found, so the parent
        // moves on to its next child.
        if (v.getBackground() instanceof ColorDrawable) {
            return ((ColorDrawable) v.getBackground()).getColor();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            int color = backdrop(((ViewGroup) v).getChildAt(i));
            if (color != 0) {
                return color;
            }
        }
        return 0;
    }

    /** Me → Theme → [choice]; the choice recreates the activity, whose backdrop is returned. */
    private int chooseTheme(ActivityController<MainActivity> controller, String choice) {
        // Views are looked up through controller.get() each time because the choice recreates the
        // activity and the old instance's views no longer count.
        assertTrue(press(controller.get().getWindow().getDecorView(), "Me"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(press(controller.get().getWindow().getDecorView(), choice));
        shadowOf(Looper.getMainLooper()).idle();
        return backdrop(controller.get().findViewById(android.R.id.content));
    }

    @Test
    public void theThemeChosenInMeDrawsTheMainScreenUnderSystemNight() throws Exception {
        // The night qualifier makes the system default dark, so choosing Dark must draw the same
        // backdrop as the default, and Light must differ.
        RuntimeEnvironment.setQualifiers("+night");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        int system = backdrop(controller.get().findViewById(android.R.id.content));
        int light = chooseTheme(controller, "Light");
        assertEquals("light", app.getSharedPreferences("ws", 0).getString("theme", null));
        int dark = chooseTheme(controller, "Dark");
        assertEquals(system, dark);
        // Luminance is split at 0.5: the light backdrop must be above it and the dark one below
        // it.
        assertTrue(Color.luminance(light) > 0.5f && Color.luminance(dark) < 0.5f);
    }

    @Test
    public void addNewPinsATimeStoreWidgetThatMeListsAndOpens() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // With pin support on, Add new pins straight away and the shadow records an id for
        // StoreWidget.
        shadowOf(manager).setRequestPinAppWidgetSupported(true);
        Activity main = Launcher.openMain(app, new Intent(Intent.ACTION_MAIN));
        assertTrue(press(main.getWindow().getDecorView(), "Me"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(main).contains("No home-screen widgets yet"));
        assertTrue(press(main.getWindow().getDecorView(), "Add new"));
        shadowOf(Looper.getMainLooper()).idle();
        int[] ids = manager.getAppWidgetIds(new ComponentName(app, StoreWidget.class));
        assertEquals(1, ids.length);
        // No pending-pin entry may remain once the widget exists.
        assertEquals(null, app.getSharedPreferences("ws", 0).getString("pin.pending", null));
        // The placed widget shows the time; its row opens its settings.
        List<String> shown = HomeTabTest.awaitText((MainActivity) main, "Time");
        assertFalse(shown.toString(), shown.contains("No home-screen widgets yet"));
        assertTrue(press(main.getWindow().getDecorView(), "Time"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetConfigActivity.class.getName(), open.getComponent().getClassName());
        // The settings screen must receive the id of the placed widget.
        assertEquals(ids[0], open.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
    }

    @Test
    public void clearCacheInMeEmptiesThePageCacheAndSaysSo() throws Exception {
        // A 100-byte file is written under whtml in the files directory; Clear cache must delete
        // it.
        File page = new File(new File(app.getFilesDir(), "whtml"), "page.html");
        page.getParentFile().mkdirs();
        Files.write(page.toPath(), new byte[100]);
        Activity main = Launcher.openMain(app, new Intent(Intent.ACTION_MAIN));
        assertTrue(press(main.getWindow().getDecorView(), "Me"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(press(main.getWindow().getDecorView(), "Clear cache"));
        List<String> shown = HomeTabTest.awaitText((MainActivity) main, "Cache cleared");
        assertTrue(shown.toString(), shown.contains("Cache cleared"));
        assertFalse(page.exists());
    }

    /**
     * Counts exact matches, which tells a tab shown in the bar only (1) from one also shown as
     * content (more than 1).
     */
    static int count(List<String> texts, String text) {
        return (int) texts.stream().filter(text::equals).count();
    }

    /**
     * Visible texts of the whole window, in depth-first order.
     */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree, so hidden tabs add no
     * texts; a null text is added as "null" by String.valueOf.
     */
    public static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(String.valueOf(((TextView) v).getText()));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Clicks the nearest pressable view around the text. */
    public static boolean press(View v, String text) {
        List<String> inside = new ArrayList<>();
        collect(v, inside);
        // Subtrees that do not hold the text are pruned, so the search follows only the path down
        // to it.
        if (!inside.contains(text)) {
            return false;
        }
        // Children are tried first, so the deepest clickable view on the path takes the click.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (press(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // If no child handled it, this view clicks only when it is clickable; otherwise false
        // sends the parent on to its next child or to its own attempt.
        return v.isClickable() && v.performClick();
    }
}
