/*
 * Robolectric tests for the phone data section of the Me tab, run on an app signed in against a
 * StubServer. openMe opens MainActivity and presses Me. switchAfter walks the view tree and finds
 * the switch that follows a given title, and each test clicks that switch and reads the stored
 * value back from the "ws" preferences. For birthdays and calendar, a DeviceRows provider
 * registered under the contacts or calendar authority answers the app's queries with one fixed
 * row. The birthday test also checks the permission request, the scheduled work and the
 * notification it posts, and the calendar test checks that the event reaches the Focus agenda.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import server.StubServer;

/** Phone data opens its page; its switches store their opt-ins (birthdays and calendar after their permission); without Health Connect the health row offers the store. */
@RunWith(RobolectricTestRunner.class)
public class PhoneDataTest {
    private final StubServer server = new StubServer();
    private Application app;
    /**
     * Holds the WorkManager singleton found before the test, so tearDown can put it back once this
     * test's own instance is no longer needed.
     */
    private WorkManagerImpl kept;

    @Before
    public void setUp() throws Exception {
        // A device starts a new process: no WorkManager kept from an earlier test's app (put back after).
        kept = ReflectionHelpers.getStaticField(WorkManagerImpl.class, "sDefaultInstance");
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        // Clearing the delegate as well as the static instance means the signed-in app built on
        // the next line has nothing left over from an earlier test to pick up.
        WorkManagerImpl.setDelegate(null);
        app = Launcher.signedIn(server);
    }

    @After
    public void tearDown() {
        // Restored even if the test failed, so a later test class that relies on the earlier
        // WorkManager instance still finds it.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", kept);
        server.stop();
    }

