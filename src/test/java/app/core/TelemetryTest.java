/*
 * Tests the daily telemetry ping against a StubServer. setUp seeds the "telemetry" preferences
 * with an id and JSON count maps under f and e, one f name being one the ping leaves out.
 * sendDailyIfNeeded sends in the background and stores the day it sent under "sent", which
 * awaitSent polls for. The tests check that a second call on the same day sends nothing, that only
 * known counts are sent and every count read is cleared, and that setting "on" to false stops the
 * ping.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.StubServer;

/** Counted screens and events go out in at most one ping a day, and none while telemetry is off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryTest {
    private final StubServer server = new StubServer();
    private Context ctx;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server.start();
        ctx = RuntimeEnvironment.getApplication();
        prefs = ctx.getSharedPreferences("telemetry", Context.MODE_PRIVATE);
        // Seeded with apply, which updates the in-memory values at once, so the first call already
        // sees them.
        prefs.edit().putString("id", "0123456789abcdef0123456789abcdef").putString("f", "{\"me\":2,\"bogus\":5}")
                .putString("e", "{\"login_ok\":1}").apply();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void awaitSent() throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, until "sent" equals today; it does
        // not fail by itself, which leaves the ping count to show a missing send.
        for (int i = 0; i < 100 && !Telemetry.today().equals(prefs.getString("sent", "")); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void atMostOnePingADayCarryingTheKnownCounts() throws Exception {
        Telemetry.sendDailyIfNeeded(ctx);
        awaitSent();
        // A second call on the same day; the 300 ms sleep gives any second send time to reach the
        // server before the requests are counted.
        Telemetry.sendDailyIfNeeded(ctx);
        Thread.sleep(300);
        List<JSONObject> pings = server.requests("/v1/client/ping");
        assertEquals(1, pings.size());
        JSONObject ping = pings.get(0);
        assertEquals(2, ping.getJSONObject("f").getInt("me"));
        // bogus is not a known name, so it is left out of the ping.
        assertTrue(!ping.getJSONObject("f").has("bogus"));
        assertEquals(1, ping.getJSONObject("e").getInt("login_ok"));
        // The counts read for the ping are taken off, unknown names too; counts made during the send would stay.
        assertEquals("{}", prefs.getString("f", null));
        assertEquals("{}", prefs.getString("e", null));
    }

    @Test
    public void noPingWhileTelemetryIsOff() throws Exception {
        // Telemetry is turned off before the call; the 300 ms sleep leaves time for any send to
        // arrive before the requests are counted.
        prefs.edit().putBoolean("on", false).apply();
        Telemetry.sendDailyIfNeeded(ctx);
        Thread.sleep(300);
        assertEquals(0, server.requests("/v1/client/ping").size());
    }
}
