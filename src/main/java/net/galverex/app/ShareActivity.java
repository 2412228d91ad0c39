/*
 * Turns text shared from other apps into a save page shown in a bottom sheet backed by a web view.
 * onCreate takes one of two routes. If the launching component name passes the "ShareMemoActivity"
 * check and the intent is a SEND with non-blank text, it builds a "/save/memo" query from the
 * subject and text. Otherwise it pulls the first http(s) URL out of the text, works out a title,
 * and loads "/save". Pages that ask to navigate are forwarded to MainActivity through a deep link,
 * and this activity then finishes.
 */
package net.galverex.app;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.h0_2;

import util.window.n_2;

import eb.f_2;
import eb.p_2;

import i5.s_2;
import i5.y_2;

import ia.l_2;
import ia.m_2;

import java.lang.reflect.Field;
import java.util.regex.Matcher;

import app.core.CaptureSession;
import app.core.ClickHandler;
import app.core.Language;
import app.core.PaddingInsetListener;
import app.core.Tab;
import app.core.WebBridge;
import app.core.WebScreenListener;
import app.core.WebViewCallbacks;

import w.q_2;

import wa.j;

public final class ShareActivity extends n_2 implements WebScreenListener, WebViewCallbacks {

    /**
     * Bound to the main looper, so delayed tasks posted from web callbacks run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until showSheet runs; on the no-URL path the activity finishes without ever
     * setting it.
     */
    public CaptureSession webScreen;

    public static final f_2 urlPattern = new f_2("https?://[^\\s<>\"']+", 0);

    @Override
    public final n_2 getClient() {
        return this;
    }

    @Override
    public final void navigate(Tab tab, String path) {
        Intent intent = new Intent(this, MainActivity.class);
        String tabLabel = tab.label;
        String query;
        if (path == null || (query = q_2.d("?path=", Uri.encode(path))) == null) {
            query = "";
        }
        startActivity(intent.setData(Uri.parse("net.galverex.app://open/" + tabLabel + query)));
        // Finishes so the translucent sheet does not stay on the stack behind MainActivity.
        finish();
    }

