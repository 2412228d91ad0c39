/*
 * Drives WebBridge under Robolectric through a WebView message channel and checks the alarms and
 * notifications it leaves behind. setUp wires a new bridge to a fresh WebView. send posts one JSON
 * request, runs the main looper and returns the single reply, which is collected in the shared
 * replies list. fireAndTap then plays the device's part: it sends each scheduled alarm, taps each
 * posted notification and reports the pages opened. The tests count what the shadow AlarmManager
 * and NotificationManager hold after each request.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.webkit.WebView;

import a8.BridgeInstaller;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import webview.compat.EventListener;

/** The page sets to-do and routine reminders over WSApp; fired alarms post them, each tap opening its own page; bad and unknown requests get their errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebBridgeTest {
    /**
     * Holds every text reply the listener receives; send clears it first, so each call sees only
     * the reply to its own request.
     */
    private final List<String> replies = new ArrayList<>();
    private Activity activity;
    private WebView view;
    /**
     * Handed to every post; text replies are recorded, byte replies are ignored, so a byte reply
     * would make send fail its one-reply check.
     */
    private final EventListener reply = new EventListener() {
        @Override
        public void postMessage(String message) {
            replies.add(message);
        }

        @Override
        public void postMessage(byte[] message) {
        }
    };

    @Before
    public void setUp() {
        // A fully set-up activity supplies the context for both the WebView and the bridge;
        // POST_NOTIFICATIONS is granted so the reminders the tests count can be posted.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        view = new WebView(activity);
        WebBridge bridge = new WebBridge(activity);
        // Registers the bridge's onPostMessage under the name "WSApp" for the single origin
        // Endpoints.baseUrl, the same name and origin that send posts with.
        a8.e_2.a(view, "WSApp", Collections.singleton(Endpoints.baseUrl), bridge::onPostMessage);
    }

    private JSONObject send(String data) throws Exception {
        replies.clear();
        // The post must report true; idling the main looper then runs the bridge's queued work,
        // and exactly one reply is expected afterwards.
        assertTrue(BridgeInstaller.post(view, "WSApp", Endpoints.baseUrl, true, data, reply));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, replies.size());
        return new JSONObject(replies.get(0));
    }

    @Test
    public void twoRemindersSetTwoAlarmsAndEachTapOpensItsOwnTodo() throws Exception {
        // Both reminder tests store an "auth.rt" entry in the "ws" preferences before sending; the
        // refusal test sends without one.
        activity.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
        // The first item fires one hour (3,600,000 ms) ahead and the second 60,000 ms later, so
        // the next scheduled alarm must be the first item's.
        long at = System.currentTimeMillis() + 3_600_000L;
        JSONObject answer = send("{\"id\":\"r1\",\"method\":\"todo.setReminders\",\"params\":{\"items\":["
                + "{\"id\":\"0123456789abcdef01234567\",\"title\":\"Buy milk\",\"at\":" + at + "},"
                + "{\"id\":\"fedcba9876543210fedcba98\",\"title\":\"Call Bo\",\"at\":" + (at + 60_000L) + "}]}}");
        assertEquals("r1", answer.getString("id"));
        assertTrue(answer.getBoolean("ok"));
        ShadowAlarmManager alarms = shadowOf(activity.getSystemService(AlarmManager.class));
        assertEquals(2, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm first = alarms.peekNextScheduledAlarm();
        assertEquals(at, first.getTriggerAtMs());
        // The paths come back sorted, so this order is alphabetical rather than firing order.
        assertEquals(Arrays.asList("/todo?id=0123456789abcdef01234567", "/todo?id=fedcba9876543210fedcba98"), fireAndTap(alarms));
        List<Notification> posted = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertTrue(posted.stream().anyMatch(n -> "Buy milk".equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())));
        assertEquals("todo", posted.get(0).getChannelId());
        // A list of 31 followed by a list of one leaves one alarm.
        StringBuilder items = new StringBuilder();
        // Builds 31 items whose ids are i as 24-digit zero-padded hex (i = 10 gives 23 zeros then
        // "a"), all due at the same time.
        for (int i = 0; i < 31; i++) {
            items.append(i == 0 ? "" : ",").append("{\"id\":\"").append(String.format("%024x", i)).append("\",\"title\":\"T\",\"at\":").append(at).append("}");
        }
        send("{\"id\":\"r2\",\"method\":\"todo.setReminders\",\"params\":{\"items\":[" + items + "]}}");
        assertEquals(31, alarms.getScheduledAlarms().size());
        // Cutting items just after the first "}," keeps only the first object, so the third
        // request carries a single item.
        send("{\"id\":\"r3\",\"method\":\"todo.setReminders\",\"params\":{\"items\":[" + items.substring(0, items.indexOf("},") + 1) + "]}}");
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    /**
     * Two routines' alarms post two reminders; each reminder's tap opens its own routine. A to-do
     * whose id gives the evening routine's number (7415) shows beside it and opens its own page.
     */
    @Test
    public void twoSopRemindersEachOpenTheirOwnRoutine() throws Exception {
        activity.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
        long at = System.currentTimeMillis() + 3_600_000L;
        assertTrue(send("{\"id\":\"s1\",\"method\":\"sop.setReminders\",\"params\":{\"items\":["
                + "{\"id\":\"morning-run\",\"title\":\"Morning\",\"at\":" + at + "},"
                + "{\"id\":\"evening-close\",\"title\":\"Evening\",\"at\":" + (at + 60_000L) + "}]}}").getBoolean("ok"));
        assertTrue(send("{\"id\":\"t1\",\"method\":\"todo.setReminders\",\"params\":{\"items\":["
                + "{\"id\":\"00000000000000000000007f\",\"title\":\"Pay\",\"at\":" + (at + 120_000L) + "}]}}").getBoolean("ok"));
        assertEquals(Arrays.asList("/sop/run/evening-close", "/sop/run/morning-run", "/todo?id=00000000000000000000007f"), fireAndTap(shadowOf(activity.getSystemService(AlarmManager.class))));
        assertEquals("sop", shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0).getChannelId());
    }

    /** Fires every scheduled alarm in turn, then taps each posted reminder; the pages the taps open, sorted. */
    private List<String> fireAndTap(ShadowAlarmManager alarms) throws Exception {
        // Each alarm is sent and the looper idled before the next, so each receiver finishes its
        // work before the next alarm fires.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            alarm.operation.send();
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> opened = new ArrayList<>();
        // One activity start is expected per tap; each tap's "path" extra is read from the next
        // started activity.
        for (Notification n : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            n.contentIntent.send();
            opened.add(shadowOf(activity.getApplication()).getNextStartedActivity().getStringExtra("path"));
        }
        // A null comparator sorts by natural String order, so the result does not depend on alarm
        // or notification order.
        opened.sort(null);
        return opened;
    }

    @Test
    public void badParamsAndUnknownMethodAreRefused() throws Exception {
        // The item has no title and gives "at" as a string instead of a number.
        JSONObject bad = send("{\"id\":\"b\",\"method\":\"todo.setReminders\",\"params\":{\"items\":[{\"id\":\"x\",\"at\":\"soon\"}]}}");
        assertFalse(bad.getBoolean("ok"));
        assertEquals("bad_params", bad.getString("error"));
        JSONObject unknown = send("{\"id\":\"u\",\"method\":\"todo.explode\",\"params\":{}}");
        assertEquals("u", unknown.getString("id"));
        assertEquals("unknown_method", unknown.getString("error"));
        // Neither refused request scheduled an alarm.
        assertEquals(0, shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }
}