    /**
     * Collects the tree depth-first in pre-order: each parent comes before its children, and
     * earlier siblings come before later ones.
     */
    private static void flatten(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                flatten(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The first switch drawn after the row titled [title]. */
    private static CompoundButton switchAfter(View root, String title) {
        List<View> all = new ArrayList<>();
        flatten(root, all);
        // Once a TextView with the title text has been passed, seen stays true, because |= never
        // resets it.
        boolean seen = false;
        for (View v : all) {
            // contentEquals compares characters only, so a styled or spanned title still matches
            // plain title text.
            seen |= v instanceof TextView && title.contentEquals(((TextView) v).getText());
            // A CompoundButton is itself a TextView, so a switch whose own text equals the title
            // is returned directly.
            if (seen && v instanceof CompoundButton) {
                return (CompoundButton) v;
            }
        }
        // Null when the title never shows or no switch follows it, and the caller's performClick
        // then fails the test with a NullPointerException.
        return null;
    }

    /**
     * One pass over the Screen time, Upload daily data and Health rows, reading each effect
     * straight after its click.
     */
    @Test
    public void theSwitchesStoreTheOptInsAndHealthOffersTheStore() throws Exception {
        // Sets the usage-stats app-op to allowed for this app's uid and package before the
        // activity opens, so the Screen time switch is tried with that access already granted.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        MainActivity main = openMe();
        View root = main.getWindow().getDecorView();
        // The row opens its web page.
        assertTrue(MainShellTest.press(root, "Phone data"));
        // getNextStartedActivity removes the oldest recorded start, so this is the start caused by
        // pressing the row.
        assertEquals("/user?tab=countConnect", shadowOf(app).getNextStartedActivity().getStringExtra("path"));
        // The upload switch shows once a source is on.
        assertTrue(MainShellTest.texts(main).toString(), !MainShellTest.texts(main).contains("Upload daily data"));
        assertTrue(switchAfter(root, "Screen time").performClick());
        // Idling runs the work the click posted to the main looper, so the preference has been
        // written before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The opt-in is stored as the string "1", not as a boolean.
        assertEquals("1", app.getSharedPreferences("ws", 0).getString("dev.screen", null));
        assertTrue(switchAfter(root, "Upload daily data").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", app.getSharedPreferences("ws", 0).getString("dev.upload", null));

        assertTrue(MainShellTest.press(root, "Health"));
        shadowOf(Looper.getMainLooper()).idle();
        // No Health Connect package is set up in this test environment, so the Health row shows
        // the install prompt.
        assertTrue(MainShellTest.texts(main).toString(), MainShellTest.texts(main).contains("Install Health Connect"));
        assertTrue(MainShellTest.press(root, "Get"));
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata", store.getDataString());
    }

    /**
     * setup() drives the activity through create, start and resume and makes it visible; each idle
     * lets the screen settle before the next press or lookup.
     */
    private MainActivity openMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Me"));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The phone's contacts or calendar: each query answers one row, in the columns asked for. */
    public static class DeviceRows extends ContentProvider {
        /**
         * Set by the test on the instance returned by setupContentProvider, before anything
         * queries it; the number of values must equal the number of columns the app asks for,
         * because MatrixCursor rejects a row of another length.
         */
        Object[] row;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, selection, arguments and sort order, so every query to this authority
         * gets the same single row.
         */
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /**
     * Polls for up to 100 rounds of idle plus a 50 ms sleep, about 5 s, and returns quietly on
     * timeout; callers then repeat the check as an assertion so a timeout fails with a message.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Covers the opt-in in three steps: permission denied, then granted with the daily check run,
     * then switched off again.
     */
    @Test
    public void birthdaysSwitchAsksForContactsSchedulesTheCheckAndStoresTheOptIn() throws Exception {
        LocalDate today = LocalDate.now();
        // The birthday is today's month and day in the year-less "--MM-DD" form, for example
        // "--03-05" on 5 March, so the check finds a birthday on the day the test runs.
        Robolectric.setupContentProvider(DeviceRows.class, ContactsContract.AUTHORITY).row =
                new Object[]{"Bob", String.format("--%02d-%02d", today.getMonthValue(), today.getDayOfMonth())};
        MainActivity main = openMe();
        View root = main.getWindow().getDecorView();
        // Denied: only the message.
        assertTrue(switchAfter(root, "Birthdays").performClick());
        // The click only records a permission request; the test answers it itself by passing the
        // same request code and permissions back.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        await(() -> MainShellTest.texts(main).contains("Permission denied"));
        assertTrue(MainShellTest.texts(main).toString(), MainShellTest.texts(main).contains("Permission denied"));
        // A denied request leaves the key unwritten, so it reads as null rather than "0".
        assertEquals(null, app.getSharedPreferences("ws", 0).getString("dev.bday", null));
        // Granted: stored, the daily check scheduled, and today's birthday notified.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // With READ_CONTACTS granted on the shadow, the second click is expected to store the
        // opt-in without a denial.
        assertTrue(switchAfter(root, "Birthdays").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", app.getSharedPreferences("ws", 0).getString("dev.bday", null));
        // Looks for a work entry whose first field is "birthday" and whose fourth field names a
        // class ending in BirthdayWorker.
        assertTrue(Launcher.works(app).stream().anyMatch(w -> w[0].equals("birthday") && w[3].endsWith("BirthdayWorker")));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // The enqueued check runs (WorkManager waits on the main looper's clock) and notifies today's birthday.
        for (int i = 0; i < 50 && shadowOf(nm).getNotification(7000) == null; i++) {
            // Each round advances the main looper clock by one second and sleeps 100 ms of real
            // time, for at most 50 rounds, and stops as soon as notification 7000 exists.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(100);
        }
        // The outer shadowOf wraps the Notification itself, which is how its content text is read;
        // if no notification was posted, this call throws.
        assertEquals("Today is Bob's birthday", shadowOf(shadowOf(nm).getNotification(7000)).getContentText().toString());
        // Off again.
        assertTrue(switchAfter(root, "Birthdays").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // Switching off stores "0" instead of removing the key.
        assertEquals("0", app.getSharedPreferences("ws", 0).getString("dev.bday", null));
    }

    /**
     * The calendar permission is granted before the screen opens, so the click turns the source on
     * without a request.
     */
    @Test
    public void calendarSwitchBringsTodaysEventsIntoTheFocusAgenda() throws Exception {
        // Noon today in the device's time zone, in epoch milliseconds, so the event falls on
        // today's agenda.
        long noon = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Six values: 3600_000 ms makes the event one hour long, and the row length must match the
        // six columns of the app's calendar query.
        Robolectric.setupContentProvider(DeviceRows.class, CalendarContract.AUTHORITY).row = new Object[]{7L, "Team lunch", noon, noon + 3600_000L, 0, 1L};
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        MainActivity main = openMe();
        View root = main.getWindow().getDecorView();
        assertTrue(switchAfter(root, "Calendar").performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", app.getSharedPreferences("ws", 0).getString("dev.cal", null));
        assertTrue(MainShellTest.press(root, "Focus"));
        await(() -> MainShellTest.texts(main).contains("Team lunch"));
        assertTrue(MainShellTest.texts(main).toString(), MainShellTest.texts(main).contains("Team lunch"));
    }
}
