/*
 * Runs DailyUploadWorker against a stub server with a signed-in user, usage access granted, screen
 * time opted in, and seven days of seeded screen events. With the dev.upload preference set, one
 * post to /v1/app/daily is expected: kind "screen", seven rows oldest first, each with 60 minutes
 * and one pickup. Without the preference the worker still succeeds but posts nothing. setUp moves
 * the default time zone, and tearDown restores it, closes the work manager and drops the cached
 * database instance.
 */
package net.galverex.app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import app.core.AuthManager;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;
import keystore.AndroidKeyStoreProvider;
import net.galverex.app.data.AppDb;
import net.galverex.app.Launcher;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowUsageStatsManager;
import server.StubServer;

/** With dev.upload on, DailyUploadWorker posts the last 7 days of screen time to /v1/app/daily; off, nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DailyUploadWorkerTest {
    private final StubServer server = new StubServer();
    /**
     * Captured when the test object is built, before setUp changes it, so tearDown can put the
     * original zone back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private Context ctx;
    private WorkManagerImpl workManager;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        ctx = RuntimeEnvironment.getApplication();
        // Built directly and installed as the delegate so WorkManager lookups made during the test
        // return this instance.
        workManager = WorkManagerImplExtKt.createWorkManager(ctx, new Configuration.Builder().build());
        WorkManagerImpl.setDelegate(workManager);
        AuthManager.Companion.signIn(ctx, "ann@example.com", "pw-1");
        // Blocks on the cancel result so no previously enqueued work is still pending when the
        // worker under test runs.
        workManager.cancelAllWork().getResult().get();
        // Usage access granted and screen time opted in; an hour on with one unlock on each of the last 7 days.
        shadowOf(ctx.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), ctx.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ctx.getSharedPreferences("ws", 0).edit().putString("dev.screen", "1").commit();
        // Minutes since midnight UTC, in 0..1439.
        long utcMinute = System.currentTimeMillis() / 60_000L % 1440;
        // Picks the offset that makes local time exactly 13:00 now, so each day's 10:00 to 11:00
        // events are in the past and inside that day. Example: at 16:40 UTC, utcMinute is 1000;
        // (780 - 1000) % 1440 is -220, adding 1440 and taking % 1440 again gives 1220.
        long offset = ((13 * 60 - utcMinute) % 1440 + 1440) % 1440;
        // Offsets above 720 minutes are turned negative, so 1220 becomes -220 (UTC-03:40). This
        // keeps the zone within ±12 hours, well inside ZoneOffset's ±18 hour limit.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((int) (offset > 720 ? offset - 1440 : offset) * 60)));
        ShadowUsageStatsManager usage = shadowOf(ctx.getSystemService(UsageStatsManager.class));
        for (int i = 0; i < 7; i++) {
            // 10:00 local time on the day i days back, taken in the zone just installed.
            long ten = LocalDate.now().minusDays(i).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            // Platform event types: 15 is screen interactive, 18 is keyguard hidden (the unlock)
            // at 10:30, and 16 is screen non-interactive at 11:00, giving 60 minutes on.
            usage.addEvent("android", ten, 15);
            usage.addEvent("android", ten + 1_800_000L, 18);
            usage.addEvent("android", ten + 3_600_000L, 16);
        }
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        WorkManagerImplExtKt.close(workManager);
        server.stop();
        // Clearing the cached instance makes the next test open its own database instead of
        // reusing this one's.
        AppDb.instance = null;
    }

    private ListenableWorker.Result runWorker() throws Exception {
        // The worker gets empty input data and is started directly rather than through the work
        // manager; startWork's future is awaited for the result.
        WorkerParameters params = Launcher.workerParameters(Data.EMPTY, 0);
        return new DailyUploadWorker(ctx, params).startWork().get();
    }

    @Test
    public void optedInPostsSevenDaysOfScreenTime() throws Exception {
        ctx.getSharedPreferences("ws", 0).edit().putString("dev.upload", "1").commit();
        assertEquals(ListenableWorker.Result.success(), runWorker());
        List<JSONObject> posts = server.requests("/v1/app/daily");
        assertEquals(1, posts.size());
        assertEquals("screen", posts.get(0).getString("kind"));
        JSONArray rows = posts.get(0).getJSONArray("rows");
        assertEquals(7, rows.length());
        for (int i = 0; i < 7; i++) {
            JSONObject row = rows.getJSONObject(i);
            // Rows run oldest first: row 0 is six days back and row 6 is today.
            assertEquals(LocalDate.now().minusDays(6 - i).toString(), row.getString("day"));
            assertEquals(60, row.getInt("minutes"));
            assertEquals(1, row.getInt("pickups"));
        }
    }

    @Test
    public void notOptedInPostsNothing() throws Exception {
        // dev.upload is never set in this test, so success must come with no request to the daily
        // endpoint.
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertTrue(server.requests("/v1/app/daily").isEmpty());
    }
}
