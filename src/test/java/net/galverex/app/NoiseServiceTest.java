/*
 * Checks the Focus tab's Pink noise chip against NoiseService under Robolectric with a plain
 * Application. The chip press queues a service start carrying kind "pink"; the test runs that
 * intent through a ServiceController itself, counts the audio written through ShadowAudioTrack,
 * and checks the foreground notification and its Stop action. Pressing Pink again requests a stop
 * and clears the chip's selected colour, and the saved NOISE_STOP intent then makes the service
 * stop itself and drop its track and thread on destroy.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.core.Language;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioTrack;

import server.StubServer;

/** The Focus tab's noise switch starts NoiseService, which plays generated noise in the foreground and stops on NOISE_STOP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoiseServiceTest {
    /**
     * Incremented by the listener and read by the polling loop below, hence an atomic counter.
     */
    private final AtomicInteger loud = new AtomicInteger();
    private final ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> {
        // Only mono 22050 Hz writes are counted; any other format is ignored.
        if (format.getSampleRate() != 22050 || format.getChannelCount() != 1) {
            return;
        }
        // Reads bytes as 16-bit little-endian samples, the low byte masked to unsigned and the
        // high byte shifted up with its sign: bytes 0x2C, 0x01 give 300, which counts, while 0x64,
        // 0x00 give 100, which does not. A trailing odd byte is skipped.
        for (int i = 0; i + 1 < data.length; i += 2) {
            if (Math.abs((short) ((data[i] & 0xFF) | (data[i + 1] << 8))) > 200) {
                loud.incrementAndGet();
            }
        }
    };

    private final StubServer server = new StubServer();

    @After
    public void tearDown() throws Exception {
        // Removing the listener stops it from counting audio in later tests.
        ShadowAudioTrack.removeAudioDataListener(listener);
        server.stop();
        Launcher.newViewModels();
    }

    /** The text colour of the shown text view holding the text, or 0. */
    private static int textColor(View v, String text) {
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) {
            return ((TextView) v).getCurrentTextColor();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            int color = textColor(((ViewGroup) v).getChildAt(i), text);
            // 0 is the not-found value, so the search moves on to the next child.
            if (color != 0) {
                return color;
            }
        }
        return 0;
    }

    @Test
    public void pinkNoiseStartsWritesSoundAndStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAudioTrack.addAudioDataListener(listener);
        // The Focus tab's noise switch: its Pink chip starts the service.
        server.start();
        // A refresh token is stored before the activity opens, as in MainShellTest.
        app.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
        Activity main = Launcher.openMain(app, new Intent(Intent.ACTION_VIEW, Uri.parse("net.galverex.app://open/focus")));
        // The chip label comes from Language, so the test presses the text shown for the current
        // language.
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), Language.getString2(app, "noise.pink")));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("pink", start.getStringExtra("kind"));
        // Robolectric only records the queued start, so building the service with that intent and
        // calling startCommand plays the delivery.
        ServiceController<NoiseService> controller = Robolectric.buildService(NoiseService.class, start).create().startCommand(0, 1);
        NoiseService service = controller.get();
        assertEquals("pink", NoiseService.currentKind);
        Notification n = shadowOf(service).getLastForegroundNotification();
        // The foreground notification must carry id 7010.
        assertEquals(7010, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(Language.getString2(app, "noise.pink"), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals(Language.getString2(app, "noise.stop"), String.valueOf(n.actions[0].title));
        // The Stop action sends NOISE_STOP to the service itself.
        Intent stop = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals("net.galverex.app.NOISE_STOP", stop.getAction());

        // Waits up to about 2 seconds (100 rounds of 20 ms) for at least 1000 loud samples.
        for (int i = 0; i < 100 && loud.get() < 1000; i++) {
            Thread.sleep(20);
        }
        assertTrue("noise samples written", loud.get() >= 1000);
        // Pink is drawn selected while it plays; pressing it again stops the service and no chip is selected.
        String pink = Language.getString2(app, "noise.pink");
        String white = Language.getString2(app, "noise.white");
        // Selected and unselected chips are told apart by their text colour.
        assertTrue(textColor(main.getWindow().getDecorView(), pink) != textColor(main.getWindow().getDecorView(), white));
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), pink));
        // Pressing the playing chip requests a stop, which the shadow records as a stopped
        // service.
        assertEquals(NoiseService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(textColor(main.getWindow().getDecorView(), white), textColor(main.getWindow().getDecorView(), pink));

        // The Stop action's intent, delivered as a second start, must make the service stop
        // itself.
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        // After destroy, the shared currentKind is back to empty and the track and thread are
        // released.
        assertEquals("", NoiseService.currentKind);
        assertEquals(null, service.track);
        assertEquals(null, service.thread);
    }
}
