package net.galverex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;

import app.core.AuthManager;
import keystore.AndroidKeyStoreProvider;
import kotlinx.coroutines.Dispatchers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import server.StubServer;

/**
 * The start command: runs the app in its host here (Robolectric) against the stub server and
 * prints what started. Not part of the normal test run; run it with
 * mvn test -Dtest=Launcher [-Dsignedin=true] [-Dopen=main|none] [-Dlink=net.galverex.app://open/focus]
 * App is created from the manifest as Android does; the stub serves its seed catalog. With
 * signedin=true the stub's user ann@example.com signs in and the app starts again, as it does after a
 * sign-in; the Library and Me tabs are printed after Home. The app's classes are named by string so this file
 * compiles whatever part of the app is in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    static final StubServer server = new StubServer();

    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("stub server: " + server.start());
        server.seedCatalog();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== App.onCreate (" + app.getClass().getName() + ")");
        if (Boolean.getBoolean("signedin")) {
            signedIn(server);
            server.addWidget("ann@example.com", "sun", "Sun");
            restart(app);
            System.out.println("== App.onCreate again, signed in as ann@example.com");
        }
        printStarted(app);
        String link = System.getProperty("link");
        String open = System.getProperty("open", "main");
        if (link != null || open.equals("main")) {
            Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            Activity activity = openMain(app, intent);
            System.out.println("== MainActivity" + (link == null ? "" : " " + link));
            printViews(activity.getWindow().getDecorView(), "");
            // Signed in, the other tabs too: the synced catalog and the account.
            for (String tab : link == null && Boolean.getBoolean("signedin") ? new String[]{"Library", "Me"} : new String[0]) {
                MainShellTest.press(activity.getWindow().getDecorView(), tab);
                HomeTabTest.awaitText((MainActivity) activity, tab.equals("Me") ? "ann@example.com" : "Clock");
                System.out.println("== " + tab);
                printViews(activity.getWindow().getDecorView(), "");
            }
        }
    }

    /** A new start of the app process: a new App on the same data, created and attached as Android does. */
    static Application restart(Application app) throws Exception {
        Application next = (Application) Class.forName("net.galverex.app.App").getDeclaredConstructor().newInstance();
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach", ClassParameter.from(Context.class, app.getBaseContext()));
        next.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    static Activity openMain(Context ctx, Intent intent) throws Exception {
        Class<? extends Activity> main = Class.forName("net.galverex.app.MainActivity").asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, intent.setClass(ctx, main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void printStarted(Context ctx) throws Exception {
        for (NotificationChannel ch : ctx.getSystemService(NotificationManager.class).getNotificationChannels()) {
            System.out.println("channel " + ch.getId() + " \"" + ch.getName() + "\" importance " + ch.getImportance());
        }
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(ctx.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent target = a.operation == null ? null : shadowOf(a.operation).getSavedIntent();
            System.out.println("alarm type " + a.type + " at " + a.triggerAtTime + " every " + a.interval + " ms -> "
                    + (target == null ? "?" : target.getAction() + " " + target.getComponent().getShortClassName()));
        }
        for (String[] w : works(ctx)) {
            System.out.println("work " + String.join(" ", w));
        }
    }

    /** Each work: unique name, state, period, worker class. */
    static List<String[]> works(Context ctx) throws Exception {
        WorkManagerImpl wm = (WorkManagerImpl) WorkManager.getInstance(ctx);
        List<WorkInfo> infos = wm.getWorkInfos(WorkQuery.fromStates(Arrays.asList(WorkInfo.State.values()))).get();
        // Room answers off the main thread only.
        return CompletableFuture.supplyAsync(() -> infos.stream().map(i -> new String[]{
                String.join(",", wm.getWorkDatabase().workNameDao().getNamesForWorkSpecId(i.getId().toString())),
                i.getState().toString(),
                i.getPeriodicityInfo() == null ? "once" : "every " + i.getPeriodicityInfo().getRepeatIntervalMillis() / 60000 + " min",
                i.getTags().stream().filter(t -> t.contains(".")).findFirst().orElse("")}).toList()).get();
    }

    /** Lifecycle keeps the first Application in a static view-model factory; a new process starts without it. */
    public static void newViewModels() throws ReflectiveOperationException {
        java.lang.reflect.Field factory = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** A new start with the tests' user (ann@example.com) signed in against [server] and the network up. */
    public static Application signedIn(StubServer server) throws Exception {
        newViewModels();
        AndroidKeyStoreProvider.install();
        server.start();
        server.addUser("ann@example.com", "pw-1", "Ann");
        Application app = RuntimeEnvironment.getApplication();
        AuthManager.Companion.signIn(app, "ann@example.com", "pw-1");
        online(app);
        return app;
    }

    /**
     * The host's network online and validated, which WorkManager needs to count it as connected;
     * Robolectric's default network is neither.
     */
    public static void online(Context ctx) {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** What WorkManager hands a worker it runs: the input and the run attempt, for running one directly. */
    public static WorkerParameters workerParameters(Data input, int attempt) {
        return new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(),
                attempt, 0, Executors.newSingleThreadExecutor(), Dispatchers.getDefault(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
                new WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(Context c, String name, WorkerParameters p) {
                        return null;
                    }
                }, null, null);
    }

    /** Texts, edit fields, switches and pressable views, indented by depth. */
    static void printViews(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
        if (v instanceof EditText) {
            System.out.println(indent + "[edit] " + text + " (hint " + ((EditText) v).getHint() + ")");
        } else if (v instanceof CompoundButton) {
            System.out.println(indent + "[switch " + (((CompoundButton) v).isChecked() ? "on" : "off") + "] " + text);
        } else if (text != null && !text.isEmpty()) {
            System.out.println(indent + (v.isClickable() ? "[button] " : "") + text);
        } else if (v.isClickable() && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)) {
            System.out.println(indent + "[button]");
        } else if (v.isClickable()) {
            System.out.println(indent + "[button:]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printViews(g.getChildAt(i), indent + (v.isClickable() ? "  " : ""));
            }
        }
    }
}
