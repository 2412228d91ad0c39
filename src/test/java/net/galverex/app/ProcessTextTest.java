/*
 * Checks that a text field on the circles screen offers another app's text action in its selection
 * menu, and that picking it passes along the selected text. The test signs Ann in against a
 * StubServer, opens CircleActivity, presses Join and types into the field. It then selects the
 * first word and opens a floating action mode through the field's own selection callback. The
 * TranslateApp package manager shadow, registered through @Config, is what makes the other app's
 * PROCESS_TEXT activity exist on the device.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ActionMode;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.core.AuthManager;
import java.util.List;
import keystore.AndroidKeyStoreProvider;
import net.galverex.app.circle.CircleActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import server.StubServer;

/** A text field's selection menu lists another app's PROCESS_TEXT activity; picking it starts it on the selected text. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProcessTextTest.TranslateApp.class)
public class ProcessTextTest {
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        // The keystore provider is installed before anything signs in, since sign-in runs in the
        // test body after this setup.
        AndroidKeyStoreProvider.install();
        server.start();
        // The account signed in with below must already exist on the running server.
        server.addUser("ann@example.com", "pw-1", "Ann");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPickedProcessTextActivityGetsTheSelection() throws Exception {
        AuthManager.Companion.signIn(RuntimeEnvironment.getApplication(), "ann@example.com", "pw-1");
        CircleActivity circles = Robolectric.buildActivity(CircleActivity.class).setup().get();
        // Polls for the Join button for up to 100 rounds of a 50 ms sleep plus an idle, because
        // the screen loads its content after opening.
        for (int i = 0; i < 100 && !MainShellTest.texts(circles).contains("Join"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(MainShellTest.press(circles.getWindow().getDecorView(), "Join"));
        shadowOf(Looper.getMainLooper()).idle();
        field(circles.getWindow().getDecorView()).setText("bonjour tout le monde");
        // Typing recomposes the screen, so the shown field is a new view.
        shadowOf(Looper.getMainLooper()).idle();
        EditText field = field(circles.getWindow().getDecorView());
        // Characters 0 to 7 cover exactly "bonjour", the seven letters expected later as
        // EXTRA_PROCESS_TEXT.
        field.setSelection(0, 7);
        // The selection menu opens as the platform opens it for a selection; its last item is the other app's.
        ActionMode mode = field.startActionMode(field.getCustomSelectionActionModeCallback(), ActionMode.TYPE_FLOATING);
        // Takes the last item in the menu; the other app's entry is expected to come after the
        // app's own items.
        MenuItem item = mode.getMenu().getItem(mode.getMenu().size() - 1);
        assertEquals("Translate", item.getTitle().toString());
        // performIdentifierAction runs the item as a tap would, and returns true when the item was
        // handled.
        assertTrue(mode.getMenu().performIdentifierAction(item.getItemId(), 0));
        Intent started = shadowOf(circles).getNextStartedActivity();
        assertEquals(Intent.ACTION_PROCESS_TEXT, started.getAction());
        // The started component's class is the activity name the shadow reported, which shows the
        // intent came from the resolved entry.
        assertEquals("com.example.translate.TranslateActivity", started.getComponent().getClassName());
        assertEquals("bonjour", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
    }

    /**
     * The device has another app's exported "Translate" activity for PROCESS_TEXT text/plain.
     * (Robolectric's own queryIntentActivities needs a newer Guava than the build's 31.1-android.)
     */
    @Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
    public static class TranslateApp extends ShadowApplicationPackageManager {
        /**
         * Overrides only the query for text-processing activities: an intent with action
         * PROCESS_TEXT and type "text/plain" gets one made-up result, and any other intent goes to
         * Robolectric's own implementation.
         */
        @Implementation
        @Override
        protected List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
            if (!Intent.ACTION_PROCESS_TEXT.equals(intent.getAction()) || !"text/plain".equals(intent.getType())) {
                return super.queryIntentActivities(intent, flags);
            }
            ResolveInfo translate = new ResolveInfo();
            translate.activityInfo = new ActivityInfo();
            // The package name differs from the app's own, and exported is set, so the entry looks
            // like another app's activity that can be started.
            translate.activityInfo.packageName = "com.example.translate";
            translate.activityInfo.name = "com.example.translate.TranslateActivity";
            translate.activityInfo.exported = true;
            // nonLocalizedLabel gives the menu a title without resources from another package,
            // which is where the "Translate" title comes from.
            translate.nonLocalizedLabel = "Translate";
            return List.of(translate);
        }
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null if there is none.
     */
    private static EditText field(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = field(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
