package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

/** J2d/J23: the Me tab's phone-data switches store their opt-ins; without Health Connect the health row offers the store. */
@RunWith(RobolectricTestRunner.class)
public class PhoneDataTest {
    private final StubServer server = new StubServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = Launcher.signedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void flatten(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                flatten(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first switch drawn after the row titled [title]. */
    private static CompoundButton switchAfter(View root, String title) {
        List<View> all = new ArrayList<>();
        flatten(root, all);
        boolean seen = false;
        for (View v : all) {
            seen |= v instanceof TextView && title.contentEquals(((TextView) v).getText());
            if (seen && v instanceof CompoundButton) {
                return (CompoundButton) v;
            }
        }
        return null;
    }

    @Test
    public void theSwitchesStoreTheOptInsAndHealthOffersTheStore() throws Exception {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(root, "Me"));
        shadowOf(Looper.getMainLooper()).idle();
        // The upload switch shows once a source is on.
        assertTrue(MainShellTest.texts(main).toString(), !MainShellTest.texts(main).contains("Upload daily data"));
        assertTrue(switchAfter(root, "Screen time").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", app.getSharedPreferences("ws", 0).getString("dev.screen", null));
        assertTrue(switchAfter(root, "Upload daily data").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", app.getSharedPreferences("ws", 0).getString("dev.upload", null));

        assertTrue(MainShellTest.press(root, "Health"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.texts(main).toString(), MainShellTest.texts(main).contains("Install Health Connect"));
        assertTrue(MainShellTest.press(root, "Get"));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.google.android.apps.healthdata", store.getDataString());
    }
}
