/*
 * Reusable Jetpack Compose pieces for the app's screens: a card box, a fading banner, dividers, an
 * empty-state card, a file image, icon and pill buttons, settings and caption rows, a loading
 * placeholder, a section chip and a switch, plus helpers for locale, strings, press scaling,
 * reduce-motion and haptics. Most composables build a dirty mask from per-parameter 3-bit slots,
 * pass it to composer.N, resolve defaulted parameters only when N returns true, and finally hand
 * their arguments to the scope from composer.r(). Colours come from the WsColors palette read
 * through Theme.ThemeLocal. PathIcon turns SVG path strings into image vectors kept in the static
 * vectorCache, and ActionButton, InfoCard, TextButton and SettingsItem draw their icons through
 * it. ActionButton combines pressScaleModifier, isReduceMotionEnabled and rememberViewState, so
 * its press scale and click handler share one interaction source and one haptics helper.
 */
package app.ui3;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.Language;
import app.core.Util;
import app.storage.DbQuery;
import app.sync.DbActionLambda;

import e2.w4_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Abstract and holding only static members, so it is used without an instance; vectorCache is the
 * one piece of state it keeps between calls.
 */
public abstract class ComponentsKt {

    /** Image vectors built from SVG path data, keyed by "path|filled". */
    public static final HashMap vectorCache = new HashMap<>();