    @Override
    public final void onPageLoadError(CaptureSession screen) {
        // Load errors and page starts both post the same task to run 120 ms later on the main
        // thread.
        this.mainHandler.postDelayed(new h0_2(26, this), 120L);
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void onPageStarted(WebView view) {
        this.mainHandler.postDelayed(new h0_2(26, this), 120L);
    }

    @Override
    public final String getTitle(WebView view) {
        return "share";
    }

    public final void showSheet(String path) {
        float density = getResources().getDisplayMetrics().density;
        FrameLayout frameLayout = new FrameLayout(this);
        // A translucent black scrim fills the screen, and taps on it go to ClickHandler(0, this).
        frameLayout.setBackgroundColor(Color.parseColor("#66000000"));
        frameLayout.setOnClickListener(new ClickHandler(0, this));
        FrameLayout frameLayout2 = new FrameLayout(this);
        float radius = 24 * density;
        // Radii come in pairs for the top-left, top-right, bottom-right and bottom-left corners,
        // so only the two top corners are rounded, by 24 dp.
        float[] fArr = {radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadii(fArr);
        frameLayout2.setBackground(gradientDrawable);
        frameLayout2.setClipToOutline(true);
        // A clickable panel takes the touches that land on it, so they do not reach the scrim's
        // listener.
        frameLayout2.setClickable(true);
        frameLayout2.setPadding(0, (int) (8 * density), 0, 0);
        // Full width, 340 dp tall, and gravity 80 (BOTTOM) pins the panel to the bottom edge.
        frameLayout.addView(frameLayout2, new FrameLayout.LayoutParams(-1, (int) (340 * density), 80));
        setContentView(frameLayout);
        PaddingInsetListener paddingInsetListener = new PaddingInsetListener(density);
        Field field = y_2.a;
        s_2.g(frameLayout2, paddingInsetListener);
        // The session is stored in webScreen before loading so that onDestroy can tear it down.
        CaptureSession captureSession = new CaptureSession(this, "share", new WebBridge(this), this);
        this.webScreen = captureSession;
        frameLayout2.addView(captureSession.webView);
        captureSession.loadPath(path);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean useText;
        super.onCreate(bundle);
        Intent intent = getIntent();
        String stringExtra = intent != null ? intent.getStringExtra("android.intent.extra.TEXT") : null;
        Intent intent2 = getIntent();
        if (intent2 != null) {
            ComponentName component = intent2.getComponent();
            if (component != null) {
                String className = component.getClassName();
                if (className != null && p_2.R(className, "ShareMemoActivity", false)) {
                    Intent intent3 = getIntent();
                    // The memo route needs a SEND action and text that passes the k0 check;
                    // failing either falls through to the URL route below.
                    if (j.a(intent3 != null ? intent3.getAction() : null, "android.intent.action.SEND") && stringExtra != null && !eb.h_2.k0(stringExtra)) {
                        String stringExtra2 = getIntent().getStringExtra("android.intent.extra.SUBJECT");
                        String subject = null;
                        if (stringExtra2 != null) {
                            String trimmed = eb.h_2.D0(stringExtra2).toString();
                            // The subject is dropped when it is empty after trimming or when the
                            // a0 check against the shared text holds.
                            if (trimmed == null || trimmed.length() <= 0 || eb.h_2.a0(stringExtra, trimmed, false)) {
                                trimmed = null;
                            }
                            subject = trimmed;
                        }
                        // The subject and the text are joined with "\n" and passed through C0 with
                        // 2000 before they become the text parameter. Subject "Note" and text "hi"
                        // would end up as "text=Note%0Ahi&from=app".
                        String truncate = eb.h_2.C0(m_2.o0(l_2.b0(new String[]{subject, eb.h_2.D0(stringExtra).toString()}), "\n", null, null, null, 62), 2000);
                        android.net.Uri.Builder builder = new android.net.Uri.Builder();
                        builder.appendQueryParameter("text", truncate);
                        showSheet("/save/memo?" + builder.appendQueryParameter("from", "app").build().getEncodedQuery());
                        return;
                    }
                }
            }
        }
        String url = null;
        if (stringExtra != null) {
            l8.s_2 find = f_2.b(urlPattern, stringExtra);
            if (find != null) {
                String group = ((Matcher) find.K).group();
                // The raw match is passed to E0 along with '.', ',', ')' and several other
                // punctuation code points.
                url = eb.h_2.E0(group, '.', ',', ')', (char) 12301, (char) 12303, (char) 12305, (char) 12290, (char) 65292);
            }
        }
        Intent intent4 = getIntent();
        // Without a SEND action or a URL, a toast is shown and the activity finishes without
        // opening a sheet.
        if (!j.a(intent4 != null ? intent4.getAction() : null, "android.intent.action.SEND") || url == null) {
            Toast.makeText(this, Language.getString(this, "share.noUrl"), 0).show();
            finish();
            return;
        }
        String stringExtra3 = getIntent().getStringExtra("android.intent.extra.SUBJECT");
        String title = null;
        if (stringExtra3 != null) {
            String trimmedSubject = eb.h_2.D0(stringExtra3).toString();
            // A subject that is empty or equal to the URL is ignored, and the title is then built
            // from the text instead.
            if (trimmedSubject == null || trimmedSubject.length() <= 0 || j.a(trimmedSubject, url)) {
                trimmedSubject = null;
            }
            if (trimmedSubject != null) {
                title = eb.h_2.C0(trimmedSubject, 200);
                useText = false;
            } else {
                useText = true;
            }
        } else {
            useText = true;
        }
        if (useText) {
            if (stringExtra == null) {
                stringExtra = "";
            }
            // The title source is the shared text with the URL removed and then trimmed; a null
            // text counts as "".
            String rest = eb.h_2.D0(p_2.V(stringExtra, url, "")).toString();
            char[] charArray = "-|—:：".toCharArray();
            // strip separator characters from both ends of the remaining text
            int end = rest.length() - 1;
            int start = 0;
            boolean startFound = false;
            // First moves start past leading separators, then moves end back over trailing ones.
            // For "Great read —", start stays at 'G', end steps back over '—' and stops at the
            // space. Text made only of separators, or empty text, leaves start past end, which
            // gives "".
            while (start <= end) {
                boolean contains = l_2.M(charArray, rest.charAt(startFound ? end : start));
                if (!startFound) {
                    if (!contains) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!contains) {
                        break;
                    }
                    end--;
                }
            }
            title = eb.h_2.C0(eb.h_2.D0(rest.subSequence(start, end + 1).toString()).toString(), 200);
        }
        android.net.Uri.Builder builder2 = new android.net.Uri.Builder();
        builder2.appendQueryParameter("url", url);
        // title is always set by one of the two branches above. The query comes out like
        // "url=https%3A%2F%2Fx.org&title=Great%20read&from=app".
        builder2.appendQueryParameter("title", title);
        showSheet("/save?" + builder2.appendQueryParameter("from", "app").build().getEncodedQuery());
    }

    @Override
    public final void onDestroy() {
        // The session is null when onCreate finished early without calling showSheet.
        CaptureSession session = this.webScreen;
        if (session != null) {
            session.destroy();
        }
        super.onDestroy();
    }
}
