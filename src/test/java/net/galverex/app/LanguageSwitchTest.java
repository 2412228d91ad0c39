/*
 * Switches the stored "lang" preference and checks the text Language.getString returns for each
 * language, including a placeholder fill and a key the table lacks.
 */
package net.galverex.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.core.Language;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Language.translations: the stored language (what the Me tab's picker writes) picks every label's text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageSwitchTest {

    private String label(String lang, String key, Pair... args) {
        Context ctx = RuntimeEnvironment.getApplication();
        // apply() writes to disk later, but SharedPreferences updates its in-memory map at once,
        // so the next line already reads the new language.
        ctx.getSharedPreferences("ws", Context.MODE_PRIVATE).edit().putString("lang", lang).apply();
        return Language.getString(ctx, key, args);
    }

    @Test
    public void switchingTheLanguageChangesTheLabels() {
        assertEquals("Sign out", label("en", "me.signOut"));
        assertEquals("サインアウト", label("ja", "me.signOut"));
        assertEquals("로그아웃", label("ko", "me.signOut"));
        assertEquals("登出", label("zhTW", "me.signOut"));
        // The pair fills the placeholder named "s" with "1.5 MB".
        assertEquals("已使用 1.5 MB", label("zhCN", "storage.used", new Pair("s", "1.5 MB")));
        // A key the table lacks shows as itself.
        assertEquals("no.such.key", label("en", "no.such.key"));
    }
}
