/*
 * Tests the round trip between a WebView page and the music notification. A WebBridge's
 * onPostMessage is passed in together with a WebView, the name WSApp and the Endpoints.baseUrl
 * origin. A now-playing message is then posted as if from the page, and the EventListener collects
 * every reply. The service start that follows is replayed through a Robolectric service controller
 * to get MusicService's foreground notification. Pressing its pause button through
 * MusicActionReceiver must send a music.control event with the action toggle back to the page.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import a8.BridgeInstaller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.galverex.app.MusicActionReceiver;
import net.galverex.app.MusicService;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import webview.compat.EventListener;

/** The page's now-playing message shows the music notification; its buttons go back to the page as music.control. */
@RunWith(RobolectricTestRunner.class)
public class MusicBridgeTest {
    @Test
    public void nowPlayingShowsTheNotificationAndItsButtonReachesThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        WebView view = new WebView(activity);
        a8.e_2.a(view, "WSApp", Collections.singleton(Endpoints.baseUrl), new WebBridge(activity)::onPostMessage);
        List<String> page = new ArrayList<>();
        // Collects, in order, every text message sent back to the page; the byte form does not
        // occur in this test.
        EventListener reply = new EventListener() {
            @Override
            public void postMessage(String message) {
                page.add(message);
            }

            @Override
            public void postMessage(byte[] message) {
            }
        };
        assertTrue(BridgeInstaller.post(view, "WSApp", Endpoints.baseUrl, true,
                "{\"id\":\"m\",\"method\":\"music.nowPlaying\",\"params\":{\"title\":\"Blue\",\"artist\":\"Ann\",\"playing\":true,\"pos\":0,\"dur\":180000}}", reply));
        // The reply is delivered through the main looper, so it is drained before the reply is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first message back answers the request and must report ok; page.toString() shows all
        // replies if the check fails.
        assertTrue(page.toString(), new JSONObject(page.get(0)).getBoolean("ok"));

        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(MusicService.class.getName(), start.getComponent().getClassName());
        // The recorded start intent is replayed by hand: the service is created and then given its
        // start command.
        MusicService service = Robolectric.buildService(MusicService.class, start).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Blue", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // While playing, the second button is pause.
        Notification.Action pause = shown.actions[1];
        new MusicActionReceiver().onReceive(activity, shadowOf(pause.actionIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The last message to the page is read, because the earlier reply is still in the list.
        JSONObject control = new JSONObject(page.get(page.size() - 1));
        assertEquals("music.control", control.getString("event"));
        assertEquals("toggle", control.getJSONObject("data").getString("action"));
    }
}
