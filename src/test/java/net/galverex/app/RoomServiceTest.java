package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;


import app.core.Language;
import app.ui3.RoomStore;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** J13: a room joined by its share link (the rooms panel's Go action) opens the room page, which starts RoomService with notification 7400. */
@RunWith(RobolectricTestRunner.class)
public class RoomServiceTest {
    final StubServer server = new StubServer();
    Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        Launcher.newViewModels();
    }

    static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void joiningByLinkStartsRoomServiceWithItsNotification() throws Exception {
        MainActivity main = (MainActivity) Launcher.openMain(app, new Intent(Intent.ACTION_VIEW, Uri.parse("net.galverex.app://open/focus")));
        // The rooms card on the Focus tab: Join room, paste the share link, Go.
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Join room"));
        shadowOf(Looper.getMainLooper()).idle();
        EditText code = editText(main.getWindow().getDecorView());
        code.setText("https://apphost.example/focus/rooms/abcde23456?from=share");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Go"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebScreenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/focus/rooms/abcde23456", open.getStringExtra("path"));
        WebScreenActivity screen = Robolectric.buildActivity(WebScreenActivity.class, open).setup().get();
        WebView web = screen.pane.webView;
        // Signed in, the page is loaded after a handoff code is asked for off the main thread.
        for (int i = 0; i < 100 && web.getUrl() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl()).contains("/focus/rooms/abcde23456"));
        // The page finishing its load is what the WebView's client hears.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RoomService.class.getName(), start.getComponent().getClassName());
        assertEquals("/focus/rooms/abcde23456", start.getStringExtra("path"));
        assertEquals("abcde23456", ((ha.h_2) RoomStore.loadRecentRooms(app, System.currentTimeMillis()).get(0)).getFirst());
        RoomService service = Robolectric.buildService(RoomService.class, start).create().startCommand(0, 1).get();
        assertTrue(RoomService.running);
        assertEquals(7400, shadowOf(service).getLastForegroundNotificationId());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("rooms", shown.getChannelId());
        assertEquals(Language.getString2(app, "rooms.ongoing"), String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue(service.wakeLock.isHeld());
    }
}
