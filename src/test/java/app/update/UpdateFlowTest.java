package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import app.core.I18n;
import net.galverex.app.Launcher;
import net.galverex.app.MainActivity;
import net.galverex.app.MainShellTest;
import net.galverex.app.data.AppDb;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import server.StubServer;
import ui.NoUpdateSheet;
import app.core.UpdateInfo;

/** The Me tab's check finds 10901, the sheet's update downloads it to READY and its notification's tap installs it; a wrong SHA-256 ends in FAILED; the notifications' buttons; nothing newer shows the no-update sheet. */
@RunWith(RobolectricTestRunner.class)
public class UpdateFlowTest {
    private final StubServer server = new StubServer();
    private final byte[] apk = new byte[150_000];
    private Application app;
    private MainActivity main;
    private String signer;

    @Before
    public void setUp() throws Exception {
        Launcher.newViewModels();
        server.start();
        // WorkManager and FileProvider keep the previous test's app and dirs in statics (a device
        // starts a new process).
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ws", 0).edit().putString("auth.rt", "rt-1").commit();
        // The device: a validated network (WorkManager's "connected"); the installed app and the
        // downloaded archive carry the same signing certificate.
        Launcher.online(app);
        SigningInfo si = new SigningInfo();
        shadowOf(si).setSignatures(new Signature[] {new Signature(new byte[] {1, 2, 3})});
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signingInfo = si;
        PackageInfo archive = new PackageInfo();
        archive.signingInfo = si;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(
                UpdateManager.apkFile(app, new Release("", 10901, "", 0, "", "", 0, false)).getPath(), archive);
        signer = hex(MessageDigest.getInstance("SHA-256").digest(new byte[] {1, 2, 3}));
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31);
    }

    @After
    public void tearDown() {
        server.stop();
        // The app keeps its Room database in a static; a later test must open its own, as a new process would.
        if (AppDb.instance != null) {
            AppDb.instance.close();
            AppDb.instance = null;
        }
    }

    /** Opens MainActivity, presses "check for update" and waits for the sheet it sets. */
    private Object check() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.checkUpdate();
        for (int i = 0; i < 100 && main.pendingSheet.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main.pendingSheet.getValue();
    }

    /** Presses the sheet's update button and waits for ws-update to finish. */
    private State update(UpdateInfo sheet) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = MainShellTest.texts(main);
        assertTrue(shown.toString(), shown.contains(sheet.force ? "Update to 1.9.1 to continue" : "Version 1.9.1 is available"));
        assertEquals(shown.toString(), !sheet.force, shown.contains("Later"));
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Install now"));
        for (int i = 0; i < 100; i++) {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ws-update").get();
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) break;
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return UpdateManager.loadState(app);
    }

    @Test
    public void anOfferedVersionDownloadsToReady() throws Exception {
        server.setUpdate(10901, "1.9.1", 10800, apk, signer, "Fixes");
        UpdateInfo sheet = (UpdateInfo) check();
        assertEquals(10901, sheet.relation.versionCode);
        assertFalse(sheet.force);
        State s = update(sheet);
        assertEquals(Phase.READY, s.phase);
        assertTrue(UpdateManager.apkFile(app, s.release).isFile());
        // Later (the ready notification's button from API 36; SDK 35's has none) only clears it.
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification ready = shadowOf(nm).getNotification(7300);
        tap(UpdateManager.INSTANCE.pendingBroadcast(95, app, "net.galverex.app.UPDATE_LATER"));
        assertEquals(null, shadowOf(nm).getNotification(7300));
        // The tap on "Update downloaded" opens MainActivity with UPDATE_INSTALL: ACTION_VIEW on the
        // update provider's URI; that start's own update check leaves it INSTALLING, downloading nothing.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        tap(ready.contentIntent);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content://net.galverex.app.update/update/galverex-10901.apk", view.getDataString());
        for (int i = 0; i < 100 && server.requests("/v1/app/update").size() < 3; i++) idle();
        for (int i = 0; i < 10; i++) idle();
        assertEquals(Phase.INSTALLING, UpdateManager.loadState(app).phase);
        assertEquals(1, server.requests("/download/galverex-10901.apk").size());
    }

    @Test
    public void anInterruptedDownloadResumesWithRange() throws Exception {
        server.setUpdate(10901, "1.9.1", 10800, apk, signer, "Fixes");
        UpdateInfo sheet = (UpdateInfo) check();
        File part = new File(UpdateManager.apkFile(app, sheet.relation).getPath() + ".part");
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), Arrays.copyOf(apk, apk.length / 2));
        assertEquals(Phase.READY, update(sheet).phase);
        List<JSONObject> gets = server.requests("/download/galverex-10901.apk");
        assertEquals("bytes=" + apk.length / 2 + "-", gets.get(gets.size() - 1).getString("range"));
        // Cancel on the download's progress notification deletes the APK and resets the state.
        tap(UpdateManager.INSTANCE.progressNotification(app, sheet.relation, 50).actions[0].actionIntent);
        assertFalse(UpdateManager.apkFile(app, sheet.relation).exists());
        assertEquals(Phase.IDLE, UpdateManager.loadState(app).phase);
        // A .part already as large as the release (stopped before its rename) is fetched whole again.
        Files.write(part.toPath(), apk);
        assertEquals(Phase.READY, update((UpdateInfo) check()).phase);
        gets = server.requests("/download/galverex-10901.apk");
        assertFalse(gets.get(gets.size() - 1).has("range"));
    }

    @Test
    public void aFileWhoseSha256DiffersEndsInFailed() throws Exception {
        server.setUpdate(10901, "1.9.1", 10901, apk, signer, "Fixes");
        UpdateInfo sheet = (UpdateInfo) check();
        assertTrue(sheet.force);
        apk[0]++;
        server.setUpdate(10901, "1.9.1", 10901, apk, signer, "Fixes");
        State s = update(sheet);
        assertEquals(Phase.FAILED, s.phase);
        assertEquals("checksum", s.error);
        assertFalse(UpdateManager.apkFile(app, s.release).exists());
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7300);
        assertEquals(I18n.text(app, "upd.failTitle"), n.extras.getString(Notification.EXTRA_TITLE));
        // Retry queues ws-update again; now the bytes are right but signed by another key.
        apk[0]--;
        server.setUpdate(10901, "1.9.1", 10901, apk, signer, "Fixes");
        PackageInfo other = new PackageInfo();
        other.signingInfo = new SigningInfo();
        shadowOf(other.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {4, 5, 6})});
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(UpdateManager.apkFile(app, s.release).getPath(), other);
        tap(n.actions[0].actionIntent);
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        String reinstall = I18n.text(app, "upd.reinstallTitle");
        for (int i = 0; i < 100 && ((n = shadowOf(nm).getNotification(7300)) == null || !reinstall.equals(n.extras.getString(Notification.EXTRA_TITLE))); i++) idle();
        assertEquals("signature", UpdateManager.loadState(app).error);
        assertEquals(2, server.requests("/download/galverex-10901.apk").size());
        // The reinstall notification's button opens the web app's reinstall page.
        assertEquals(reinstall, n.extras.getString(Notification.EXTRA_TITLE));
        tap(n.actions[0].actionIntent);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("/android#reinstall"));
    }

    /** Sends a notification's PendingIntent as a tap does and runs what it posts to the main thread. */
    private static void tap(android.app.PendingIntent action) throws Exception {
        action.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noNewerVersionShowsTheNoUpdateSheet() throws Exception {
        server.setUpdate(10900, "1.9.0", 0, apk, signer, "");
        assertSame(NoUpdateSheet.INSTANCE, check());
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = MainShellTest.texts(main);
        assertTrue(shown.toString(), shown.contains("Version 1.9.0") && shown.contains("OK"));
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "OK"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainShellTest.texts(main).contains("OK"));
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
