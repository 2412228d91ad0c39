/*
 * Tests how ShareActivity handles text shared to it with ACTION_SEND. Text with a link loads the
 * save page for that link in the activity's WebView, and the page's app.close message through the
 * WSApp bridge finishes the activity. Text without a link shows the share.noUrl toast and finishes
 * without creating a web screen. Both tests run with the plain platform Application set by
 * @Config.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.core.Endpoints;
import app.core.Language;
import a8.BridgeInstaller;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import webview.compat.EventListener;

/** Shared text with a link opens the save sheet on that link; text without one shows share.noUrl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareActivityTest {
    /**
     * Builds an explicit ACTION_SEND intent for ShareActivity with type text/plain and the given
     * text as EXTRA_TEXT.
     */
    private static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setClassName(RuntimeEnvironment.getApplication(), ShareActivity.class.getName())
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    @Test
    public void linkOpensTheSavePageWithThatUrlWhichClosesTheSheetWhenDone() throws Exception {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share("look https://a.example/x")).setup().get();
        assertEquals(Endpoints.baseUrl + "/save?url=https%3A%2F%2Fa.example%2Fx&title=look&from=app",
                shadowOf(activity.webScreen.webView).getLastLoadedUrl());
        // The page, once saved, asks to close: the sheet finishes.
        List<String> heard = new ArrayList<>();
        // The close request is sent as the page would send it, through the WSApp bridge with
        // Endpoints.baseUrl.
        assertTrue(BridgeInstaller.post(activity.webScreen.webView, "WSApp", Endpoints.baseUrl, true,
                "{\"id\":\"c\",\"method\":\"app.close\",\"params\":{}}", new EventListener() {
                    @Override
                    public void postMessage(String message) {
                        heard.add(message);
                    }

                    @Override
                    public void postMessage(byte[] message) {
                    }
                }));
        // Advancing the main looper clock by 200 ms gives the close request time to finish the
        // activity; the collected replies serve as the failure message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(heard.toString(), activity.isFinishing());
    }

    @Test
    public void textWithoutUrlShowsTheToastAndCloses() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share("nothing to open here")).setup().get();
        assertEquals(Language.getString(activity, "share.noUrl"), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // With no link, the activity finishes before it creates a web screen, so webScreen stays
        // null.
        assertNull(activity.webScreen);
    }
}
