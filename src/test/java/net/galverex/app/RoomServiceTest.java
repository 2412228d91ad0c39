/*
 * Follows a room from joining by share link to its foreground service. With a refresh token
 * stored, the test opens MainActivity on the Focus deep link, pastes the room link and presses Go.
 * It then builds the WebScreenActivity that was started and waits for the room page URL, and
 * reports the page as finished, which starts RoomService. Next the page's room.status message is
 * sent through the WSApp bridge and the foreground notification 7400 is checked. Last, it reopens
 * the Focus tab to find the room listed among recent rooms.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;


import a8.BridgeInstaller;
import app.core.Endpoints;
import app.core.Language;
import app.ui3.RoomStore;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;
import webview.compat.EventListener;

/**
 * A room joined by its share link (the rooms panel's Go action) opens the room page, which starts RoomService with
 * notification 7400; the page's room status shows there, and the room is listed among the recent rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomServiceTest {
    final StubServer server = new StubServer();
    Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        // Stores a refresh token under "auth.rt" so the app treats itself as signed in; commit
        // writes it right away, before any activity reads the preferences.
        app.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // Runs after the server has stopped, once the test has finished with the shared app state.
        Launcher.newViewModels();
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null when there is none.
     */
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
        // The pasted link has a host and a query string; the expected path keeps only
        // "/focus/rooms/abcde23456", so both the host and "?from=share" are dropped.
        code.setText("https://apphost.example/focus/rooms/abcde23456?from=share");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Go"));
        shadowOf(Looper.getMainLooper()).idle();

        // The activity started by Go is read before the WebScreenActivity is built, and that same
        // intent is used to build it.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WebScreenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("/focus/rooms/abcde23456", open.getStringExtra("path"));
        WebScreenActivity screen = Robolectric.buildActivity(WebScreenActivity.class, open).setup().get();
        WebView web = screen.pane.webView;
        // Signed in, the page is loaded after a handoff code is asked for off the main thread.
        for (int i = 0; i < 100 && web.getUrl() == null; i++) {
            // Polls for up to 100 rounds of 20 ms while the WebView URL is still null;
            // String.valueOf below turns a null URL into a readable failure message.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(web.getUrl()), String.valueOf(web.getUrl()).contains("/focus/rooms/abcde23456"));
        // The page finishing its load is what the WebView's client hears.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());

        // The page finishing its load is what starts the service, so the next started service is
        // RoomService, with the same path as the page.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(RoomService.class.getName(), start.getComponent().getClassName());
        assertEquals("/focus/rooms/abcde23456", start.getStringExtra("path"));
        // Loaded with the current time, the recent-room list puts the joined room first, and its
        // first field is the id without the link parts.
        assertEquals("abcde23456", ((ha.h_2) RoomStore.loadRecentRooms(app, System.currentTimeMillis()).get(0)).getFirst());
        // create() then startCommand with flags 0 and start id 1 runs the service the way the
        // system would for this intent.
        RoomService service = Robolectric.buildService(RoomService.class, start).create().startCommand(0, 1).get();
        assertTrue(RoomService.running);
        assertEquals(7400, shadowOf(service).getLastForegroundNotificationId());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("rooms", shown.getChannelId());
        assertEquals(Language.getString2(app, "rooms.ongoing"), String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Along with the foreground notification, the service holds a wake lock while a room is
        // running.
        assertTrue(service.wakeLock.isHeld());

        // The room page sends its status: the notification shows the countdown and the members.
        long endsAt = System.currentTimeMillis() + 600_000L;
        // The room ends 600000 ms (10 minutes) from now, of a 1500000 ms (25 minute) total, with 3
        // members in round 2.
        String status = "{\"id\":\"s\",\"method\":\"room.status\",\"params\":{\"phase\":\"focus\",\"running\":true,\"endsAt\":" + endsAt
                + ",\"leftMs\":600000,\"totalMs\":1500000,\"members\":3,\"round\":2}}";
        List<String> replies = new ArrayList<>();
        // Sends the status as a message to the WSApp bridge with Endpoints.baseUrl; the listener
        // collects the bridge's string replies, and the byte version is left empty.
        assertTrue(BridgeInstaller.post(web, "WSApp", Endpoints.baseUrl, true, status, new EventListener() {
            @Override
            public void postMessage(String message) {
                replies.add(message);
            }

            @Override
            public void postMessage(byte[] message) {
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();
        // The first reply is JSON with ok set to true, which shows the bridge accepted
        // room.status.
        assertTrue(replies.toString(), new JSONObject(replies.get(0)).getBoolean("ok"));
        // Reading notification 7400 from the NotificationManager shows that the status updated the
        // same notification the service started with.
        Notification live = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7400);
        assertEquals("Focusing", String.valueOf(live.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("3 people \u00b7 round 2", String.valueOf(live.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The notification's time is endsAt, and with the count-down flag set the chronometer
        // counts down to the end of the room.
        assertEquals(endsAt, live.when);
        assertTrue(live.extras.getBoolean(Notification.EXTRA_CHRONOMETER_COUNT_DOWN));

        // Back on the Focus tab the room is a recent-room chip with its id.
        main = (MainActivity) Launcher.openMain(app, new Intent(Intent.ACTION_VIEW, Uri.parse("net.galverex.app://open/focus")));
        // The id is shown in upper case and split after five characters, so "abcde23456" becomes
        // "ABCDE-23456".
        assertTrue(MainShellTest.texts(main).toString(), MainShellTest.texts(main).contains("Room ABCDE-23456"));
    }
}
