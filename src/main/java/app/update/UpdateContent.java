/*
 * Compose content function that draws the update controls for the State held in state. It switches
 * on the phase ordinal. DOWNLOADING shows a clickable cancel text unless isFbeEnabled is set.
 * READY and INSTALLING show an install button wired to primaryAction. FAILED shows a reinstall
 * button wired to onBrowse when the error is "signature", or otherwise a row of retry and browser
 * buttons. Other phases draw nothing. Click handlers are stored through the composer and rebuilt
 * only when their inputs change.
 */
package app.update;

import android.content.Context;

import app.ui3.ComponentsKt;
import app.ui3.ProfileTextStyles;
import app.ui3.WsColors;
import app.core.StartupTask;
import app.core.Util;
import app.ui.ActionTask;

import e2.w4_2;

import e4.k0_2;

import i1.q0_2;
import i1.s0_2;

import i2.a1_2;
import i2.o1_2;
import i2.s2_2;
import i2.s_2;
import i2.v0_2;

import t3.a0_2;

import u2.o_2;
import u2.r_2;

public final class UpdateContent implements va.e_2 {
    public final va.a_2 primaryAction;
    public final va.a_2 onBrowse;
    public final boolean isFbeEnabled;
    public final WsColors downloadInfo;
    public final Context ctx;
    public final a1_2 state;
    public final va.c_2 onRetry;
    public final Release release;

