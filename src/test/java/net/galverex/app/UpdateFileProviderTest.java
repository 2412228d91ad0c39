/*
 * Checks, under Robolectric with a plain Application, that FileProvider maps a downloaded APK in
 * the cache's update folder to a content URI. The URI's authority is the package name plus
 * ".update", and the folder appears as the update path segment.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The update install hands the downloaded APK to the installer through UpdateFileProvider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdateFileProviderTest {

    @Test
    public void downloadedApkGetsAContentUriUnderTheUpdateAuthority() {
        Context ctx = RuntimeEnvironment.getApplication();
        File apk = new File(new File(ctx.getCacheDir(), "update"), "galverex-10900.apk");
        // getUriForFile throws IllegalArgumentException when the file lies outside every path
        // configured for the authority, so a passing call also shows the update folder is
        // configured.
        Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".update", apk);
        assertEquals("content://net.galverex.app.update/update/galverex-10900.apk", uri.toString());
    }
}
