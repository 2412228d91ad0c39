/*
 * Exercises the chat path from page to notification to badge. The page posts a chat.setPeekToken
 * message over the WebView bridge, and the reply must report ok. Storing the token must schedule a
 * 15-minute ws-chat-peek work. Running ChatPeekWorker directly must then post one notification for
 * a message the stub server holds. A later chat.setUnread post updates the badge on a Home screen
 * that is already open. Each test gets its own StubServer with two users.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.webkit.WebView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import a8.BridgeInstaller;
import app.core.AuthManager;
import app.core.Endpoints;
import app.core.WebBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import keystore.AndroidKeyStoreProvider;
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

/** The page hands over its chat peek token; ws-chat-peek then notifies an unread message from the stub server; the page's unread count badges Home. */
@RunWith(RobolectricTestRunner.class)
public class ChatPeekTest {
    /**
     * Per instance, so every test starts and stops its own server in setUp and tearDown.
     */
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        // Clears the static AndroidViewModelFactory instance, so view models are built for this
        // test's Application rather than an earlier one.
        Launcher.newViewModels();
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        server.addUser("bob@example.com", "pw-2", "Bob");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aMessageForThePeekTokenIsNotified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the notification permission so the worker's notification is not refused.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AuthManager.Companion.signIn(app, "ann@example.com", "pw-1");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView view = new WebView(activity);
        // The name "WSApp" and the origin Endpoints.baseUrl given here are the same ones that
        // every BridgeInstaller.post call below uses.
        a8.e_2.a(view, "WSApp", Collections.singleton(Endpoints.baseUrl), new WebBridge(activity)::onPostMessage);
        List<String> replies = new ArrayList<>();
        // Collects the page-side replies. Only string replies are checked, so the byte form is
        // ignored.
        EventListener reply = new EventListener() {
            @Override
            public void postMessage(String message) {
                replies.add(message);
            }

            @Override
            public void postMessage(byte[] message) {
            }
        };
        String token = server.peekToken("ann@example.com");
        // The token expires one hour ahead: now plus 3,600,000 ms, in epoch milliseconds.
        String message = "{\"id\":\"p\",\"method\":\"chat.setPeekToken\",\"params\":{\"token\":\"" + token + "\",\"exp\":"
                + (System.currentTimeMillis() + 3_600_000L) + "}}";
        assertTrue(BridgeInstaller.post(view, "WSApp", Endpoints.baseUrl, true, message, reply));
        // Runs the queued main-thread work, so the handler has replied before replies.get(0) is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(replies.toString(), new JSONObject(replies.get(0)).getBoolean("ok"));
        assertTrue(Launcher.works(app).stream().anyMatch(w -> w[0].equals("ws-chat-peek") && w[2].equals("every 15 min")));

        server.addMessage("bob@example.com", "ann@example.com", "See you at 8");
        // Empty input on attempt 0. The worker is run directly instead of waiting for
        // WorkManager's 15-minute period.
        WorkerParameters params = Launcher.workerParameters(Data.EMPTY, 0);
        // get() blocks until the worker's future completes.
        assertEquals(ListenableWorker.Result.success(), new ChatPeekWorker(app, params).startWork().get());
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification, for the one message Bob sent.
        assertEquals(1, posted.size());
        assertEquals("chat-msg", posted.get(0).getChannelId());
        assertEquals("See you at 8", String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));

        // The chat page reports 3 unread; Home, already open, shows them as the badge beside "All features".
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until Home has rendered, so the unread count arrives at a screen that is already
        // open.
        HomeTabTest.awaitText(home, "All features");
        assertTrue(BridgeInstaller.post(view, "WSApp", Endpoints.baseUrl, true, "{\"id\":\"u\",\"method\":\"chat.setUnread\",\"params\":{\"count\":3}}", reply));
        List<String> shown = HomeTabTest.awaitText(home, "All features");
        // The badge is the text collected right after "All features": indexOf + 1.
        assertEquals(shown.toString(), "3", shown.get(shown.indexOf("All features") + 1));
    }
}