    public UpdateContent(va.a_2 primaryAction, va.a_2 onBrowse, boolean isFbeEnabled, WsColors downloadInfo, Context ctx, a1_2 state, va.c_2 onRetry, Release release) {
        this.primaryAction = primaryAction;
        this.onBrowse = onBrowse;
        this.isFbeEnabled = isFbeEnabled;
        this.downloadInfo = downloadInfo;
        this.ctx = ctx;
        this.state = state;
        this.onRetry = onRetry;
        this.release = release;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s_2 composer = (s_2) obj;
        int changed = (Integer) obj2;
        // composer.N receives the lowest bit of the flags and whether the two lowest bits differ
        // from 2. For example, flags 2 pass false and flags 3 pass true. When N returns false,
        // only composer.Q runs.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            s2_2 stateValue = this.state;
            // Phase ordinals: 1 DOWNLOADING, 3 READY, 4 INSTALLING, 5 FAILED
            int ordinal = ((State) stateValue.getValue()).phase.ordinal();
            // The base modifier is used both for the retry row and for the cancel text.
            o_2 modifier = o_2.a;
            Context context = this.ctx;
            // This object is compared by identity with composer.K() below to detect that nothing
            // has been stored yet.
            v0_2 empty = i2.m_2.a;
            if (ordinal != 1) {
                if (ordinal != 3 && ordinal != 4) {
                    if (ordinal != 5) {
                        // IDLE and VERIFYING still call V and then p(false), so every branch has
                        // the same call pairing.
                        composer.V(-1284109546);
                        composer.p(false);
                    } else {
                        composer.V(-1284127086);
                        // Only the exact text "signature" takes the reinstall path; any other
                        // error takes the retry row.
                        boolean isSignatureError = wa.j.a(((State) stateValue.getValue()).error, "signature");
                        va.a_2 browseAction = this.onBrowse;
                        if (isSignatureError) {
                            composer.V(-1284126490);
                            // The literal 34 here is the same value that buttonHeight names
                            // further down.
                            ComponentsKt.ActionButton(ComponentsKt.formatString("upd.reinstallGo", new ha.h_2[0], composer), browseAction, null, null, null, false, 34, composer, 1572864, 60);
                        } else {
                            composer.V(-1284124420);
                            // Row node holding the retry and browser buttons
                            s0_2 rowPolicy = q0_2.a(i1.i_2.g(8), u2.c_2.S, composer, 6);
                            // This value is compared with composer.K() at the setupComposition
                            // check.
                            int keyHash = Long.hashCode(composer.T);
                            o1_2 locals = composer.l();
                            r_2 rowModifier = u2.a_2.c(composer, modifier);
                            t3.j.I.getClass();
                            a0_2 constructor = t3.i_2.b;
                            // composer.Z opens the row; the composer.p(true) after both buttons is
                            // its matching call.
                            composer.Z();
                            // composer.S picks between k(constructor) and j0(). Both paths then
                            // apply the same w calls.
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.j0();
                            }
                            // The row's policy, locals, key hash and modifier are applied in this
                            // order.
                            i2.b_2.w(composer, rowPolicy, t3.i_2.e);
                            i2.b_2.w(composer, locals, t3.i_2.d);
                            t3.h_2 setKeyHash = t3.i_2.f;
                            // setupComposition runs when composer.S is set or the stored value
                            // differs from keyHash.
                            if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                                Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
                            }
                            i2.b_2.w(composer, rowModifier, t3.i_2.c);
                            String retryLabel = ComponentsKt.formatString("upd.retry", new ha.h_2[0], composer);
                            boolean contextChanged = composer.h(context);
                            va.c_2 retryCallback = this.onRetry;
                            // The non-short-circuit | makes every h and f call run on each pass,
                            // whichever input changed.
                            boolean callbackChanged = contextChanged | composer.f(retryCallback);
                            Release currentRelease = this.release;
                            boolean releaseChanged = callbackChanged | composer.f(currentRelease);
                            Object retryAction = composer.K();
                            // A new ActionTask is built and handed to g0 only when context,
                            // onRetry or release changed, or when nothing is stored yet. Otherwise
                            // the stored task from K() is reused.
                            if (releaseChanged || retryAction == empty) {
                                retryAction = new ActionTask(context, retryCallback, currentRelease, 18);
                                composer.g0(retryAction);
                            }
                            float buttonHeight = 34;
                            ComponentsKt.ActionButton(retryLabel, (va.a_2) retryAction, null, null, null, false, buttonHeight, composer, 1572864, 60);
                            // The browser button differs from retry by passing "outline" and
                            // different trailing flag values.
                            ComponentsKt.ActionButton(ComponentsKt.formatString("upd.browser", new ha.h_2[0], composer), browseAction, null, "outline", null, false, buttonHeight, composer, 1575936, 52);
                            composer.p(true);
                        }
                        // These two calls match the two V calls made in the FAILED branch, on
                        // either path.
                        composer.p(false);
                        composer.p(false);
                    }
                } else {
                    composer.V(-1284130203);
                    // READY and INSTALLING share this button. primaryAction is passed directly,
                    // with no stored copy.
                    ComponentsKt.ActionButton(ComponentsKt.formatString("upd.installNow", new ha.h_2[0], composer), this.primaryAction, null, null, null, false, 34, composer, 1572864, 60);
                    composer.p(false);
                }
            } else {
                composer.V(-1284114686);
                // When isFbeEnabled is true, only a V call is made and nothing is drawn.
                if (!this.isFbeEnabled) {
                    composer.V(-1152837107);
                    String cancelLabel = ComponentsKt.formatString("common.cancel", new ha.h_2[0], composer);
                    k0_2 textStyle = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle);
                    long textColor = this.downloadInfo.text;
                    boolean contextChanged = composer.h(context);
                    Object cancelAction = composer.K();
                    // The StartupTask is stored and rebuilt only when context changes.
                    if (contextChanged || cancelAction == empty) {
                        cancelAction = new StartupTask(context, 4);
                        composer.g0(cancelAction);
                    }
                    // The base modifier is wrapped by foundation a_2.c with the cancel action,
                    // then by layout a_2.j with 8. The text uses the downloadInfo.text colour and
                    // the locale-adjusted caption style.
                    w4_2.b(cancelLabel,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(modifier, false, null,
                            null, (va.a_2) cancelAction, 15), 8), textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528);
                } else {
                    composer.V(-1155815184);
                }
                // These match the outer V call and whichever inner V call ran.
                composer.p(false);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        return ha.o_2.a;
    }
}