    /**
     * Card-coloured box around content, clickable only when onClick is non-null. Defaults bit 1
     * leaves the modifier empty, bit 2 pads 16 on every side and bit 4 leaves onClick null.
     */
    public static final void ButtonWithIcon(u2.r_2 modifier, i1.m0_2 padding, va.a_2 onClick, q2.d_2 content,
            i2.s_2 composer, int changed, int defaults) {
        // Slot layout used by the composables below: parameter n owns bits 3n+1 to 3n+3 of dirty,
        // so the first takes mask 0xe, the second 0x70, the third 0x380 and so on, while bit 0
        // goes to composer.N on its own. A slot holds 4 or 2 from a composer comparison, a fixed
        // value such as 6, 0x30 or 0x180 when the parameter is defaulted or not compared, or
        // whatever the caller already put there.
        composer.X(637474225);
        // Defaults bit 1 gives the modifier slot 6; when the caller left bits 1-2 of changed empty
        // the slot is filled from composer.f(modifier), otherwise the caller's bits are kept as
        // they are.
        int modifierDefault = defaults & 1;
        int dirty;
        u2.r_2 modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        // Defaults bit 2 marks the padding slot 0x30 unchecked; a passed padding is checked like the
        // modifier.
        int dirtyWithPadding = dirty | ((defaults & 2) != 0 ? 0x30 : (changed & 0x30) != 0 ? 0 : composer.f(padding) ? 32 : 16);
        int onClickDefault = defaults & 4;
        int dirty2;
        va.a_2 onClick1;
        if (onClickDefault != 0) {
            // 0x180 sets the onClick slot without a check.
            dirty2 = dirtyWithPadding | 0x180;
            onClick1 = onClick;
        } else {
            onClick1 = onClick;
            // onClick is compared with composer.h on every call, whatever changed holds in bits
            // 7-9, and 256 or 128 is ORed in.
            dirty2 = dirtyWithPadding | (composer.h(onClick) ? 256 : 128);
        }
        i1.m0_2 padding1;
        // The second argument is false only when dirty2 & 0x493 equals 1170, that is bit 0 clear
        // and bits 1, 4, 7 and 10 all set. This method never sets bit 10 itself, so it can only
        // come from changed; with everything defaulted and changed 0, dirty2 is 0x1B6, which masks
        // to 146 and makes the argument true.
        if (composer.N(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // Defaults are resolved only on this path; the skipped branch keeps the raw padding
            // and modifier, and scope.d later receives whichever pair was chosen.
            u2.r_2 empty = u2.o_2.a;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            // Defaults bit 2 gives 16 on all four sides; otherwise the passed padding is used.
            float inset = 16;
            padding1 = (defaults & 2) != 0 ? new i1.m0_2(inset, inset, inset, inset) : padding;
            if (onClickDefault != 0) {
                onClick1 = null;
            }
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            // Modifier order: modifier1 passes through gc.d_2.o with q1.e_2.a(18), is coloured
            // with palette.card, is joined with a click modifier built from onClick1 or with the
            // plain u2.o_2.a when onClick1 is null, and padding1 is applied last.
            u2.r_2 boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(gc.d_2.o(modifier1,
                    q1.e_2.a(18)), palette.card, b3.f0_2.a)
                    .d(onClick1 != null ? androidx.compose.foundation.a_2.c(empty, false, null, null, onClick1, 15) : empty), padding1);
            r3.n0_2 measurePolicy = i1.n_2.d(u2.c_2.J, false);
            // Node steps repeated for each layout in this class: take a hash from composer.T, the
            // locals from composer.l() and a modifier from u2.a_2.c, call composer.Z, then
            // composer.k(constructor) when composer.S is set or composer.j0 otherwise, then write
            // measure policy, locals, hash and modifier through i2.b_2.w with the t3.i_2 setters.
            // Util.setupComposition runs only when composer.S is set or the stored value differs
            // from hashCode, and a matching composer.p(true) closes the block.
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, boxModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, measurePolicy, t3.i_2.e);
            i2.b_2.w(composer, localMap, t3.i_2.d);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            // content receives 6 as its changed value, the same constant CenteredColumn hands its
            // own content.
            content.j(composer, 6);
            composer.p(true);
        } else {
            composer.Q();
            padding1 = padding;
        }
        // composer.r() may return null; when it does not, the resolved modifier1, padding1 and
        // onClick1 go into scope.d together with the original changed and defaults masks.
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionContent(modifier1, padding1, onClick1, content, changed, defaults);
        }
    }

    public static final void AnimatedBanner(String title, boolean visible, i2.s_2 composer, int changed) {
        wa.j.e(title, "title");
        composer.X(675744378);
        // Slots: title from composer.f, visible from composer.g, and slot 2 is fixed at 0x180
        // since there is no third value to compare; unlike Divider, both are compared whatever
        // changed already holds.
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.g(visible) ? 32 : 16) | 0x180;
        // Mask 0x93 covers bit 0 and bits 1, 4 and 7; the second argument is false only when the
        // masked value is 146, which is 2 + 16 + 128.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            // The animation target is 1 when visible and 0 when hidden, with a1.e_2.p built from 0
            // and 400 and the label "bar". While hiding, the banner keeps drawing until progress
            // reaches 0.01 or below.
            i2.s2_2 progress = a1.i_2.b(visible ? 1.0F : 0.0F, a1.e_2.p(0.0F, 400.0F, null, 5), "bar", composer, 3120, 20);
            // Nothing is drawn while the banner is (almost) fully hidden.
            if (((Number) progress.getValue()).floatValue() <= 0.01F) {
                // On this early exit scope.d gets a TextLabelContent tagged 0, while the full path
                // stores one tagged 1 with the same title and visible; the method returns here
                // whether or not the scope exists.
                i2.t1_2 scope = composer.r();
                if (scope != null) {
                    scope.d = new TextLabelContent(changed, 0, title, visible);
                    return;
                }
                return;
            }
            u2.o_2 empty = u2.o_2.a;
            u2.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(empty, 1.0F);
            // The block handed to androidx.compose.ui.graphics.a_2.a is rebuilt only when progress
            // differs or the slot is still empty, and the new HabitState (tag 0) is stored with
            // g0; pressScaleModifier builds the same type with tag 1 for its scale.
            boolean progressChanged = composer.f(progress);
            Object layerBlock = composer.K();
            if (progressChanged || layerBlock == i2.m_2.a) {
                layerBlock = new HabitState(progress, 0);
                composer.g0(layerBlock);
            }
            u2.r_2 layered = androidx.compose.ui.graphics.a_2.a(fillWidth, (va.c_2) layerBlock);
            // The background is palette.background at alpha 0.97 through b3.s_2.b, drawn behind a
            // column that holds the title row and then a divider.
            long background = b3.s_2.b(0.97F, palette.background);
            b3.e0_2 rectangle = b3.f0_2.a;
            u2.r_2 columnModifier = androidx.compose.foundation.a_2.a(layered, background, rectangle);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, columnModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            // Title row: full width, 48 high, 12 given to a_2.l, and u2.c_2.T as the vertical
            // alignment passed to i1.q0_2.a.
            u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(empty,
                    1.0F), 48), 12, 0.0F, 2);
            u2.i_2 centerVertically = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            i2.o1_2 rowLocalMap = composer.l();
            u2.r_2 rowMaterialized = u2.a_2.c(composer, rowModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, setMeasurePolicy);
            i2.b_2.w(composer, rowLocalMap, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), rowHash)) {
                Util.setupComposition(rowHash, composer, rowHash, setHash);
            }
            i2.b_2.w(composer, rowMaterialized, setModifier);
            // The title sits between a leading i1.n_2.a box and a trailing box, both using
            // i1.t0_2.a(1.0F); the trailing box has no children, as the group opened with
            // V(-1679301354) is closed at once.
            i1.n_2.a(i1.t0_2.a(1.0F), composer, 0);
            e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.subtitleStyle);
            w4_2.b(title, null, palette.textPrimary, 0L, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, dirty & 0xe, 3072, 57338);
            u2.r_2 trailingModifier = i1.t0_2.a(1.0F);
            r3.n0_2 trailingPolicy = i1.n_2.d(u2.c_2.O, false);
            int trailingHash = Long.hashCode(composer.T);
            i2.o1_2 trailingLocalMap = composer.l();
            u2.r_2 trailingMaterialized = u2.a_2.c(composer, trailingModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, trailingPolicy, setMeasurePolicy);
            i2.b_2.w(composer, trailingLocalMap, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), trailingHash)) {
                Util.setupComposition(trailingHash, composer, trailingHash, setHash);
            }
            i2.b_2.w(composer, trailingMaterialized, setModifier);
            composer.V(-1679301354);
            // Closes that empty group, then the trailing box and the row; the divider below is
            // still inside the column.
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // A 0.6-high full-width line in palette.divider under the row, after which the next
            // p(true) closes the column.
            i1.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(empty,
                    1.0F), (float) 0.6), palette.divider, rectangle), composer, 0);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new TextLabelContent(changed, 1, title, visible);
        }
    }

    public static final void Divider(float startInset, i2.s_2 composer, int changed, int defaults) {
        composer.X(1147087451);
        // Defaults bit 1 fills the slot with 6; otherwise composer.c compares the float unless
        // changed already holds bits 1-2.
        int insetDefault = defaults & 1;
        int dirty;
        if (insetDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.c(startInset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 3 checks bit 0 and bit 1; the second argument is false only when the masked value
        // is 2.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            if (insetDefault != 0) {
                // The default inset is 16, and this resolved value, not the raw argument, is what
                // scope.d receives after a run.
                startInset = 16;
            }
            // Full-width line, 0.6 high, filled with palette.divider, with startInset as the first
            // of the four values given to a_2.n (the others 0, flag 14). For example divider(0,
            // composer, 0, 1) ends up passing 16.
            i1.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c(u2.o_2.a,
                    1.0F), startInset, 0.0F, 0.0F, 0.0F, 14), (float) 0.6), ((WsColors) composer.j(Theme.ThemeLocal)).divider, b3.f0_2.a), composer, 0);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DividerRestartLambda(startInset, changed, defaults);
        }
    }

    public static final void InfoCard(String title, String lead, String actionText, String iconPath, kotlin.jvm.functions.Function0 onAction,
            i2.s_2 composer, int changed, int defaults) {
        wa.j.e(title, "title");
        wa.j.e(lead, "lead");
        composer.X(-415626507);
        // title and lead are compared on every call whatever changed holds; only actionText (bit
        // 4), iconPath (bit 8) and onAction (bit 0x10) can be defaulted.
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(lead) ? 32 : 16);
        int actionTextDefault = defaults & 4;
        int dirty2;
        String actionText1;
        if (actionTextDefault != 0) {
            dirty2 = dirty | 0x180;
            actionText1 = actionText;
        } else {
            actionText1 = actionText;
            dirty2 = dirty | (composer.f(actionText) ? 256 : 128);
        }
        int iconDefault = defaults & 8;
        String iconPath1;
        if (iconDefault != 0) {
            dirty2 |= 0xc00;
            iconPath1 = iconPath;
        } else if ((changed & 0xc00) == 0) {
            iconPath1 = iconPath;
            dirty2 |= composer.f(iconPath) ? 2048 : 1024;
        } else {
            iconPath1 = iconPath;
        }
        int onActionDefault = defaults & 0x10;
        int dirty3;
        kotlin.jvm.functions.Function0 onAction1;
        if (onActionDefault != 0) {
            dirty3 = dirty2 | 0x6000;
            onAction1 = onAction;
        } else {
            onAction1 = onAction;
            dirty3 = dirty2 | (composer.h(onAction) ? 16384 : 8192);
        }
        // Mask 0x2493 checks bit 0 and bits 1, 4, 7, 10 and 13, one per parameter; the argument is
        // false only at 9362, which is 2 + 16 + 128 + 1024 + 8192.
        if (composer.N(dirty3 & 1, (dirty3 & 0x2493) != 9362)) {
            if (actionTextDefault != 0) {
                actionText1 = null;
            }
            // A defaulted iconPath becomes the fixed path literal here, and this resolved string
            // goes both to PathIcon and to scope.d.
            iconPath1 = iconDefault != 0 ? "M5 5h5.5v5.5H5zM13.5 5H19v5.5h-5.5zM5 13.5h5.5V19H5zM13.5 13.5H19V19h-5.5z" : iconPath1;
            if (onActionDefault != 0) {
                onAction1 = null;
            }
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            u2.o_2 empty = u2.o_2.a;
            // Outer column: full width, 32 and 40 given to a_2.k, and children aligned with
            // u2.c_2.W.
            u2.r_2 columnModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c(empty, 1.0F), 32,
                    40);
            u2.h_2 centerHorizontally = u2.c_2.W;
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, columnModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            // Icon badge: an 88 box clipped by q1.e_2.a in palette.surfaceVariant holds a 56 box
            // with the same clip in palette.card, which holds the 28 icon tinted
            // palette.textSecondary; both boxes align with u2.c_2.N.
            u2.r_2 outerSize = androidx.compose.foundation.layout.d_2.j(empty, 88);
            q1.d_2 circle = q1.e_2.a;
            u2.r_2 outerClipped = gc.d_2.o(outerSize, circle);
            long outerColor = palette.surfaceVariant;
            b3.e0_2 rectangle = b3.f0_2.a;
            u2.r_2 outerModifier = androidx.compose.foundation.a_2.a(outerClipped, outerColor, rectangle);
            u2.j center = u2.c_2.N;
            r3.n0_2 outerPolicy = i1.n_2.d(center, false);
            int outerHash = Long.hashCode(composer.T);
            i2.o1_2 outerLocalMap = composer.l();
            u2.r_2 outerMaterialized = u2.a_2.c(composer, outerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, outerPolicy, setMeasurePolicy);
            i2.b_2.w(composer, outerLocalMap, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), outerHash)) {
                Util.setupComposition(outerHash, composer, outerHash, setHash);
            }
            i2.b_2.w(composer, outerMaterialized, setModifier);
            u2.r_2 innerModifier = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(empty, 56), circle),
                    palette.card, rectangle);
            r3.n0_2 innerPolicy = i1.n_2.d(center, false);
            int innerHash = Long.hashCode(composer.T);
            i2.o1_2 innerLocalMap = composer.l();
            u2.r_2 innerMaterialized = u2.a_2.c(composer, innerModifier);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, innerPolicy, setMeasurePolicy);
            i2.b_2.w(composer, innerLocalMap, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), innerHash)) {
                Util.setupComposition(innerHash, composer, innerHash, setHash);
            }
            i2.b_2.w(composer, innerMaterialized, setModifier);
            long iconColor = palette.textSecondary;
            // dirty3 >> 9 moves the iconPath slot from bits 10-12 to bits 1-3, PathIcon's first
            // slot; 0x180 fixes its size slot, and defaults 24 (8 | 16) leave modifier and filled
            // to PathIcon while the tint is passed.
            int shifted = dirty3 >> 9;
            PathIcon(iconPath1, iconColor, 28, null, false, composer, shifted & 0xe | 0x180, 24);
            // The two p(true) calls close the inner and then the outer box before the texts follow
            // in the column.
            composer.p(true);
            composer.p(true);
            float gap = 20;
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(empty, gap));
            e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.emailStyle);
            // Title uses emailStyle, palette.textPrimary and p4.k_2(3); its slot in bits 1-3
            // passes through unchanged.
            w4_2.b(title, null, palette.textPrimary, 0L, 0L, null, new p4.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty3 & 0xe, 0, 65018);
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(empty, 8));
            e4.k0_2 leadStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.secondaryStyle);
            // dirty3 >> 3 & 0xe brings the lead slot from bits 4-6 down to bits 1-3 for this text
            // call.
            w4_2.b(lead, null, palette.textSecondary, 0L, 0L, null, new p4.k_2(3), 0L, 0, false, 0, 0, leadStyle, composer, dirty3 >> 3 & 0xe, 0,
                    65018);
            // The button appears only when actionText and onAction are both non-null; passing one
            // without the other shows nothing below the lead.
            if (actionText1 != null && onAction1 != null) {
                composer.V(476697802);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(empty, gap));
                // dirty3 >> 6 & 0xe moves the actionText slot (bits 7-9) to bits 1-3 and shifted &
                // 0x70 moves onAction (bits 13-15) to bits 4-6. Defaults 124 (4 | 8 | 16 | 32 |
                // 64) give style primary, no icon, enabled and height 44, which ActionButton
                // raises to 48.
                ActionButton(actionText1, onAction1, null, null, null, false, 0.0F, composer, dirty3 >> 6 & 0xe | shifted & 0x70, 124);
            } else {
                composer.V(464918019);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // After a run the resolved actionText1, iconPath1 and onAction1 are stored; after a
            // skip they are the raw arguments.
            scope.d = new ProfileContentLambda(title, lead, actionText1, iconPath1, onAction1, changed, defaults);
        }
    }

    public static final void FileImage(File file, u2.r_2 modifier, long version, i2.s_2 composer, int changed) {
        // Only modifier is checked for null here; file is compared with composer.h and read with
        // getPath below.
        wa.j.e(modifier, "modifier");
        composer.X(-507119703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(file) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        int scaleChanged = changed & 0x180;
        // contentScale is the fixed r3.i_2.b but still gets slot 2 (bits 7-9), so it is forwarded
        // with the same bit bookkeeping as a parameter.
        r3.s0_2 contentScale = r3.i_2.b;
        if (scaleChanged == 0) {
            dirty |= composer.f(contentScale) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // version is a long compared with composer.e; it owns slot 3, bits 10-12.
            dirty |= composer.e(version) ? 2048 : 1024;
        }
        // Mask 0x493 with 1170 covers bit 0 and the slots of file, modifier and contentScale, plus
        // bit 10 of the version slot.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            String path = file.getPath();
            Long boxedVersion = version;
            // The loader is recreated only when composer.h reports a different file or the slot is
            // empty; FileLoaderLambda receives the file and null.
            boolean fileChanged = composer.h(file);
            Object loader = composer.K();
            if (fileChanged || loader == i2.m_2.a) {
                loader = new FileLoaderLambda(file, null);
                composer.g0(loader);
            }
            va.e_2 producer = (va.e_2) loader;
            int shifted = dirty >> 3;
            // The bitmap is reloaded whenever the path or the version changes.
            b3.g_2 bitmap = (b3.g_2) i2.b_2.s(null, path, boxedVersion, producer, composer, shifted & 0x380 | 6).getValue();
            // Until the producer yields a bitmap, an empty i1.n_2.a with the same modifier stands
            // in, its changed value being the modifier slot moved to bits 1-3 by shifted & 0xe.
            if (bitmap != null) {
                composer.V(-2010717801);
                // dirty << 3 & 0x380 lifts the modifier slot from bits 4-6 to 7-9, dirty << 6 &
                // 0xe000 lifts contentScale from bits 7-9 to 13-15, 0x30 fills slot 1, and 232 is
                // the defaults mask for d8.u_2.b.
                d8.u_2.b(bitmap, modifier, contentScale, composer, dirty << 3 & 0x380 | 0x30 | dirty << 6 & 0xe000, 232);
            } else {
                composer.V(-2010715178);
                i1.n_2.a(modifier, composer, shifted & 0xe);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new FileSaveContent(file, modifier, version, changed);
        }
    }

    public static final void CenteredColumn(q2.d_2 content, i2.s_2 composer, int changed) {
        composer.X(-327698512);
        // Takes no defaults; mask 3 uses bit 0 and bit 1 straight from changed, since content is
        // never compared here.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            // Full-width column clipped through q1.e_2.a(14), filled with palette.card and aligned
            // with u2.c_2.V; content is placed inside with changed value 6.
            u2.r_2 columnModifier = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.c(u2.o_2.a,
                    1.0F), q1.e_2.a(14)), palette.card, b3.f0_2.a);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, columnModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, columnPolicy, t3.i_2.e);
            i2.b_2.w(composer, localMap, t3.i_2.d);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            content.j(composer, 6);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new m1.v0_2(content, changed, 1);
        }
    }

    public static final void PathIcon(String path, long tint, float size, u2.r_2 modifier, boolean filled, i2.s_2 composer,
            int changed, int defaults) {
        wa.j.e(path, "path");
        composer.X(168057908);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(path) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int tintBits;
            // tint is compared only when defaults bit 2 is clear; a defaulted tint records 16
            // without a comparison.
            if ((defaults & 2) == 0 && composer.e(tint)) {
                tintBits = 32;
            } else {
                tintBits = 16;
            }
            dirty |= tintBits;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        // The modifier slot is fixed at 0xc00 and never compared; a defaulted filled adds 0x6000,
        // giving 0x6c00 over the earlier bits.
        int dirty2 = dirty | 0xc00;
        int filledDefault = defaults & 0x10;
        if (filledDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.g(filled) ? 16384 : 8192;
        }
        boolean filled1 = false;
        u2.r_2 modifier1;
        if (composer.N(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            // Default resolution runs between composer.S() and composer.q(). When bit 0 of changed
            // is set and composer.x() is false, the caller's tint, size, modifier and filled are
            // kept and defaults are not reapplied; a defaulted tint only has its slot bits 0x70
            // cleared.
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                if ((defaults & 2) != 0) {
                    dirty2 &= ~0x70;
                }
                modifier1 = modifier;
                filled1 = filled;
            } else {
                // Otherwise defaults apply: tint from palette.textPrimary, size 22, filled false
                // unless passed, and modifier1 is u2.o_2.a in this branch.
                if ((defaults & 2) != 0) {
                    tint = ((WsColors) composer.j(Theme.ThemeLocal)).textPrimary;
                    dirty2 &= ~0x70;
                }
                if (sizeDefault != 0) {
                    size = 22;
                }
                u2.o_2 empty = u2.o_2.a;
                if (filledDefault == 0) {
                    filled1 = filled;
                }
                modifier1 = empty;
            }
            composer.q();
            // The key joins the path string and the resolved filled flag, so SettingsItem's
            // chevron is stored under "M9 6l6 6-6 6|false" and a filled drawing of the same path
            // gets its own entry; tint and size are not in the key, as they are used only in the
            // draw call.
            String key = path + "|" + filled1;
            HashMap cache = ComponentsKt.vectorCache;
            Object vector = cache.get(key);
            if (vector == null) {
                float viewport;
                // A cache miss builds a new 24 by 24 vector with a 24 by 24 viewport; each new key
                // gets a fresh builder.
                h3.e_2 builder = new h3.e_2(viewport = 24, viewport, 24.0F, 24.0F, 0L, 0, false, 225);
                l8.e_2 parser = new l8.e_2(6);
                // parser.K is the node list: an existing list is cleared and a null one replaced
                // by a new ArrayList, then parser.q fills it from path; a null list afterwards
                // falls back to ia.t_2.J.
                ArrayList nodes = (ArrayList) parser.K;
                if (nodes == null) {
                    nodes = new ArrayList<>();
                    parser.K = nodes;
                } else {
                    nodes.clear();
                }
                parser.q(path, nodes);
                List parsed = (ArrayList) parser.K;
                List pathNodes = parsed == null ? ia.t_2.J : parsed;
                b3.k0_2 none = null;
                b3.k0_2 fill;
                // Fill and stroke both use a b3.k0_2 of b3.s_2.b and exactly one of them is set,
                // chosen by filled1; the colour seen comes from tint in the draw call.
                if (filled1) {
                    fill = new b3.k0_2(b3.s_2.b);
                } else {
                    fill = null;
                }
                // Outlined icons are stroked, filled icons are filled.
                b3.k0_2 stroke = !filled1 ? new b3.k0_2(b3.s_2.b) : none;
                // 0x3c56 is constant: bit 1 is set, so this block runs but only declares a local,
                // and bit 10 (0x400) is set too, so strokeMiter is always 4.0.
                if ((0x3c56 & 2) != 0) {
                    int defaultFillType = h3.h0_2.a;
                }
                float strokeMiter = (0x3c56 & 0x400) != 0 ? 4.0F : 1.0F;
                if (builder.k) {
                    q3.a_2.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                }
                // The path goes into list j of the last group in builder.i; pathNodes, fill and
                // stroke are the only inputs that vary, while 1.8 and the other numbers are the
                // same for every icon.
                ArrayList groups = builder.i;
                ((h3.d_2) groups.get(groups.size() - 1)).j
                        .add(new h3.k0_2("", pathNodes, 0, fill, 1.0F, stroke, 1.0F, 1.8F, 1, 1, strokeMiter, 0.0F, 1.0F, 0.0F));
                // builder.a() makes the vector once per key; entries are added here and nothing in
                // this class removes them.
                vector = builder.a();
                cache.put(key, vector);
            }
            // Drawn at size through d_2.j on modifier1 with tint; dirty2 << 6 & 0x1c00 lifts the
            // tint slot from bits 4-6 to bits 10-12, and 0x30 fills slot 1.
            e2.b1_2.b((h3.f_2) vector, null, androidx.compose.foundation.layout.d_2.j(modifier1, size), tint, composer,
                    dirty2 << 6 & 0x1c00 | 0x30, 0);
        } else {
            composer.Q();
            filled1 = filled;
            modifier1 = modifier;
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledTextContent(path, tint, size, modifier1, filled1, changed, defaults);
        }
    }

    public static final void TextButton(String icon, String label, kotlin.jvm.functions.Function0 onClick, u2.r_2 modifier, boolean selected,
            i2.s_2 composer, int changed, int defaults) {
        wa.j.e(label, "label");
        wa.j.e(onClick, "onClick");
        composer.X(-106538102);
        // icon is compared only when changed leaves bits 1-2 empty; label (composer.f) and onClick
        // (composer.h) are compared on every call.
        int dirty = ((changed & 6) == 0 ? (composer.f(icon) ? 4 : 2) | changed : changed) | (composer.f(label) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        // modifier has the fixed slot 0xc00; a defaulted selected adds 0x6000 for 0x6c00.
        int dirty2 = dirty | 0xc00;
        int selectedDefault = defaults & 0x10;
        if (selectedDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composer.g(selected) ? 16384 : 8192;
        }
        u2.r_2 modifier1;
        if (composer.N(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            u2.o_2 empty = u2.o_2.a;
            // A 48 box clipped by q1.e_2.a, filled with palette.surfaceVariant when selected and
            // b3.s_2.f otherwise.
            u2.r_2 background = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(empty, 48),
                    q1.e_2.a), selected ? palette.surfaceVariant : b3.s_2.f, b3.f0_2.a);
            // labelChanged is 1 only when the label slot reads exactly 32, the value set when
            // composer.f(label) returned true; then DbQuery(label, 19) replaces the stored
            // semantics block.
            int labelChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object semantics = composer.K();
            if (labelChanged != 0 || semantics == i2.m_2.a) {
                semantics = new DbQuery(label, 19);
                composer.g0(semantics);
            }
            // label is not drawn as text: it reaches only the semantics block and a_2.c, alongside
            // onClick and b4.h_2(0), with 9 as the last argument.
            u2.r_2 clickable = androidx.compose.foundation.a_2.c(b4.l_2.a(background, false, (va.c_2) semantics), false, label, new b4.h_2(0),
                    onClick, 9);
            r3.n0_2 boxPolicy = i1.n_2.d(u2.c_2.N, false);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, clickable);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, boxPolicy, t3.i_2.e);
            i2.b_2.w(composer, localMap, t3.i_2.d);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            // The icon is drawn at size 22; defaults 26 (2 | 8 | 16) let PathIcon take
            // palette.textPrimary, its own modifier and filled false, while 0x180 fixes the size
            // slot and dirty2 & 0xe forwards the icon slot.
            PathIcon(icon, 0L, 22, null, false, composer, dirty2 & 0xe | 0x180, 26);
            composer.p(true);
            modifier1 = empty;
        } else {
            composer.Q();
            modifier1 = modifier;
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenContent(icon, label, onClick, modifier1, selected, changed, defaults);
        }
    }

    public static final void LabeledField(String text, u2.r_2 modifier, String caption, va.e_2 trailing, i2.s_2 composer,
            int changed, int defaults) {
        wa.j.e(text, "text");
        composer.X(-1316392419);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        // modifier gets the fixed slot 0x30 and is never compared; a defaulted caption adds 0x180,
        // so 0x1b0 is ORed over the text slot.
        int dirtyWithModifier = dirty | 0x30;
        int captionDefault = defaults & 4;
        int dirty2;
        String caption1;
        if (captionDefault != 0) {
            dirty2 = dirty | 0x1b0;
            caption1 = caption;
        } else {
            caption1 = caption;
            dirty2 = dirtyWithModifier | (composer.f(caption) ? 256 : 128);
        }
        int trailingDefault = defaults & 8;
        va.e_2 trailing1;
        if (trailingDefault != 0) {
            dirty2 |= 0xc00;
            trailing1 = trailing;
        } else if ((changed & 0xc00) == 0) {
            trailing1 = trailing;
            dirty2 |= composer.h(trailing) ? 2048 : 1024;
        } else {
            trailing1 = trailing;
        }
        va.e_2 trailing2;
        u2.r_2 modifier1;
        if (composer.N(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            // trailing2 starts null and takes trailing1 only when defaults bit 8 is clear;
            // caption1 becomes null when defaults bit 4 is set.
            trailing2 = null;
            if (captionDefault != 0) {
                caption1 = null;
            }
            if (trailingDefault == 0) {
                trailing2 = trailing1;
            }
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            u2.o_2 empty = u2.o_2.a;
            u2.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(empty, 1.0F);
            float small = 4;
            // Row: full width, with 4, 8, 0 and 4 given to a_2.n (flag 4), children aligned
            // through u2.c_2.U.
            u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.n(fillWidth, small, 8, 0.0F, small, 4);
            u2.i_2 top = u2.c_2.U;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, top, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, rowModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, rowPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column takes LayoutWeightElement(1.0F, true), so it fills the row width
            // that trailing leaves.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i2.o1_2 columnLocalMap = composer.l();
            u2.r_2 columnMaterialized = u2.a_2.c(composer, element);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
            i2.b_2.w(composer, columnLocalMap, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), columnHash)) {
                Util.setupComposition(columnHash, composer, columnHash, setHash);
            }
            i2.b_2.w(composer, columnMaterialized, setModifier);
            // The optional caption comes first in the column, in palette.textTertiary with
            // hintStyle; dirty2 >> 6 & 0xe forwards its slot from bits 7-9.
            if (caption1 != null) {
                composer.V(-1668019189);
                e4.k0_2 captionStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.hintStyle);
                w4_2.b(caption1, null, palette.textTertiary, 0L, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, dirty2 >> 6 & 0xe, 0, 65530);
            } else {
                composer.V(-1685325249);
            }
            composer.p(false);
            e4.k0_2 textStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.labelStyle);
            long textColor = palette.textPrimary;
            // ProcessTextQueryFunction(27) is created the first time the slot is empty and reused
            // afterwards, as no input keys it.
            Object semantics = composer.K();
            if (semantics == i2.m_2.a) {
                semantics = new app.processtext.ProcessTextQueryFunction(27);
                composer.g0(semantics);
            }
            // The text uses labelStyle and palette.textPrimary, with the semantics block attached
            // through b4.l_2.a.
            w4_2.b(text, b4.l_2.a(empty, false, (va.c_2) semantics), textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, dirty2 & 0xe,
                    0, 65528);
            composer.p(true);
            // trailing2 is called after the column closes, so it follows the text inside the row;
            // dirty2 >> 9 & 0xe gives it its slot from bits 10-12.
            if (trailing2 == null) {
                composer.V(-265245600);
            } else {
                composer.V(-1394029631);
                trailing2.j(composer, dirty2 >> 9 & 0xe);
            }
            composer.p(false);
            composer.p(true);
            modifier1 = empty;
        } else {
            composer.Q();
            modifier1 = modifier;
            trailing2 = trailing1;
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // After a run scope.d receives u2.o_2.a and the resolved caption1 and trailing2; after
            // a skip it receives the raw modifier and trailing.
            scope.d = new SectionContent(text, modifier1, caption1, trailing2, changed, defaults);
        }
    }

    public static final void ActionButton(String text, kotlin.jvm.functions.Function0 onClick, u2.r_2 modifier, String style, String icon,
            boolean enabled, float height, i2.s_2 composer, int changed, int defaults) {
        wa.j.e(text, "text");
        wa.j.e(onClick, "onClick");
        composer.X(-1689546259);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // modifier, style, icon, enabled and height are defaulted by bits 4, 8, 0x10, 0x20 and
        // 0x40; text and onClick cannot be defaulted.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        int styleDefault = defaults & 8;
        String style1;
        if (styleDefault != 0) {
            dirty |= 0xc00;
            style1 = style;
        } else if ((changed & 0xc00) == 0) {
            style1 = style;
            dirty |= composer.f(style) ? 2048 : 1024;
        } else {
            style1 = style;
        }
        int iconDefault = defaults & 0x10;
        String icon1;
        if (iconDefault != 0) {
            dirty |= 0x6000;
            icon1 = icon;
        } else if ((changed & 0x6000) == 0) {
            icon1 = icon;
            dirty |= composer.f(icon) ? 16384 : 8192;
        } else {
            icon1 = icon;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 131072 : 65536;
        }
        int heightDefault = defaults & 0x40;
        if (heightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.c(height) ? 1048576 : 524288;
        }
        u2.r_2 modifier1;
        // 0x92493 checks bit 0 and one bit of each of the seven slots; the argument is false only
        // at 599186 (0x92492), which is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
        if (composer.N(dirty & 1, (dirty & 0x92493) != 599186)) {
            u2.o_2 empty = u2.o_2.a;
            if (modifierDefault != 0) {
                modifier1 = empty;
            } else {
                modifier1 = modifier;
            }
            // Defaults resolve to style "primary", no icon, enabled true and height 44.
            if (styleDefault != 0) {
                style1 = "primary";
            }
            icon1 = iconDefault != 0 ? null : icon1;
            if (enabledDefault != 0) {
                enabled = true;
            }
            height = heightDefault != 0 ? 44 : height;
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            // Pair of (container color, content color) for the style.
            ha.h_2 colorPair;
            // "danger" pairs palette.danger with b3.s_2.c, "outline" and "plain" use a b3.s_2.f
            // container with textPrimary or textSecondary, "primary" uses accent and onAccent, and
            // any other string falls to surfaceVariant with textPrimary.
            switch (style1) {
                case "danger":
                    colorPair = new ha.h_2(new b3.s_2(palette.danger), new b3.s_2(b3.s_2.c));
                    break;
                case "outline":
                    colorPair = new ha.h_2(new b3.s_2(b3.s_2.f), new b3.s_2(palette.textPrimary));
                    break;
                case "primary":
                    colorPair = new ha.h_2(new b3.s_2(palette.accent), new b3.s_2(palette.onAccent));
                    break;
                case "plain":
                    colorPair = new ha.h_2(new b3.s_2(b3.s_2.f), new b3.s_2(palette.textSecondary));
                    break;
                default:
                    colorPair = new ha.h_2(new b3.s_2(palette.surfaceVariant), new b3.s_2(palette.textPrimary));
                    break;
            }
            long container = ((b3.s_2) colorPair.J).a_3;
            long content = ((b3.s_2) colorPair.K).a_3;
            Object remembered = composer.K();
            i2.v0_2 emptySlot = i2.m_2.a;
            if (remembered == emptySlot) {
                // The g1.k_2 is created once and the same instance goes both to pressScaleModifier
                // and to a_2.b below.
                remembered = new g1.k_2();
                composer.g0(remembered);
            }
            g1.k_2 interactions = (g1.k_2) remembered;
            HapticFeedbackHelper haptics = rememberViewState(composer);
            // dirty >> 6 & 0xe moves the modifier slot (bits 7-9) into pressScaleModifier's first
            // slot, and 0x30 sets its src slot, which reads 6 there after its own >> 3.
            u2.r_2 pressed = pressScaleModifier(modifier1, interactions, composer, dirty >> 6 & 0xe | 0x30);
            // The height is raised to at least 48: the default 44 gives 48 while 56 stays 56;
            // field J of the larger value goes to d_2.f.
            q4.f_2 requested = new q4.f_2(height);
            q4.f_2 minimum = new q4.f_2(48);
            u2.r_2 sized = androidx.compose.foundation.layout.d_2.f(pressed, (requested.compareTo(minimum) < 0 ? minimum : requested).J, 0.0F, 2);
            // 999 given to q1.e_2.a makes the shape shared by the background clip and the outline
            // border.
            float pill = 999;
            u2.r_2 filledBackground = androidx.compose.foundation.a_2.a(gc.d_2.o(sized, q1.e_2.a(pill)), container, b3.f0_2.a);
            u2.r_2 border;
            if (style1.equals("outline")) {
                // Only "outline" gets a border, width 1, in palette.outline on the dark palette
                // and a fixed colour from b3.f0_2.c otherwise.
                border = nc.b_2.h(empty, 1, palette.isDark ? palette.outline : b3.f0_2.c(603979776), q1.e_2.a(pill));
            } else {
                border = empty;
            }
            u2.r_2 bordered = filledBackground.d(border);
            e2.k3_2 ripple = e2.j3_2.b();
            b4.h_2 role = new b4.h_2(0);
            // The click handler is rebuilt when composer.h reports a new haptics helper or the
            // onClick slot reads exactly 32; SequenceAction receives the helper and onClick.
            boolean clickChanged = composer.h(haptics) | (dirty & 0x70) == 32;
            Object clickHandler = composer.K();
            if (clickChanged || clickHandler == emptySlot) {
                clickHandler = new SequenceAction(haptics, onClick, 0);
                composer.g0(clickHandler);
            }
            // enabled goes to a_2.b with the interactions, ripple, role and handler, and the
            // button is drawn at alpha 0.45 when disabled and 1 when enabled.
            u2.r_2 faded = db.k_2.f(androidx.compose.foundation.a_2.b(bordered, interactions, ripple, enabled, null, role, (va.a_2) clickHandler, 8),
                    enabled ? 1.0F : 0.45F);
            float iconSize = 18;
            // The 18 named iconSize is also the value given to a_2.l for the row, which arranges
            // children with i1.i_2.d.
            u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(faded, iconSize, 0.0F, 2);
            u2.i_2 centerVertically = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.d, centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, rowModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, t3.i_2.e);
            i2.b_2.w(composer, localMap, t3.i_2.d);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            // With an icon, an 18 PathIcon in the content colour and an 8 spacer come before the
            // text; dirty >> 12 & 0xe brings the icon slot down from bits 13-15, and defaults 24
            // leave modifier and filled to PathIcon.
            if (icon1 != null) {
                composer.V(-521080362);
                PathIcon(icon1, content, iconSize, null, false, composer, dirty >> 12 & 0xe | 0x180, 24);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(empty, 8));
            } else {
                composer.V(-530838759);
            }
            composer.p(false);
            // The text uses the content colour and subtitleStyle copied with a size built from 15
            // by gc.l_2.A; its slot passes through as dirty & 0xe.
            w4_2.b(text, null, content, 0L, 0L, null, null, 0L, 2, false, 1, 0,
                    e4.k0_2.a(ProfileTextStyles.applyStyle(ProfileTextStyles.subtitleStyle), 0L, gc.l_2.A(15, 4294967296L), null, null, 0L, null, 0L, null, 0,
                    16777213), composer, dirty & 0xe, 3120, 55290);
            composer.p(true);
        } else {
            composer.Q();
            modifier1 = modifier;
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // After a run scope.d receives the resolved modifier1, style1, icon1, enabled and
            // height; after a skip it receives the raw ones.
            scope.d = new PinActionButton(text, onClick, modifier1, style1, icon1, enabled, height, changed, defaults);
        }
    }

    public static final void SettingsItem(String icon, String title, String subtitle, kotlin.jvm.functions.Function0 onClick, va.e_2 trailing,
            boolean destructive, va.a_2 onLongClick, i2.s_2 composer, int changed, int defaults) {
        wa.j.e(title, "title");
        composer.X(-2135876169);
        // icon is compared only when changed leaves bits 1-2 empty, title on every call; subtitle,
        // onClick, trailing, destructive and onLongClick are defaulted by bits 4, 8, 0x10, 0x20
        // and 0x40.
        int dirty = ((changed & 6) == 0 ? (composer.f(icon) ? 4 : 2) | changed : changed) | (composer.f(title) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        int dirty2;
        String subtitle1;
        if (subtitleDefault != 0) {
            dirty2 = dirty | 0x180;
            subtitle1 = subtitle;
        } else {
            subtitle1 = subtitle;
            dirty2 = dirty | (composer.f(subtitle) ? 256 : 128);
        }
        int onClickDefault = defaults & 8;
        kotlin.jvm.functions.Function0 onClick1;
        if (onClickDefault != 0) {
            dirty2 |= 0xc00;
            onClick1 = onClick;
        } else if ((changed & 0xc00) == 0) {
            onClick1 = onClick;
            dirty2 |= composer.h(onClick) ? 2048 : 1024;
        } else {
            onClick1 = onClick;
        }
        int trailingDefault = defaults & 0x10;
        va.e_2 trailing1;
        if (trailingDefault != 0) {
            dirty2 |= 0x6000;
            trailing1 = trailing;
        } else if ((changed & 0x6000) == 0) {
            trailing1 = trailing;
            dirty2 |= composer.h(trailing) ? 16384 : 8192;
        } else {
            trailing1 = trailing;
        }
        int destructiveDefault = defaults & 0x20;
        if (destructiveDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer.g(destructive) ? 131072 : 65536;
        }
        int longClickDefault = defaults & 0x40;
        int dirty3;
        va.a_2 onLongClick1;
        if (longClickDefault != 0) {
            dirty3 = dirty2 | 0x180000;
            onLongClick1 = onLongClick;
        } else {
            onLongClick1 = onLongClick;
            dirty3 = dirty2 | (composer.h(onLongClick) ? 1048576 : 524288);
        }
        if (composer.N(dirty3 & 1, (dirty3 & 0x92493) != 599186)) {
            if (subtitleDefault != 0) {
                subtitle1 = null;
            }
            if (onClickDefault != 0) {
                onClick1 = null;
            }
            if (trailingDefault != 0) {
                trailing1 = null;
            }
            if (destructiveDefault != 0) {
                destructive = false;
            }
            if (longClickDefault != 0) {
                onLongClick1 = null;
            }
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            u2.r_2 clickModifier = u2.o_2.a;
            u2.r_2 empty;
            // Both handlers give a combined a_2.e click, onClick alone gives a plain a_2.c click,
            // and a long-click handler without onClick adds no click modifier, so such a row does
            // not respond to taps.
            if (onClick1 != null && onLongClick1 != null) {
                u2.r_2 combined = androidx.compose.foundation.a_2.e(clickModifier, new b4.h_2(0), onLongClick1, onClick1, 235);
                empty = clickModifier;
                clickModifier = combined;
            } else if (onClick1 != null) {
                b4.h_2 role = new b4.h_2(0);
                empty = clickModifier;
                clickModifier = androidx.compose.foundation.a_2.c(empty, false, null, role, onClick1, 11);
            } else {
                empty = clickModifier;
            }
            // Row base: full width with 52 through d_2.f, the call ActionButton uses for its
            // height, then the click modifier; 16 and 11 go to a_2.k afterwards.
            u2.r_2 rowBase = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.c(empty, 1.0F),
                    52, 0.0F, 2).d(clickModifier);
            float horizontalPadding = 16;
            u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(rowBase, horizontalPadding, 11);
            u2.i_2 centerVertically = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, rowModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, rowPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            // The optional icon sits in a 30 box clipped by q1.e_2.a(8), filled with
            // palette.danger at alpha 0.12 for destructive rows or surfaceVariant otherwise, and
            // is followed by a 14 spacer; the 18 icon uses danger or textPrimary.
            if (icon != null) {
                composer.V(508115962);
                u2.r_2 iconBox = gc.d_2.o(androidx.compose.foundation.layout.d_2.j(empty, 30), q1.e_2.a(8));
                long iconBackground;
                if (destructive) {
                    iconBackground = b3.s_2.b(0.12F, palette.danger);
                } else {
                    iconBackground = palette.surfaceVariant;
                }
                u2.r_2 iconBoxModifier = androidx.compose.foundation.a_2.a(iconBox, iconBackground, b3.f0_2.a);
                r3.n0_2 boxPolicy = i1.n_2.d(u2.c_2.N, false);
                int boxHash = Long.hashCode(composer.T);
                i2.o1_2 boxLocalMap = composer.l();
                u2.r_2 boxMaterialized = u2.a_2.c(composer, iconBoxModifier);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, boxPolicy, setMeasurePolicy);
                i2.b_2.w(composer, boxLocalMap, setLocalMap);
                if (composer.S || !wa.j.a(composer.K(), boxHash)) {
                    Util.setupComposition(boxHash, composer, boxHash, setHash);
                }
                i2.b_2.w(composer, boxMaterialized, setModifier);
                float iconSize = 18;
                PathIcon(icon, destructive ? palette.danger : palette.textPrimary, iconSize, null, false, composer, dirty3 & 0xe | 0x180, 24);
                composer.p(true);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(empty, 14));
                // Closes the group opened with V(508115962); the no-icon path opens and closes a
                // group with key 494090663, the same key used when there is neither trailing
                // content nor onClick.
                composer.p(false);
            } else {
                composer.V(494090663);
                composer.p(false);
            }
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column takes LayoutWeightElement(1.0F, true), so it fills the width left by
            // the icon and the trailing part.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i2.o1_2 columnLocalMap = composer.l();
            u2.r_2 columnMaterialized = u2.a_2.c(composer, element);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
            i2.b_2.w(composer, columnLocalMap, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), columnHash)) {
                Util.setupComposition(columnHash, composer, columnHash, setHash);
            }
            i2.b_2.w(composer, columnMaterialized, setModifier);
            e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle);
            long titleColor;
            if (destructive) {
                titleColor = palette.danger;
            } else {
                titleColor = palette.textPrimary;
            }
            // The title is palette.danger for destructive rows and textPrimary otherwise, in
            // bodyStyle; dirty3 >> 3 & 0xe forwards its slot.
            w4_2.b(title, null, titleColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty3 >> 3 & 0xe, 3120, 55290);
            // The subtitle, when present, uses hintStyle and textTertiary, with its slot brought
            // from bits 7-9.
            if (subtitle1 != null) {
                composer.V(1509435341);
                e4.k0_2 subtitleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.hintStyle);
                w4_2.b(subtitle1, null, palette.textTertiary, 0L, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composer, dirty3 >> 6 & 0xe, 3120, 55290);
            } else {
                composer.V(1494913329);
            }
            composer.p(false);
            composer.p(true);
            // Trailing content wins over the chevron, and the chevron appears only when onClick1
            // is set, so a row with only a long-click handler ends with nothing.
            if (trailing1 != null) {
                composer.V(-1507609371);
                trailing1.j(composer, dirty3 >> 12 & 0xe);
            } else if (onClick1 != null) {
                composer.V(-1507608151);
                // Chevron shown for clickable rows without trailing content.
                PathIcon("M9 6l6 6-6 6", palette.iconTertiary, horizontalPadding, null, false, composer, 390, 24);
            } else {
                composer.V(494090663);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // scope.d receives the raw icon and title together with the subtitle1, onClick1,
            // trailing1, destructive and onLongClick1 chosen above.
            scope.d = new CardContent(icon, title, subtitle1, onClick1, trailing1, destructive, onLongClick1, changed, defaults);
        }
    }

    public static final void CaptionRow(String text, u2.r_2 modifier, va.e_2 trailing, i2.s_2 composer, int changed, int defaults) {
        wa.j.e(text, "text");
        composer.X(97684986);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        // modifier is compared and used in the layout here, with defaults bit 2; trailing is
        // defaulted by bit 4.
        int modifierDefault = defaults & 2;
        u2.r_2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int trailingDefault = defaults & 4;
        va.e_2 trailing1;
        if (trailingDefault != 0) {
            dirty |= 0x180;
            trailing1 = trailing;
        } else if ((changed & 0x180) == 0) {
            trailing1 = trailing;
            dirty |= composer.h(trailing) ? 256 : 128;
        } else {
            trailing1 = trailing;
        }
        // Mask 0x93 checks bit 0 and one bit from each of the three slots; the argument is false
        // only at 146, which is 2 + 16 + 128.
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier1 = u2.o_2.a;
            }
            trailing1 = trailingDefault != 0 ? null : trailing1;
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            // The caller's modifier1 is made full width and given 16, 28, 4 and 8 through a_2.m.
            u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.c(modifier1, 1.0F),
                    16, 28, 4, 8);
            u2.i_2 centerVertically = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, rowModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, t3.i_2.e);
            i2.b_2.w(composer, localMap, t3.i_2.d);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            e4.k0_2 style = ProfileTextStyles.applyStyle(ProfileTextStyles.hintStyle);
            long textColor = palette.textTertiary;
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The text takes LayoutWeightElement(1.0F, true), so it fills the width left by
            // trailing, which follows it in the row.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            // ProcessTextQueryFunction(26) is built once when the slot is empty and reused, as no
            // input keys it.
            Object semantics = composer.K();
            if (semantics == i2.m_2.a) {
                semantics = new app.processtext.ProcessTextQueryFunction(26);
                composer.g0(semantics);
            }
            w4_2.b(text, b4.l_2.a(element, false, (va.c_2) semantics), textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                    dirty & 0xe, 0, 65528);
            if (trailing1 == null) {
                composer.V(2102380955);
            } else {
                composer.V(1730386726);
                // trailing1's slot comes from bits 7-9 via dirty >> 6 & 0xe.
                trailing1.j(composer, dirty >> 6 & 0xe);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new m1.f0_2(text, modifier1, trailing1, changed, defaults);
        }
    }

    public static final void PulsingPlaceholder(u2.r_2 modifier, i2.s_2 composer, int changed) {
        wa.j.e(modifier, "modifier");
        composer.X(1955745472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only modifier is compared; mask 3 and the value 2 decide the second argument.
        if (composer.N(dirty & 1, (dirty & 3) != 2)) {
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            // Alpha pulses between 0.55 and 1 while content is loading.
            a1.h0_2 pulse = a1.e_2.f(a1.e_2.o(0, composer), 0.55F, 1.0F, a1.e_2.n(a1.e_2.q(900, 0, null, 6), 4), composer, 29112, 0);
            // The caller's modifier is clipped by q1.e_2.a(16) and filled with surfaceVariant,
            // then db.k_2.f applies the current value of pulse.M, whose animation was built from
            // a1.e_2.q(900, 0, null, 6).
            i1.n_2.a(db.k_2.f(androidx.compose.foundation.a_2.a(gc.d_2.o(modifier, q1.e_2.a(16)), palette.surfaceVariant, b3.f0_2.a),
                    ((Number) pulse.M.getValue()).floatValue()), composer, 0);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new i1.l_2(modifier, changed, 2, (byte) 0);
        }
    }

    public static final void SectionTitle(String text, long dotColor, u2.r_2 modifier, i2.s_2 composer, int changed) {
        wa.j.e(text, "text");
        composer.X(-1832998043);
        // dotColor is a long compared with composer.e; modifier has the fixed slot 0x180 and the
        // run path uses u2.o_2.a instead of it.
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.e(dotColor) ? 32 : 16) | 0x180;
        u2.r_2 modifier1;
        if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            q1.d_2 pill = q1.e_2.a(999);
            u2.o_2 empty = u2.o_2.a;
            u2.r_2 clipped = gc.d_2.o(empty, pill);
            long chipColor = palette.surfaceVariant;
            b3.e0_2 rectangle = b3.f0_2.a;
            // Chip: clipped by q1.e_2.a(999), filled with surfaceVariant, 10 and 5 given to a_2.k;
            // inside come a 7 dot in dotColor, a 6 spacer and the text in hintStyle and
            // textSecondary.
            u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(clipped, chipColor, rectangle), 10, 5);
            u2.i_2 centerVertically = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, rowModifier);
            t3.j.I.getClass();
            t3.a0_2 constructor = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, t3.i_2.e);
            i2.b_2.w(composer, localMap, t3.i_2.d);
            t3.h_2 setHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setHash);
            }
            i2.b_2.w(composer, materialized, t3.i_2.c);
            i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(empty, 7),
                    q1.e_2.a), dotColor, rectangle), composer, 0);
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(empty, 6));
            e4.k0_2 style = ProfileTextStyles.applyStyle(ProfileTextStyles.hintStyle);
            w4_2.b(text, null, palette.textSecondary, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 65530);
            composer.p(true);
            modifier1 = empty;
        } else {
            composer.Q();
            modifier1 = modifier;
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new r1.a_2(text, dotColor, modifier1, changed);
        }
    }

    public static final void ToggleSwitch(boolean checked, kotlin.jvm.functions.Function1 onChange, boolean enabled, i2.s_2 composer, int changed, int defaults) {
        wa.j.e(onChange, "onChange");
        composer.X(-427886659);
        // checked is compared on every call with composer.g and onChange only when changed leaves
        // bits 4-5 empty; enabled is defaulted by bit 4 and then true.
        int dirty = changed | (composer.g(checked) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onChange) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x180;
        } else {
            dirty2 = dirty | (composer.g(enabled) ? 256 : 128);
        }
        if (composer.N(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            enabled = enabledDefault != 0 ? true : enabled;
            WsColors palette = (WsColors) composer.j(Theme.ThemeLocal);
            HapticFeedbackHelper haptics = rememberViewState(composer);
            boolean handlerChanged = composer.h(haptics) | (dirty2 & 0x70) == 32;
            Object handler = composer.K();
            if (handlerChanged || handler == i2.m_2.a) {
                // The handler DbActionLambda(4, haptics, onChange) is rebuilt when the helper
                // differs or the onChange slot reads 32, and the switch receives it in place of
                // onChange.
                handler = new DbActionLambda(4, haptics, onChange);
                composer.g0(handler);
            }
            va.c_2 onCheckedChange = (va.c_2) handler;
            // Green checked track, with a separate shade for the dark palette.
            long trackColor = b3.f0_2.d(palette.isDark ? 4281389400L : 4281648985L);
            long white = b3.s_2.c;
            // Colours come from e2.i3_2.g with white, the track colour, white, palette.outline and
            // b3.s_2.f; checked's slot passes as dirty2 & 0xe, and enabled's slot moves six bits
            // up, from 7-9 to 13-15.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, enabled, e2.i3_2.g(white, trackColor, white, palette.outline, b3.s_2.f, composer, 65420), composer,
                    dirty2 & 0xe | dirty2 << 6 & 0xe000);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleContent(checked, onChange, enabled, changed, defaults);
        }
    }

    public static final Locale currentLocale(i2.s_2 composer) {
        // Reads the Context from AndroidCompositionLocals_androidKt.b, asks Language for its index
        // and maps that index to a Locale.
        return Language.localeForIndex(Language.getLanguageIndex((Context) composer.j(AndroidCompositionLocals_androidKt.b)));
    }

    public static final u2.r_2 pressScaleModifier(u2.r_2 modifier, g1.k_2 src, i2.s_2 composer, int changed) {
        wa.j.e(modifier, "<this>");
        wa.j.e(src, "src");
        // shifted moves the src slot (bits 4-6 of changed) down to bits 1-3; ActionButton passes
        // 0x30 there, so it reads 6.
        int shifted = changed >> 3;
        Object pressedState = composer.K();
        i2.v0_2 emptySlot = i2.m_2.a;
        if (pressedState == emptySlot) {
            // The pressed flag starts false and is kept in the composer slot across calls; the
            // collector below receives it together with src.
            pressedState = i2.b_2.r(Boolean.FALSE);
            composer.g0(pressedState);
        }
        i2.a1_2 pressed = (i2.a1_2) pressedState;
        int srcChanged = (shifted & 0xe ^ 6) > 4 && composer.f(src) || (shifted & 6) == 4 ? 1 : 0;
        Object collector = composer.K();
        if (srcChanged != 0 || collector == emptySlot) {
            collector = new g1.g_2(src, pressed, null, 1);
            composer.g0(collector);
        }
        // i2.b_2.e runs the collector keyed on src; the collector itself is rebuilt when
        // srcChanged is set or its slot is empty.
        i2.b_2.e(composer, src, (va.e_2) collector);
        boolean reduceMotion = isReduceMotionEnabled(composer);
        // The target is 0.96 while pressed and 1.0 otherwise, and stays 1.0 whenever
        // isReduceMotionEnabled returns true; a1.e_2.p(0.6, 700) and the label "press" go with it.
        i2.s2_2 scale = a1.i_2.b(((Boolean) pressed.getValue()).booleanValue() && !reduceMotion ? 0.96F : 1.0F,
                a1.e_2.p(0.6F, 700.0F, null, 4), "press", composer, 3120, 20);
        boolean scaleChanged = composer.f(scale);
        Object layerBlock = composer.K();
        if (scaleChanged || layerBlock == emptySlot) {
            // HabitState with tag 1 wraps the scale state for the layer block and is rebuilt only
            // when scale differs.
            layerBlock = new HabitState(scale, 1);
            composer.g0(layerBlock);
        }
        return androidx.compose.ui.graphics.a_2.a(modifier, (va.c_2) layerBlock);
    }

    public static final boolean isReduceMotionEnabled(i2.s_2 composer) {
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        Object remembered = composer.K();
        // The setting is read once per slot: later calls return the stored Boolean, so a change to
        // the system setting afterwards is not picked up here.
        if (remembered == i2.m_2.a) {
            // A system animator duration scale of zero means animations are turned off.
            Object result;
            try {
                result = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
            } catch (Throwable e) {
                result = nc.b_2.k(e);
            }
            Boolean fallback = Boolean.FALSE;
            // Any Throwable becomes the value from nc.b_2.k(e); a kotlin.Result.Failure result is
            // replaced by false, so a failed read counts as motion enabled.
            remembered = (Boolean) (result instanceof kotlin.Result.Failure ? fallback : result);
            composer.g0(remembered);
        }
        return (Boolean) remembered;
    }

    public static final HapticFeedbackHelper rememberViewState(i2.s_2 composer) {
        View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);
        // A new HapticFeedbackHelper is built when the View from
        // AndroidCompositionLocals_androidKt.f differs or the slot is empty; otherwise the stored
        // helper is returned.
        boolean viewChanged = composer.f(view);
        Object helper = composer.K();
        if (viewChanged || helper == i2.m_2.a) {
            helper = new HapticFeedbackHelper(view);
            composer.g0(helper);
        }
        return (HapticFeedbackHelper) helper;
    }

    public static final String formatString(String key, ha.h_2[] args, i2.s_2 composer) {
        wa.j.e(key, "key");
        // args is copied with Arrays.copyOf and passed with the Context and key to
        // Language.getString2; a null args array throws at args.length.
        return Language.getString2((Context) composer.j(AndroidCompositionLocals_androidKt.b), key, Arrays.copyOf(args, args.length));
    }

    /** formatString for callers holding kotlin.Pair arguments. */
    public static final String formatString(String key, kotlin.Pair[] args, i2.s_2 composer) {
        wa.j.e(key, "key");
        // Same steps as the overload above, with Language.getString receiving the copied
        // kotlin.Pair array.
        return Language.getString((Context) composer.j(AndroidCompositionLocals_androidKt.b), key, Arrays.copyOf(args, args.length));
    }

    /** A one-line status label: the text in its colour on a faint rounded pill of that colour. */
    public static final void StatusPill(String label, long color, u2.r_2 modifier, i2.s_2 composer, int changed) {
        // A null modifier falls back to u2.o_2.a before the colour at alpha 0.12 and
        // q1.e_2.a(50.0F) are applied; no slot bookkeeping or scope is involved, and the text call
        // gets 0 as its changed value.
        u2.r_2 pill = androidx.compose.foundation.a_2.a(modifier == null ? u2.o_2.a : modifier, b3.s_2.b(0.12F, color), q1.e_2.a(50.0F));
        w4_2.b(label, pill, color, 0L, 0L, null, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 102392);
    }

    // The names other screens call the components above by.
    public static final void settingsRow(String icon, String title, String subtitle, kotlin.jvm.functions.Function0 onClick, va.e_2 trailing,
            boolean destructive, va.a_2 onLongClick, i2.s_2 composer, int changed, int defaults) {
        // Passes every argument through untouched, including changed and defaults, so callers use
        // SettingsItem's slot and default bits.
        SettingsItem(icon, title, subtitle, onClick, trailing, destructive, onLongClick, composer, changed, defaults);
    }

    public static final void EntryRow(String icon, String title, String subtitle, kotlin.jvm.functions.Function0 onClick, va.e_2 trailing,
            boolean destructive, va.a_2 onLongClick, i2.s_2 composer, int changed, int defaults) {
        SettingsItem(icon, title, subtitle, onClick, trailing, destructive, onLongClick, composer, changed, defaults);
    }

    public static final void divider(float startInset, i2.s_2 composer, int changed, int defaults) {
        // Divider's defaults bit 1 still applies through this name, so divider(x, composer, 0, 1)
        // draws with inset 16 whatever x is.
        Divider(startInset, composer, changed, defaults);
    }

    public static final void RowDivider(float startInset, i2.s_2 composer, int changed, int defaults) {
        Divider(startInset, composer, changed, defaults);
    }

    public static final void toggle(boolean checked, kotlin.jvm.functions.Function1 onChange, boolean enabled, i2.s_2 composer, int changed, int defaults) {
        ToggleSwitch(checked, onChange, enabled, composer, changed, defaults);
    }

    public static final void iconButton(String text, kotlin.jvm.functions.Function0 onClick, u2.r_2 modifier, String style, String icon,
            boolean enabled, float height, i2.s_2 composer, int changed, int defaults) {
        ActionButton(text, onClick, modifier, style, icon, enabled, height, composer, changed, defaults);
    }

    public static final void PillButton(String text, kotlin.jvm.functions.Function0 onClick, u2.r_2 modifier, String style, String icon,
            boolean enabled, float height, i2.s_2 composer, int changed, int defaults) {
        ActionButton(text, onClick, modifier, style, icon, enabled, height, composer, changed, defaults);
    }

    /**
     * SectionTitle with its defaults: bit 2 takes the dot colour from the palette's accent, bit 4
     * leaves the modifier empty.
     */
    public static final void sectionHeader(String text, Object dotColor, u2.r_2 modifier, i2.s_2 composer, int changed, int defaults) {
        // With defaults bit 2 the colour is palette.accent and dotColor is ignored; otherwise
        // dotColor must be a Long and is unboxed. For example defaults 6 gives the accent colour
        // and u2.o_2.a, and changed goes to SectionTitle as it is.
        long color = (defaults & 2) != 0 ? ((WsColors) composer.j(Theme.ThemeLocal)).accent : (Long) dotColor;
        SectionTitle(text, color, (defaults & 4) != 0 ? u2.o_2.a : modifier, composer, changed);
    }
}
