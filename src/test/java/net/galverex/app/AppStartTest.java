/*
 * Checks what the app's start leaves behind under Robolectric and that background sync depends on
 * sign-in. The start should create two notification channels and a repeating 15-minute TIME_TICK
 * alarm. A periodic ws-sync work should appear only after a refresh token is stored and a fresh
 * App is created through Launcher.restart. One StubServer is shared by the whole class: it is
 * started before the first test and stopped after the last.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** App.onCreate (created from the manifest) sets up channels, the widget tick and, once signed in, ws-sync. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static final StubServer server = new StubServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startSetsChannelsAndTickAndSyncsOnlyWhenSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals("Focus alerts", String.valueOf(nm.getNotificationChannel("focus").getName()));
        assertNotNull(nm.getNotificationChannel("focus-run"));
        // 15 * 60 * 1000 = 900,000 ms. The alarm is matched by the action of the Intent saved in
        // its PendingIntent.
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream().anyMatch(a -> a.interval == 15 * 60 * 1000L
                && "net.galverex.app.TIME_TICK".equals(shadowOf(a.operation).getSavedIntent().getAction())));
        // Launcher.works puts each work's unique names in w[0]. Before sign-in, no work may carry
        // ws-sync.
        assertFalse(Launcher.works(app).stream().anyMatch(w -> w[0].equals("ws-sync")));

        // commit() writes synchronously, so the token is stored before the new App below reads the
        // preferences.
        app.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
        Launcher.restart(app);
        List<String[]> works = Launcher.works(app);
        // w[2] is the repeat interval in whole minutes: 1,800,000 ms / 60000 gives "every 30 min".
        assertTrue(works.stream().anyMatch(w -> w[0].equals("ws-sync") && w[2].equals("every 30 min")));
    }
}
