package net.galverex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.core.Endpoints;
import app.core.Language;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J5: shared text with a link opens the save sheet on that link; text without one shows share.noUrl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareActivityTest {
    private static Intent share(String text) {
        return new Intent(Intent.ACTION_SEND).setClassName(RuntimeEnvironment.getApplication(), ShareActivity.class.getName())
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }

    @Test
    public void linkOpensTheSavePageWithThatUrl() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share("look https://a.example/x")).setup().get();
        assertEquals(Endpoints.baseUrl + "/save?url=https%3A%2F%2Fa.example%2Fx&title=look&from=app",
                shadowOf(activity.webScreen.webView).getLastLoadedUrl());
    }

    @Test
    public void textWithoutUrlShowsTheToastAndCloses() {
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, share("nothing to open here")).setup().get();
        assertEquals(Language.getString(activity, "share.noUrl"), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(activity.webScreen);
    }
}
