/*
 * Tests the QR login flow of ScanActivity. Camera frames are fed in through
 * ProcessProviderHolder.setFrame, and the activity's uiState is polled until it reaches a given
 * state. A blank frame leaves the scanner in Scanning, a QR code carrying the server's session id
 * moves it to LoginConfirmation, and deciding moves it to DoneResult. An unknown code leads
 * straight to a failed DoneResult. The signed-in StubServer and the camera permission are set up
 * before each test.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import app.core.DoneResult;
import app.core.LoginConfirmation;
import app.core.Scanning;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import provider.ProcessProviderHolder;
import server.StubServer;

/** Me → Scan opens the scanner; a QR code with a login session id, seen by the camera, leads to the confirm card; Approve confirms it. */
@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    private final StubServer server = new StubServer();

    @Before
    public void setUp() throws Exception {
        Launcher.signedIn(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // The frame is set through a static call, so it is cleared here to keep this test's frame
        // from reaching later tests.
        ProcessProviderHolder.setFrame(null);
        server.stop();
    }

    /**
     * Draws the encoded text as a 240 by 240 bitmap, one pixel per matrix cell: opaque black
     * (0xFF000000) where the cell is set and opaque white (0xFFFFFFFF) elsewhere.
     */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return b;
    }

    /**
     * Polls uiState for up to 100 rounds of 50 ms, stopping once it holds the given type; on a
     * timeout it returns whatever state is current, so the caller's cast fails the test.
     */
    private static Object await(ScanActivity a, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100 && !type.isInstance(a.uiState.getValue()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a.uiState.getValue();
    }

    @Test
    public void scannedLoginIsApprovedOnServer() throws Exception {
        // The session is created with browser, system, address and place; the returned id is what
        // the QR code carries.
        String sid = server.addQrSession("Chrome", "Windows", "203.0.113.9", "Berlin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Me"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainShellTest.press(main.getWindow().getDecorView(), "Scan"));
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity a = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // A fresh ARGB_8888 bitmap is blank, so the scanner has a frame with no code to find.
        ProcessProviderHolder.setFrame(Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // After 300 ms of a blank frame, the state is still Scanning.
        assertTrue(a.uiState.getValue() instanceof Scanning);
        ProcessProviderHolder.setFrame(qr(sid));
        LoginConfirmation c = (LoginConfirmation) await(a, LoginConfirmation.class);
        assertEquals("Berlin", c.place);
        assertEquals("Chrome", c.browser);
        // true approves the login; the server's record of the session then reads "approved".
        a.decide(true);
        DoneResult done = (DoneResult) await(a, DoneResult.class);
        assertTrue(done.ok);
        assertEquals("approved", server.qrStatus(sid));
    }

    @Test
    public void unknownCodeShowsError() throws Exception {
        // Built without an intent, which works here because the code's id is not a session the
        // server knows.
        ScanActivity a = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ProcessProviderHolder.setFrame(qr("0123456789abcdef0123456789abcdef"));
        DoneResult done = (DoneResult) await(a, DoneResult.class);
        // An unknown id still ends in DoneResult, with ok false, rather than a confirmation.
        assertTrue(!done.ok);
    }
}
