/*
 * Drives the Circles screens end to end under Robolectric, against a local StubServer that holds
 * two accounts. Several helpers walk the visible view tree to read texts, click by text, click the
 * n-th switch and fill edit fields. The await helper polls a condition while draining the main
 * looper. The open helper signs in and reaches CircleActivity through MainActivity, and submit
 * builds on open to confirm the intro dialog. The signed-in account is switched through
 * AuthManager between steps, so whoever is signed in at each call decides which side the server
 * sees.
 */
package app.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.core.AuthManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import keystore.AndroidKeyStoreProvider;
import net.galverex.app.circle.CircleActivity;
import net.galverex.app.circle.CircleWorker;
import net.galverex.app.Launcher;
import net.galverex.app.MainActivity;
import net.galverex.app.MainShellTest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import server.StubServer;

/** Through the Circles screen: a pair is created, its invite row gives the link a second account joins by, both see
 *  each other; a nudge notifies; sharing at "city" sends the city of the fix, home is set and the status shows, a member
 *  leaves; a bad link is refused. */
@RunWith(RobolectricTestRunner.class)
public class CircleFlowTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh server holding
     * only the accounts that setUp adds.
     */
    private final StubServer server = new StubServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        server.start();
        // The tests sign in only with these two email and password pairs.
        server.addUser("ann@example.com", "pw-1", "Ann");
        server.addUser("bob@example.com", "pw-2", "Bob");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs at most 200 rounds of a looper idle and a 25 ms sleep, about 5 seconds in all, then
     * returns without failing. Callers assert afterwards when the outcome matters.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The shown views, depth first. */
    private static List<View> views(View v, List<View> out) {
        // An invisible view is skipped together with its whole subtree, so texts, press and toggle
        // never see the children of a hidden parent.
        if (v.getVisibility() != View.VISIBLE) return out;
        out.add(v);
        // The walk is pre-order: a parent is listed before its children, and the children come in
        // index order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static List<String> texts(CircleActivity a) {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a null text into "null" instead of throwing.
        for (View v : views(a.getWindow().getDecorView(), new ArrayList<>())) if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
        return out;
    }

    /** Clicks the innermost pressable view holding the text. */
    private static void press(CircleActivity a, String text) {
        View target = null;
        for (View v : views(a.getWindow().getDecorView(), new ArrayList<>())) {
            // Later matches overwrite target, so the last match in walk order wins. A clickable
            // group nested inside another matching group replaces the outer one, and a matching
            // clickable TextView replaces its ancestors.
            if (v.isClickable() && v instanceof ViewGroup && views(v, new ArrayList<>()).stream().anyMatch(t -> t instanceof TextView && text.equals(String.valueOf(((TextView) t).getText())))) target = v;
            if (v.isClickable() && v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()))) target = v;
        }
        // Fails with every shown text listed when nothing matched, or when performClick returns
        // false because no click listener ran.
        assertTrue(text + " in " + texts(a), target != null && target.performClick());
        // Lets the work posted by the click run before the caller looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in and opens Circles as a user does: the app's start, the Me tab, its Circles row. */
    private CircleActivity open(String email, String pw) throws Exception {
        AuthManager.Companion.signIn(app, email, pw);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This press is not asserted, but the Circles press below is, since that one starts the
        // activity captured next.
        MainShellTest.press(main.getWindow().getDecorView(), "Me");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Circles"));
        // Robolectric records the started activity instead of launching it, so the recorded intent
        // is replayed to build CircleActivity.
        return Robolectric.buildActivity(CircleActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Signs in, opens Circles, presses the intro button and submits the dialog with the given values. */
    private CircleActivity submit(String email, String pw, String button, String... values) throws Exception {
        CircleActivity a = open(email, pw);
        // The intro button may not be shown right away. If the wait times out, press fails with
        // the texts that are shown.
        await(() -> texts(a).contains(button));
        press(a, button);
        // Only edit fields are kept, in tree order, so values[0] fills the first visible field.
        // Passing more values than there are fields throws.
        List<View> in = new ArrayList<>(views(a.getWindow().getDecorView(), new ArrayList<>()));
        in.removeIf(v -> !(v instanceof EditText));
        for (int i = 0; i < values.length; i++) ((EditText) in.get(i)).setText(values[i]);
        press(a, "OK");
        return a;
    }

    @Test
    public void aSecondAccountJoinsThePairByTheLinkAndANudgeNotifies() throws Exception {
        // The two values fill the two fields of the New couple space dialog, in order.
        CircleActivity ann = submit("ann@example.com", "pw-1", "New couple space", "Annie", "2020-02-02");
        await(() -> !ann.getCircles().isEmpty());
        assertEquals("pair", ann.getCircles().get(0).kind);
        press(ann, "Invite");
        await(() -> ann.shareCard.getValue() != null);
        String link = ann.shareCard.getValue().getFirst();
        // The code after c= must be exactly 32 lowercase hex characters; the malformed-link test
        // uppercases such a code.
        assertTrue(link, link.matches("https://circles\\.example/app/join#c=[0-9a-f]{32}"));

        CircleActivity bob = submit("bob@example.com", "pw-2", "Join", link);
        await(() -> texts(bob).contains("Annie"));
        assertTrue(texts(bob).toString(), texts(bob).contains("Annie"));
        // Bob nudges Ann from her row.
        press(bob, "Nudge");
        // Waits until the server has received a nudge and Bob's screen has stopped loading.
        await(() -> !server.requests("/v1/circle/nudge").isEmpty() && !bob.loading.getValue());

        // Switches the account back to Ann, so the worker and the next screen run as her.
        AuthManager.Companion.signIn(app, "ann@example.com", "pw-1");
        WorkerParameters params = Launcher.workerParameters(Data.EMPTY, 0);
        // The worker is started directly, and its future must resolve to success.
        assertEquals(ListenableWorker.Result.success(), new CircleWorker(app, params).startWork().get());
        CircleActivity annAgain = Robolectric.buildActivity(CircleActivity.class).setup().get();
        await(() -> texts(annAgain).contains("Bob"));
        assertTrue(texts(annAgain).toString(), texts(annAgain).contains("Bob"));
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification must be posted, on the circle channel, with Bob's nudge text.
        assertEquals(1, posted.size());
        assertEquals("circle", posted.get(0).getChannelId());
        assertEquals("Bob nudged you", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void aMalformedJoinLinkIsRefused() throws Exception {
        AuthManager.Companion.signIn(app, "ann@example.com", "pw-1");
        String id = server.addCircle("pair", "", "ann@example.com");
        // The circle and its code are made without any screen: on the server directly, then
        // through the app's own request call.
        String code = CircleManager.INSTANCE.postCircleRequest(app, "invite", new JSONObject().put("circleId", id)).getString("code");
        // Only the case changes, so the code no longer matches the lowercase-hex form the link
        // needs.
        CircleActivity bob = submit("bob@example.com", "pw-2", "Join", "https://circles.example/app/join#c=" + code.toUpperCase());
        await(() -> !bob.errorMsg.getValue().isEmpty());
        assertEquals("Something went wrong, please try again", bob.errorMsg.getValue());
        // After the refused join, Bob's sync returns no circles.
        assertTrue(CircleManager.INSTANCE.syncCircles(bob).isEmpty());
    }

    /** Robolectric's own Geocoder shadow keeps its addresses per instance; the app makes its own Geocoder, so these are shared. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static, so every Geocoder the app creates reads the list that the test sets.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            // Returns at most max addresses. With the single Lyon address, any max of 1 or more
            // returns it.
            return addresses.subList(0, Math.min(max, addresses.size()));
        }
    }

    /** Clicks the n-th shown switch. */
    private static void toggle(CircleActivity a, int n) {
        List<View> in = new ArrayList<>(views(a.getWindow().getDecorView(), new ArrayList<>()));
        // Same filtering as in submit, but for CompoundButton, so n = 0 is the first visible
        // switch in tree order.
        in.removeIf(v -> !(v instanceof CompoundButton));
        in.get(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = CityGeocoder.class)
    public void theSharingSettingsSendTheCityThenHomeAndAMemberLeaves() throws Exception {
        // Both accounts share one pair circle from the start.
        server.addCircle("pair", "", "ann@example.com", "bob@example.com");
        // Ann's device has location access and a fresh network fix in Lyon.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(45.764);
        fix.setLongitude(4.8357);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Address lyon = new Address(Locale.FRANCE);
        lyon.setLocality("Lyon");
        CityGeocoder.addresses = List.of(lyon);
        // Reads the screen's "ws" store directly, to check what the screen wrote.
        SharedPreferences prefs = app.getSharedPreferences("ws", Context.MODE_PRIVATE);

        CircleActivity ann = open("ann@example.com", "pw-1");
        await(() -> texts(ann).contains("City"));
        press(ann, "City");
        // Checked without await, so the choice must be stored by the time the click and the looper
        // idle in press are done.
        assertEquals("city", prefs.getString("circle.share", null));
        await(() -> !server.requests("/v1/circle/loc").isEmpty());
        JSONObject sent = server.requests("/v1/circle/loc").get(0);
        assertEquals("city", sent.getString("prec"));
        assertEquals("Lyon", sent.getString("city"));
        // Automatic status on, home set here; the next fix (sharing switched to exact) reports "home".
        toggle(ann, 0);
        await(() -> texts(ann).contains("Set home"));
        press(ann, "Set home");
        await(() -> prefs.getString("circle.home", null) != null);
        // Home is stored as "lat,lng" from the location above: 45.764 and 4.8357 give
        // "45.764,4.8357".
        assertEquals("45.764,4.8357", prefs.getString("circle.home", null));
        press(ann, "Exact");
        // With automatic status on and home set, the next location report stores "home" as the
        // last status.
        await(() -> "home".equals(prefs.getString("circle.lastStatus", null)));

        CircleActivity bob = open("bob@example.com", "pw-2");
        // Bob sees Ann's city and her status joined by a middle dot.
        await(() -> texts(bob).contains("Lyon \u00b7 At home"));
        assertTrue(texts(bob).toString(), texts(bob).contains("Lyon \u00b7 At home"));
        // Bob shares his city: he sees Ann (exact) by distance, and Ann sees him by his city, not as a distance.
        press(bob, "City");
        // Bob runs on the same device state, so his last known location is Ann's. The distance
        // comes out as 0 km.
        await(() -> texts(bob).contains("0 km away \u00b7 At home"));
        assertTrue(texts(bob).toString(), texts(bob).contains("0 km away \u00b7 At home"));
        CircleActivity annAgain = open("ann@example.com", "pw-1");
        await(() -> texts(annAgain).stream().anyMatch(t -> t.startsWith("Lyon")));
        // Ann must see Bob by a Lyon city text, and no text of hers may show a distance.
        assertTrue(texts(annAgain).toString(), texts(annAgain).stream().anyMatch(t -> t.startsWith("Lyon")) && texts(annAgain).stream().noneMatch(t -> t.contains("km away")));
        // Opening Ann's screen signed her in, so Bob is signed in again before his Leave press.
        AuthManager.Companion.signIn(app, "bob@example.com", "pw-2");
        press(bob, "More");
        press(bob, "Leave circle");
        await(() -> bob.getCircles().isEmpty());
        AuthManager.Companion.signIn(app, "ann@example.com", "pw-1");
        // Ann's sync now shows one member left in the pair.
        assertEquals(1, CircleManager.INSTANCE.syncCircles(app).get(0).members.size());
    }
}
