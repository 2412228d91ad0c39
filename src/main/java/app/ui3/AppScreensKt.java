package app.ui3;

import android.content.Context;
import android.os.SystemClock;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core.MusicController;
import app.core.NowPlaying;
import app.core.Util;

import e2.d4_2;
import e2.w4_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.galverex.app.R;

public abstract class AppScreensKt {
    /**
     * Shared value read through composer.j by ObserveBoolState and ObserveBoolStateAlt, which both
     * hand it to a StateSyncEffect; it is created once, in the static block below.
     */
    public static final i2.c0_2 LocalAppState;

    static {
        // The argument 4 selects the provider variant; OnboardingScreen builds the same class with
        // 3 for its page-count block.
        DefaultValueProvider defaultValue = new DefaultValueProvider(4);
        LocalAppState = new i2.c0_2(defaultValue);
    }

    /**
     * Draws a divider above a 60-high row holding one equal-width cell per BottomTab. Each cell
     * has an icon and a label, tinted text for the selected tab and text3 for the rest. Clicking a
     * cell calls a SwitchAction built from onTab and that tab.
     */
    public static final void TabBar(BottomTab tab, va.c_2 onTab, i2.s_2 composer, int $changed) {
        composer.X(1024124889);
        int $dirty;
        // Bits 1–2 of $changed carry the caller's knowledge about tab; when both are clear the
        // ordinal is compared here, giving 4 if composer.d reports a difference and 2 if not.
        // Example: $changed 0 and a new tab gives $dirty 4.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.d(tab.ordinal()) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Same scheme one group up for onTab: 32 when composer.h reports a difference, 16 when
        // not; skipped when the caller already set bits in 48.
        if (($changed & 48) == 0) {
            $dirty |= composer.h(onTab) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the low "same" bits of both groups. For example, $dirty 2|16 =
        // 18 makes the second argument false, while 4|16 = 20 gives 20 & 0x13 = 16, which is not
        // 18, so it is true.
        if (composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            u2.o_2 base = u2.o_2.a;
            u2.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            boolean dark = colors.dark;
            long text3 = colors.text3;
            long text = colors.text;
            // The bar uses colors.card in dark mode and colors.bg otherwise, and it fills the full
            // width.
            u2.r_2 background = androidx.compose.foundation.a_2.a(fillWidth, dark ? colors.card : colors.bg, b3.f0_2.a);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, background);
            t3.j.I.getClass();
            t3.a0_2 nodeFactory = t3.i_2.b;
            // Start of the node sequence repeated throughout the file. composer.S picks
            // composer.k(nodeFactory) or composer.j0(), then the four setters run in a fixed
            // order, and the key hash is only rewritten when composer.S is set or the stored value
            // differs from hashCode.
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setKeyHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setKeyHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            // Emitted first inside the column, so the divider sits above the row of tabs.
            ComponentsKt.Divider(0, composer, 6, 0);
            u2.r_2 rowFill = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            WeakHashMap insets = i1.z0_2.v;
            // The row is padded with i1.b_2.e(composer).e before being given height 60, so that
            // padding sits inside the bar's fixed height rather than added to it.
            u2.r_2 rowModifier = androidx.compose.foundation.layout.d_2.d(i1.c_2.i(rowFill, i1.b_2.e(composer).e), 60);
            u2.i_2 rowAlignment = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, rowAlignment, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            i2.o1_2 localMap1 = composer.l();
            u2.r_2 materialized1 = u2.a_2.c(composer, rowModifier);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap1, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode1)) {
                Util.setupComposition(hashCode1, composer, hashCode1, setKeyHash);
            }
            i2.b_2.w(composer, materialized1, setModifier);
            // Group keyed -2118387284 wraps the whole loop and is closed by the p(false) after it.
            composer.V(-2118387284);
            // Cells follow BottomTab declaration order; adding an enum constant adds a cell and
            // shrinks every cell's share of the width.
            for (BottomTab item : BottomTab.values()) {
                boolean isSelected = item == tab;
                // The literal weight 1.0 passes this test, so j1.a_2.a is not reached.
                if (!(1.0F > 0.0)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }
                // Every cell gets weight 1 with fill true, so with N tabs each takes 1/N of the
                // row width.
                u2.r_2 cell = gc.d_2.o(new LayoutWeightElement(1.0F, true), q1.e_2.a(12));
                // The localized routeKey text serves as the click label here and again as the
                // visible label below.
                String label = ComponentsKt.formatString(item.routeKey, new ha.h_2[0], composer);
                // 0x70 isolates the onTab group; it equals 32 when onTab was reported changed.
                // Either that or a changed ordinal forces a new click object.
                boolean invalid = ($dirty & 0x70) == 32 | composer.d(item.ordinal());
                Object onClick = composer.K();
                if (invalid || onClick == i2.m_2.a) {
                    // The SwitchAction captures both onTab and the loop's item, so a stale object
                    // would report the wrong tab or call an old callback.
                    onClick = new app.dispatch2.SwitchAction(17, onTab, item);
                    composer.g0(onClick);
                }
                // The clickable wraps the weighted cell and is then padded, so the padding is
                // inside the touch area.
                u2.r_2 cellModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.c(cell, false, label,
                        null, (va.a_2) onClick, 13), 0.0F, 6, 1);
                u2.h_2 cellAlignment = u2.c_2.W;
                i1.u_2 cellPolicy = i1.s_2.a(i1.i_2.c, cellAlignment, composer, 48);
                int hashCode2 = Long.hashCode(composer.T);
                i2.o1_2 localMap2 = composer.l();
                u2.r_2 materialized2 = u2.a_2.c(composer, cellModifier);
                t3.j.I.getClass();
                t3.a0_2 cellFactory = t3.i_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(cellFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, cellPolicy, t3.i_2.e);
                i2.b_2.w(composer, localMap2, t3.i_2.d);
                t3.h_2 cellKeyHash = t3.i_2.f;
                if (composer.S || !wa.j.a(composer.K(), hashCode2)) {
                    Util.setupComposition(hashCode2, composer, hashCode2, cellKeyHash);
                }
                i2.b_2.w(composer, materialized2, t3.i_2.c);
                // Icon size 24; isSelected alone chooses between text and text3.
                ComponentsKt.PathIcon(item.iconPath, isSelected ? text : text3, 24, null, false, composer, 24960, 8);
                // Three units of vertical space separate icon from label.
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(base, 3));
                // Label at font size 11 with i4.k_2.M when selected and i4.k_2.L otherwise, using
                // the same colour rule as the icon.
                w4_2.b(ComponentsKt.formatString(item.routeKey, new ha.h_2[0], composer), null, isSelected ? text : text3, 0L, 0L, null,
                        null, 0L, 0, false, 0, 0,
                        e4.k0_2.a(ProfileTextStyles.withLocale(ProfileTextStyles.labelStyle), 0L, gc.l_2.x(11),
                        isSelected ? i4.k_2.M : i4.k_2.L, null, 0L, null, 0L, null, 0, 16777209), composer, 0, 0, 65530);
                // Closes the cell box opened inside the loop; each iteration opens and closes
                // exactly one node.
                composer.p(true);
            }
            // Closes, in reverse order of opening, the loop group, then the row, then the column.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        // The stored object holds $changed, tab and onTab, so a later call gets the same
        // arguments.
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new a1.n1_2($changed, 11, tab, onTab);
        }
    }

    /**
     * Lays out the full home screen. A surface-coloured box holds a column (tab content with
     * banner, music player, tab bar) plus an overlay host positioned from the bottom. Tab changes
     * animate through a transition that depends on reduce-motion, and the banner title follows the
     * current tab.
     */
    public static final void MainScreen(HomeViewModel vm, FocusActions actions, BottomTab tab, va.c_2 onTab, String openedWidget,
            va.a_2 onOpenedWidget, i2.s_2 composer, int $changed) {
        wa.j.e(vm, "vm");
        wa.j.e(tab, "tab");
        wa.j.e(onTab, "onTab");
        wa.j.e(onOpenedWidget, "onOpenedWidget");
        composer.X(-1651313270);
        // vm takes bits 1–2 via composer.h; unlike TabBar, no group here checks $changed first, so
        // every parameter is always compared.
        int vmDirty = $changed | (composer.h(vm) ? 4 : 2);
        boolean actionsChanged = composer.f(actions);
        int minCapacity = 16;
        // Six three-bit groups: vm 4/2, actions 32/16, tab 256/128, onTab 2048/1024, openedWidget
        // 16384/8192, onOpenedWidget 131072/65536, with the higher value meaning "differs".
        int $dirty = vmDirty | (actionsChanged ? 32 : 16) | (composer.d(tab.ordinal()) ? 256 : 128)
                | (composer.h(onTab) ? 2048 : 1024) | (composer.f(openedWidget) ? 16384 : 8192)
                | (composer.h(onOpenedWidget) ? 131072 : 65536);
        // 0x12493 = 74899 = 1 + 2 + 16 + 128 + 1024 + 8192 + 65536. The comparison fails only when
        // bit 0 is clear and every group holds its "same" bit, giving 74898.
        if (composer.N($dirty & 1, (0x12493 & $dirty) != 74898)) {
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            Object hostBlock = composer.K();
            i2.v0_2 empty = i2.m_2.a;
            // hostState is created only when the slot is empty and never replaced, so the effect
            // and the overlay host share one instance for the life of this screen.
            if (hostBlock == empty) {
                hostBlock = new d4_2();
                composer.g0(hostBlock);
            }
            d4_2 hostState = (d4_2) hostBlock;
            boolean vmChanged = composer.h(vm);
            Object effectBlock = composer.K();
            // The effect is rebuilt only when vm changes, not when tab or other arguments change;
            // it captures vm and hostState.
            if (vmChanged || effectBlock == empty) {
                effectBlock = new o7.b_2(vm, hostState, null, 17);
                composer.g0(effectBlock);
            }
            va.e_2 effect = (va.e_2) effectBlock;
            // The key ha.o_2.a is a fixed constant, so the key alone never changes between
            // compositions.
            i2.b_2.e(composer, ha.o_2.a, effect);
            j3.a_2 feedback = (j3.a_2) composer.j(u3.j1_2.l);
            // Passed into AnimatedTabContent together with tabStates, vm, actions and both
            // callbacks.
            r2.e_2 saveableHolder = r2.l_2.f(composer);
            Object statesBlock = composer.K();
            if (statesBlock == empty) {
                // One remembered flag per tab, passed to the tab content and the title
                BottomTab[] tabs = BottomTab.values();
                int capacity;
                // Capacity is whatever ia.x_2.Q returns for the tab count, but never below 16.
                // LinkedHashMap keeps BottomTab order, and each entry starts as
                // i2.b_2.r(Boolean.FALSE).
                Map map = new LinkedHashMap<>((capacity = ia.x_2.Q(tabs.length)) >= 16 ? capacity : minCapacity);
                for (BottomTab item : tabs) {
                    map.put(item, i2.b_2.r(Boolean.FALSE));
                }
                composer.g0(map);
                statesBlock = map;
            }
            // Built once and never rebuilt, so the map keeps the tab set present at first
            // composition.
            Map tabStates = (Map) statesBlock;
            // Read every time the body runs; the transition object below depends on it.
            boolean reduceMotion = ComponentsKt.isReduceMotionEnabled(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            // The outermost box fills the screen with colors.surface; the column and the overlay
            // host are both its children.
            u2.r_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, colors.surface, b3.f0_2.a);
            u2.j boxAlignment = u2.c_2.J;
            r3.n0_2 boxPolicy = i1.n_2.d(boxAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, background);
            t3.j.I.getClass();
            t3.a0_2 nodeFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, boxPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setKeyHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setKeyHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            // A fill-size column inside the box, ordering tab content, music player and tab bar
            // from top to bottom.
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            i2.o1_2 localMap1 = composer.l();
            u2.r_2 materialized1 = u2.a_2.c(composer, fillMaxSize);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap1, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode1)) {
                Util.setupComposition(hashCode1, composer, hashCode1, setKeyHash);
            }
            i2.b_2.w(composer, materialized1, setModifier);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 makes this box take whatever height the music player and tab bar leave
            // over.
            u2.r_2 weighted = i1.c_2.f(new LayoutWeightElement(1.0F, true));
            // Uses the same alignment as the outer box, so the animated content and the banner
            // share one stacking box.
            r3.n0_2 contentPolicy = i1.n_2.d(boxAlignment, false);
            int hashCode2 = Long.hashCode(composer.T);
            i2.o1_2 localMap2 = composer.l();
            u2.r_2 materialized2 = u2.a_2.c(composer, weighted);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, contentPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap2, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode2)) {
                Util.setupComposition(hashCode2, composer, hashCode2, setKeyHash);
            }
            i2.b_2.w(composer, materialized2, setModifier);
            boolean motionChanged = composer.g(reduceMotion);
            Object transitionBlock = composer.K();
            // FocusPanelRecompose is replaced only when reduceMotion flips, so the transition spec
            // tracks the user's motion setting.
            if (motionChanged || transitionBlock == empty) {
                transitionBlock = new FocusPanelRecompose(reduceMotion);
                composer.g0(transitionBlock);
            }
            int tabBits;
            // tabBits = ($dirty >> 6) & 0xe moves the tab group down to bits 1–3. Example: tab
            // changed gives 256 >> 6 = 4, and unchanged gives 128 >> 6 = 2. The same tabBits later
            // becomes TabBar's $changed, so TabBar trusts it and skips its own ordinal check.
            androidx.compose.animation.a_2.b(tab, null, (va.c_2) transitionBlock, null, "tab", null,
                    q2.i_2.d(-707236484, new AnimatedTabContent(saveableHolder, tabStates, vm, actions, onTab, openedWidget,
                    onOpenedWidget), composer), composer, 0x186000 | (tabBits = $dirty >> 6 & 0xe), 42);
            // HOME shows the "home.title" string; every other tab shows its routeKey string. The
            // second argument is the flag object tabStates holds for the current tab.
            ComponentsKt.AnimatedBanner(ComponentsKt.formatString(tab == BottomTab.HOME ? "home.title" : tab.routeKey, new ha.h_2[0], composer),
                    (Boolean) ((i2.a1_2) ia.x_2.P(tab, tabStates)).getValue(), composer, 0);
            // Closes the weighted content box, so the banner above is layered inside it rather
            // than in the column.
            composer.p(true);
            // ($dirty >> 3) & 0xe moves the actions group into bits 1–3; for example, changed
            // actions give 32 >> 3 = 4.
            AnimatedMusicPlayer(actions, composer, $dirty >> 3 & 0xe);
            // 0x380 isolates the tab group (256 means changed) and 0x1c00 the onTab group (2048
            // means changed); a change in feedback also forces a new object.
            boolean tabInvalid = ($dirty & 0x380) == 256 | composer.h(feedback) | ($dirty & 0x1c00) == 2048;
            Object tabClick = composer.K();
            if (tabInvalid || tabClick == empty) {
                // TabBar receives this wrapper built from tab, feedback and onTab, not onTab
                // itself.
                tabClick = new c2.d0_2(tab, feedback, onTab, 14);
                composer.g0(tabClick);
            }
            TabBar(tab, (va.c_2) tabClick, composer, tabBits);
            // Closes the column; the overlay host that follows is a direct child of the outer box.
            composer.p(true);
            u2.j hostAlignment = u2.c_2.Q;
            // Aligned with u2.c_2.Q within the outer box and padded with 88, so it floats over the
            // column rather than taking layout space in it.
            e2.i3_2.e(hostState,
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.b_2.a.a(u2.o_2.a, hostAlignment),
                    0.0F, 0.0F, 0.0F, 88, 7), null, composer, 6);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // Holds all six arguments plus $changed.
            scope.d = new NavigationCompose(vm, actions, tab, onTab, openedWidget, onOpenedWidget, $changed);
        }
    }

    /**
     * Shows the music player only while MusicController.stateFlow holds a non-null NowPlaying. It
     * slides and springs in and out using the same parameters in both directions, and passes the
     * state object itself to DispatchLambda.
     */
    public static final void AnimatedMusicPlayer(FocusActions actions, i2.s_2 composer, int $changed) {
        u2.j defaultAlignment = u2.c_2.N;
        u2.j endAlignment = u2.c_2.Q;
        u2.j startAlignment = u2.c_2.K;
        composer.X(2055577836);
        int $dirty;
        // Bit 8 of $changed picks which comparison checks actions, composer.f when clear and
        // composer.h when set; either way the group becomes 4 or 2.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.f(actions) : composer.h(actions)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (composer.N($dirty & 1, ($dirty & 3) != 2)) {
            i2.s2_2 nowPlaying = i2.b_2.j(MusicController.stateFlow, composer);
            // Visibility depends only on null versus non-null; changes inside a non-null
            // NowPlaying do not toggle the animation.
            boolean visible = ((NowPlaying) nowPlaying.getValue()) != null;
            a1.d2_2 defaultSpec = z0.g0_2.a;
            long one = 1;
            // Packs 1 into both 32-bit halves: 1 | (1L << 32) = 4294967297.
            long threshold = one & 0xffffffffL | one << 32;
            // Enter and exit springs are built from identical arguments (0.0, 400 and the packed
            // threshold).
            a1.b1_2 enterSpring = a1.e_2.p(0.0F, 400.0F, new q4.l_2(threshold), 1);
            u2.i_2 verticalAnchor = u2.c_2.U;
            z0.c_2 enterOffset = z0.c_2.U;
            u2.i_2 otherAnchor = u2.c_2.S;
            u2.j enterAlignment;
            // Chooses where the enter slide anchors: startAlignment if verticalAnchor equals
            // otherAnchor, endAlignment if it equals itself, defaultAlignment otherwise.
            if (wa.j.a(verticalAnchor, otherAnchor)) {
                enterAlignment = startAlignment;
            } else if (wa.j.a(verticalAnchor, verticalAnchor)) {
                enterAlignment = endAlignment;
            } else {
                enterAlignment = defaultAlignment;
            }
            // Enter uses offset U with flag 0; exit below uses W with flag 1.
            z0.f0_2 enterSlide = new z0.f0_2(enterOffset, 0);
            z0.l0 enter = new z0.l0(new z0.v0_2(null, new z0.w_2(enterAlignment, enterSlide, enterSpring), null, null, 59))
                    .a(z0.g0_2.a(null, 3));
            a1.b1_2 exitSpring = a1.e_2.p(0.0F, 400.0F, new q4.l_2(threshold), 1);
            z0.c_2 exitOffset = z0.c_2.W;
            // Reuses the endAlignment local for the exit slide; enterAlignment was already fixed
            // above, so this reassignment does not affect the enter transition.
            if (wa.j.a(verticalAnchor, otherAnchor)) {
                endAlignment = startAlignment;
            } else if (!wa.j.a(verticalAnchor, verticalAnchor)) {
                endAlignment = defaultAlignment;
            }
            z0.f0_2 exitSlide = new z0.f0_2(exitOffset, 1);
            // The content lambda receives the nowPlaying state holder, not a captured value, so it
            // reads the current track itself.
            androidx.compose.animation.b_2.b(visible, null, enter,
                    new z0.m0_2(new z0.v0_2(null, new z0.w_2(endAlignment, exitSlide, exitSpring), null, null, 59))
                    .a(z0.g0_2.b(null, 3)),
                    null, q2.i_2.d(1316543428, new app.ui.DispatchLambda(8, nowPlaying, actions), composer), composer, 200064, 18);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // The stored object keeps only $changed and actions, the one parameter.
            scope.d = new ScreenRestart($changed, 0, actions);
        }
    }

    /** The music player under the name the Circles screen uses. */
    public static final void NowPlayingBar(NowPlaying np, FocusActions actions, i2.s_2 composer, int $changed) {
        // $changed is forwarded untouched, so the caller's bit groups for np and actions keep the
        // same meaning in MusicPlayer.
        MusicPlayer(np, actions, composer, $changed);
    }

    /**
     * Renders a card with a music icon, title and optional artist, play/pause and next buttons,
     * and a thin progress track. Tapping the card runs a ContextAction built from the Android
     * context and actions. Progress is computed from a start time taken once, at the first
     * composition.
     */
    public static final void MusicPlayer(NowPlaying np, FocusActions actions, i2.s_2 composer, int $changed) {
        // np is dereferenced before anything else, so a null np throws NullPointerException here.
        String artist = np.artist;
        long durSec = np.durSec;
        composer.X(925292067);
        // np uses bits 1–2 (4 if composer.f reports a difference, else 2) and actions bits 4–5
        // (32/16).
        int $dirty = $changed | (composer.f(np) ? 4 : 2) | (composer.f(actions) ? 32 : 16);
        if (composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            HapticFeedbackHelper feedback = ComponentsKt.rememberViewState(composer);
            Context ctx = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object startBlock = composer.K();
            i2.v0_2 empty = i2.m_2.a;
            // The start time is read from SystemClock.elapsedRealtime only when the slot is empty;
            // a later np does not reset it.
            if (startBlock == empty) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                startBlock = new i2.g1_2(elapsedRealtime);
                composer.g0(startBlock);
            }
            i2.g1_2 startElapsed = (i2.g1_2) startBlock;
            boolean npChanged = ($dirty & 0xe) == 4;
            Object tickBlock = composer.K();
            // ($dirty & 0xe) == 4 means np changed, which replaces the effect built from np and
            // startElapsed; the effect is also keyed by np.
            if (npChanged || tickBlock == empty) {
                tickBlock = new o7.b_2(np, startElapsed, null, 18);
                composer.g0(tickBlock);
            }
            i2.b_2.e(composer, np, (va.e_2) tickBlock);
            // Fraction of the track played, 0 when the duration is unknown
            float progress = durSec > 0L ? gc.l_2.g(np.currentPositionMs(startElapsed.g()) / (durSec * 1000.0F), 0.0F, 1.0F) : 0.0F;
            composer.V(147466208);
            String rawTitle = np.title;
            // When eb.h_2.k0 is true for the raw title, the localized "music.title" string is used
            // instead; the V/p(false) pair wraps only this lookup.
            String title = eb.h_2.k0(rawTitle) ? ComponentsKt.formatString("music.title", new ha.h_2[0], composer) : rawTitle;
            composer.p(false);
            u2.o_2 base = u2.o_2.a;
            u2.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            long surface = colors.surface;
            long fill = colors.fill;
            b3.e0_2 rectangle = b3.f0_2.a;
            u2.r_2 background = androidx.compose.foundation.a_2.a(fillWidth, surface, rectangle);
            float inset;
            // Both 10 values are reused: inset also sets the icon box's q1.e_2.a radius.
            float insetEnd = inset = 10;
            u2.r_2 padded = androidx.compose.foundation.layout.a_2.n(background, inset, 0.0F, insetEnd, 6, 2);
            u2.j boxAlignment = u2.c_2.J;
            r3.n0_2 boxPolicy = i1.n_2.d(boxAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, padded);
            t3.j.I.getClass();
            t3.a0_2 nodeFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, boxPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setKeyHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setKeyHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            u2.r_2 cardFill = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            float cardInset = 14;
            // cardInset 14 serves as the card's q1.e_2.a value and later as the progress track's
            // horizontal padding.
            u2.r_2 card = androidx.compose.foundation.a_2.a(gc.d_2.o(cardFill, q1.e_2.a(cardInset)), colors.card, rectangle);
            String openLabel = ComponentsKt.formatString("music.open", new ha.h_2[0], composer);
            // The open action is rebuilt when actions changed (group equals 32) or the context
            // differs.
            boolean openInvalid = ($dirty & 0x70) == 32 | composer.h(ctx);
            Object openClick = composer.K();
            if (openInvalid || openClick == empty) {
                openClick = new ContextAction(5, ctx, actions);
                composer.g0(openClick);
            }
            u2.r_2 clickableCard = androidx.compose.foundation.a_2.c(card, false, openLabel, null, (va.a_2) openClick, 13);
            i1.d_2 verticalArrangement = i1.i_2.c;
            u2.h_2 columnAlignment = u2.c_2.V;
            i1.u_2 cardPolicy = i1.s_2.a(verticalArrangement, columnAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            i2.o1_2 localMap1 = composer.l();
            u2.r_2 materialized1 = u2.a_2.c(composer, clickableCard);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, cardPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap1, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode1)) {
                Util.setupComposition(hashCode1, composer, hashCode1, setKeyHash);
            }
            i2.b_2.w(composer, materialized1, setModifier);
            // The control row is full width and 56 high, then padded with 8 and the shared gap of
            // 4.
            u2.r_2 rowSized = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(base, 1.0F),
                    56);
            float gap = 4;
            u2.r_2 rowPadded = androidx.compose.foundation.layout.a_2.n(rowSized, 8, 0.0F, gap, 0.0F, 10);
            u2.i_2 rowAlignment = u2.c_2.T;
            i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, rowAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.T);
            i2.o1_2 localMap2 = composer.l();
            u2.r_2 materialized2 = u2.a_2.c(composer, rowPadded);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, rowPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap2, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode2)) {
                Util.setupComposition(hashCode2, composer, hashCode2, setKeyHash);
            }
            i2.b_2.w(composer, materialized2, setModifier);
            // A 40-unit square in colors.fill holds a 20-unit note icon.
            u2.r_2 iconBox = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(base, 40),
                    q1.e_2.a(inset)), fill, rectangle);
            r3.n0_2 iconPolicy = i1.n_2.d(u2.c_2.N, false);
            int hashCode3 = Long.hashCode(composer.T);
            i2.o1_2 localMap3 = composer.l();
            u2.r_2 materialized3 = u2.a_2.c(composer, iconBox);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, iconPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap3, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode3)) {
                Util.setupComposition(hashCode3, composer, hashCode3, setKeyHash);
            }
            i2.b_2.w(composer, materialized3, setModifier);
            ComponentsKt.PathIcon("M9 18V5l11-2v13M9 18a3 3 0 1 1-6 0 3 3 0 0 1 6 0zM20 16a3 3 0 1 1-6 0 3 3 0 0 1 6 0z", 0L, 20,
                    null, false, composer, 390, 26);
            composer.p(true);
            // 12 units of horizontal space between icon box and text column.
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(base, 12));
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the title column take all row width left after the icon box and the
            // two buttons.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            i1.u_2 textPolicy = i1.s_2.a(verticalArrangement, columnAlignment, composer, 0);
            int hashCode4 = Long.hashCode(composer.T);
            i2.o1_2 localMap4 = composer.l();
            u2.r_2 materialized4 = u2.a_2.c(composer, element);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, textPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap4, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode4)) {
                Util.setupComposition(hashCode4, composer, hashCode4, setKeyHash);
            }
            i2.b_2.w(composer, materialized4, setModifier);
            e4.k0_2 titleStyle = e4.k0_2.a(ProfileTextStyles.withLocale(ProfileTextStyles.titleStyle), 0L, 0L, i4.k_2.M, null, 0L,
                    null, 0L, null, 0, 16777211);
            w4_2.b(title, null, colors.text, 0L, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            // The artist line is emitted only when eb.h_2.k0(artist) is false; each branch opens a
            // group with its own key, and the shared p(false) closes whichever one ran.
            if (!eb.h_2.k0(artist)) {
                composer.V(-1202039711);
                e4.k0_2 artistStyle = ProfileTextStyles.withLocale(ProfileTextStyles.hintStyle);
                w4_2.b(artist, null, colors.text3, 0L, 0L, null, null, 0L, 2, false, 1, 0, artistStyle, composer, 0, 3120, 55290);
            } else {
                composer.V(-1211126679);
            }
            composer.p(false);
            composer.p(true);
            boolean playing = np.playing;
            // np.playing alone chooses both the icon path and the "music.pause" or "music.play"
            // label.
            String playIcon = playing ? "M8.5 5.5v13M15.5 5.5v13" : "M8 5.5v13l10.5-6.5z";
            String playLabel = ComponentsKt.formatString(playing ? "music.pause" : "music.play", new ha.h_2[0], composer);
            // The play and next actions capture only feedback, differing by their second argument
            // (0 or 1), so neither is rebuilt when np or actions change.
            boolean playInvalid = composer.h(feedback);
            Object playClick = composer.K();
            if (playInvalid || playClick == empty) {
                playClick = new ToggleNextAction(feedback, 0);
                composer.g0(playClick);
            }
            ComponentsKt.TextButton(playIcon, playLabel, (va.a_2) playClick, null, false, composer, 0, 24);
            String nextLabel = ComponentsKt.formatString("music.next", new ha.h_2[0], composer);
            boolean nextInvalid = composer.h(feedback);
            Object nextClick = composer.K();
            if (nextInvalid || nextClick == empty) {
                nextClick = new ToggleNextAction(feedback, 1);
                composer.g0(nextClick);
            }
            ComponentsKt.TextButton("M6 6l8 6-8 6zM17.5 6v12", nextLabel, (va.a_2) nextClick, null, false, composer, 6, 24);
            composer.p(true);
            // The track is padded horizontally by 14 and drawn 2 high in colors.fill; its child
            // bar uses the same height.
            u2.r_2 trackPadded = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c(base, 1.0F),
                    cardInset, 0.0F, 2);
            float trackHeight = 2;
            u2.r_2 track = androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.d(trackPadded,
                    trackHeight), q1.e_2.a(1)), fill, rectangle);
            r3.n0_2 trackPolicy = i1.n_2.d(boxAlignment, false);
            int hashCode5 = Long.hashCode(composer.T);
            i2.o1_2 localMap5 = composer.l();
            u2.r_2 materialized5 = u2.a_2.c(composer, track);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, trackPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap5, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode5)) {
                Util.setupComposition(hashCode5, composer, hashCode5, setKeyHash);
            }
            i2.b_2.w(composer, materialized5, setModifier);
            // The accent bar takes width fraction progress, where the full-width calls elsewhere
            // pass 1.0F; at 0.25 it covers a quarter of the track.
            i1.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(base,
                    progress), trackHeight), colors.accent, rectangle), composer, 0);
            composer.p(true);
            // A 4-unit spacer below the track, reusing gap.
            i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(base, gap));
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // The stored object holds $changed, np and actions.
            scope.d = new c2.s0_2($changed, 24, np, actions);
        }
    }

    /**
     * Draws one of three logo layouts inside a box carrying the caller's modifier. Size 0 gives a
     * 220-unit layered mark, size 1 a 150 by 260 framed grid mock-up, and any other value a
     * 104-unit image. Only the image variants change with colors.dark.
     */
    public static final void BrandLogo(int size, int $changed, i2.s_2 composer, u2.r_2 modifier) {
        u2.j boxAlignment = u2.c_2.J;
        composer.X(1783777723);
        int $dirty;
        if (($changed & 6) == 0) {
            // size takes bits 1–2 (4/2 by composer.d) and modifier bits 4–5 (32/16 by composer.f),
            // each only when the caller left that group clear.
            $dirty = $changed | (composer.d(size) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            r3.n0_2 outerPolicy = i1.n_2.d(u2.c_2.N, false);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, modifier);
            t3.j.I.getClass();
            t3.a0_2 nodeFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, outerPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setKeyHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setKeyHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            b3.e0_2 rectangle = b3.f0_2.a;
            u2.o_2 base = u2.o_2.a;
            // Each branch opens its own keyed group and closes it with p(false), so switching
            // sizes replaces the whole subtree.
            if (size != 0) {
                if (size != 1) {
                    composer.V(-646222900);
                    // In this variant dark mode picks brand_mark_dark and light picks brand_mark;
                    // the size-0 variant below does the reverse.
                    d8.u_2.a(l3.c_2.K(colors.dark ? R.drawable.brand_mark_dark : R.drawable.brand_mark, composer),
                            androidx.compose.foundation.layout.d_2.j(base, 104), null, null, 0.0F, composer, 432, 120);
                    composer.p(false);
                } else {
                    composer.V(-646251371);
                    // The frame is sized 150 by 260, filled with colors.fill and padded by 14
                    // inside.
                    u2.r_2 frame = gc.d_2.o(androidx.compose.foundation.layout.d_2.k(base, 150, 260), q1.e_2.a(30));
                    long fill = colors.fill;
                    long fillMuted = colors.fillMuted;
                    u2.r_2 framePadded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(frame, fill,
                            rectangle), 14);
                    r3.n0_2 framePolicy = i1.n_2.d(boxAlignment, false);
                    int hashCode1 = Long.hashCode(composer.T);
                    i2.o1_2 localMap1 = composer.l();
                    u2.r_2 materialized1 = u2.a_2.c(composer, framePadded);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i2.b_2.w(composer, framePolicy, setMeasurePolicy);
                    i2.b_2.w(composer, localMap1, setLocalMap);
                    if (composer.S || !wa.j.a(composer.K(), hashCode1)) {
                        Util.setupComposition(hashCode1, composer, hashCode1, setKeyHash);
                    }
                    i2.b_2.w(composer, materialized1, setModifier);
                    float spacing = 10;
                    // A spacing of 10 is shared by the column and both rows below, keeping gaps
                    // even across the mock-up.
                    i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.g(spacing), u2.c_2.V, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    i2.o1_2 localMap2 = composer.l();
                    u2.r_2 materialized2 = u2.a_2.c(composer, base);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
                    i2.b_2.w(composer, localMap2, setLocalMap);
                    if (composer.S || !wa.j.a(composer.K(), hashCode2)) {
                        Util.setupComposition(hashCode2, composer, hashCode2, setKeyHash);
                    }
                    i2.b_2.w(composer, materialized2, setModifier);
                    // A full-width header block, 72 high, in colors.text with radius value 18.
                    u2.r_2 header = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(base,
                            1.0F), 72);
                    float tileRadius = 18;
                    i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(header, q1.e_2.a(tileRadius)), colors.text, rectangle),
                            composer, 0);
                    i1.g_2 rowArrangement = i1.i_2.g(spacing);
                    u2.i_2 rowAlignment = u2.c_2.S;
                    i1.s0_2 rowPolicy = i1.q0_2.a(rowArrangement, rowAlignment, composer, 6);
                    int hashCode3 = Long.hashCode(composer.T);
                    i2.o1_2 localMap3 = composer.l();
                    u2.r_2 materialized3 = u2.a_2.c(composer, base);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i2.b_2.w(composer, rowPolicy, setMeasurePolicy);
                    i2.b_2.w(composer, localMap3, setLocalMap);
                    if (composer.S || !wa.j.a(composer.K(), hashCode3)) {
                        Util.setupComposition(hashCode3, composer, hashCode3, setKeyHash);
                    }
                    i2.b_2.w(composer, materialized3, setModifier);
                    // Two tiles, fillMuted then card, each built on i1.t0_2.a(1.0F) with aspect
                    // value 1.0, so they split the row.
                    i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.a_2.d(i1.t0_2.a(1.0F),
                            1.0F), q1.e_2.a(tileRadius)), fillMuted, rectangle), composer, 0);
                    i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.a_2.d(i1.t0_2.a(1.0F),
                            1.0F), q1.e_2.a(tileRadius)), colors.card, rectangle), composer, 0);
                    composer.p(true);
                    i1.s0_2 gridPolicy = i1.q0_2.a(i1.i_2.g(spacing), rowAlignment, composer, 6);
                    int hashCode4 = Long.hashCode(composer.T);
                    i2.o1_2 localMap4 = composer.l();
                    u2.r_2 materialized4 = u2.a_2.c(composer, base);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    i2.b_2.w(composer, gridPolicy, setMeasurePolicy);
                    i2.b_2.w(composer, localMap4, setLocalMap);
                    if (composer.S || !wa.j.a(composer.K(), hashCode4)) {
                        Util.setupComposition(hashCode4, composer, hashCode4, setKeyHash);
                    }
                    i2.b_2.w(composer, materialized4, setModifier);
                    composer.V(1141075306);
                    // Four small tiles in fillMuted with radius value 8, inside a group keyed
                    // 1141075306.
                    for (int cell = 0; cell < 4; cell++) {
                        i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.a_2.d(i1.t0_2.a(1.0F),
                                1.0F), q1.e_2.a(8)), fillMuted, rectangle), composer, 0);
                    }
                    // Closes, in order, the loop group, the tile row, the column, the frame box
                    // and finally the size-1 group.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                    composer.p(false);
                }
            } else {
                composer.V(-646273426);
                // A 220-unit square box layers three shapes and an image, each placed by its own
                // alignment within the box.
                u2.r_2 canvas = androidx.compose.foundation.layout.d_2.j(base, 220);
                r3.n0_2 canvasPolicy = i1.n_2.d(boxAlignment, false);
                int hashCode1 = Long.hashCode(composer.T);
                i2.o1_2 localMap1 = composer.l();
                u2.r_2 materialized1 = u2.a_2.c(composer, canvas);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, canvasPolicy, setMeasurePolicy);
                i2.b_2.w(composer, localMap1, setLocalMap);
                if (composer.S || !wa.j.a(composer.K(), hashCode1)) {
                    Util.setupComposition(hashCode1, composer, hashCode1, setKeyHash);
                }
                i2.b_2.w(composer, materialized1, setModifier);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                // The back tile, 130 by 90 in colors.fill, sits at the box's main alignment.
                u2.r_2 backTile = androidx.compose.foundation.layout.d_2.k(boxScope.a(base, boxAlignment), 130, 90);
                float radius = 20;
                i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(backTile, q1.e_2.a(radius)), colors.fill, rectangle), composer, 0);
                u2.j markAlignment = u2.c_2.O;
                // A 110-unit square in colors.text at alignment O; the brand image later shares
                // this alignment so it sits on this square.
                i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(boxScope.a(base,
                        markAlignment), 110), q1.e_2.a(24)), colors.text, rectangle), composer, 0);
                // A 150 by 76 tile in fillMuted at alignment P, shifted by 18 padding.
                i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.k(androidx.compose.foundation.layout.a_2.n(boxScope.a(base,
                        u2.c_2.P), 18, 0.0F, 0.0F, 0.0F, 14), 150, 76), q1.e_2.a(radius)), colors.fillMuted, rectangle), composer, 0);
                // A 48-unit image at alignment O, offset by padding 31; dark mode picks brand_mark
                // here.
                d8.u_2.a(l3.c_2.K(colors.dark ? R.drawable.brand_mark : R.drawable.brand_mark_dark, composer),
                        androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.a_2.n(boxScope.a(base, markAlignment),
                        0.0F, 0.0F, 31, 0.0F, 11), 48), null, null, 0.0F, composer, 48, 120);
                composer.p(true);
                composer.p(false);
            }
            // Closes the outer box that carries the caller's modifier, for every branch.
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // The stored object holds size, modifier and $changed.
            scope.d = new BrandLogoRestart(size, modifier, $changed);
        }
    }

    /**
     * Derives a boolean from s through ShowHintPredicate and runs a StateSyncEffect keyed by that
     * boolean. The effect is given LocalAppState's value and the derived holder, so each flip of
     * the boolean gives the effect a new key.
     */
    public static final void ObserveBoolState(k1.w_2 s, i2.s_2 composer, int $changed) {
        wa.j.e(s, "s");
        composer.X(31180385);
        // Unlike most methods here, the s group is OR'ed in before $changed, and it is always
        // compared regardless of what the caller passed.
        int $dirty = (composer.f(s) ? 4 : 2) | $changed;
        if (composer.N($dirty & 1, ($dirty & 3) != 2)) {
            i2.a1_2 appState = (i2.a1_2) composer.j(LocalAppState);
            boolean stateChanged = ($dirty & 0xe) == 4;
            Object derivedBlock = composer.K();
            i2.v0_2 empty = i2.m_2.a;
            // ($dirty & 0xe) == 4 means s changed; only then is the derived holder rebuilt around
            // a new ShowHintPredicate with argument 1.
            if (stateChanged || derivedBlock == empty) {
                derivedBlock = i2.b_2.n(new ShowHintPredicate(s, 1));
                composer.g0(derivedBlock);
            }
            i2.s2_2 derived = (i2.s2_2) derivedBlock;
            // The value is read during composition so it can serve as the effect key; booleanValue
            // unboxes it, so a null result would throw NullPointerException here.
            Boolean value = (Boolean) derived.getValue();
            value.booleanValue();
            // The effect is rebuilt when either the app-state object or the derived holder
            // differs; its last constructor argument 1 distinguishes it from the variant in
            // ObserveBoolStateAlt.
            boolean invalid = composer.f(appState) | composer.f(derived);
            Object effectBlock = composer.K();
            if (invalid || effectBlock == empty) {
                effectBlock = new StateSyncEffect(appState, derived, null, 1);
                composer.g0(effectBlock);
            }
            i2.b_2.e(composer, value, (va.e_2) effectBlock);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // Code 20 here versus 21 in ObserveBoolStateAlt keeps the two stored objects apart.
            scope.d = new a1.g0_2($changed, 20, s);
        }
    }

    /**
     * Same flow as ObserveBoolState for an l1.t_2 source: the predicate is s2.u_2 with argument 3,
     * and the StateSyncEffect gets 0 as its last argument.
     */
    public static final void ObserveBoolStateAlt(l1.t_2 s, i2.s_2 composer, int $changed) {
        wa.j.e(s, "s");
        composer.X(1933223689);
        int $dirty = (composer.f(s) ? 4 : 2) | $changed;
        if (composer.N($dirty & 1, ($dirty & 3) != 2)) {
            i2.a1_2 appState = (i2.a1_2) composer.j(LocalAppState);
            boolean stateChanged = ($dirty & 0xe) == 4;
            Object derivedBlock = composer.K();
            i2.v0_2 empty = i2.m_2.a;
            if (stateChanged || derivedBlock == empty) {
                // Rebuilt only when the s group reads 4.
                derivedBlock = i2.b_2.n(new s2.u_2(3, s));
                composer.g0(derivedBlock);
            }
            i2.s2_2 derived = (i2.s2_2) derivedBlock;
            // Unboxed just like in ObserveBoolState; a null derived value would throw here.
            Boolean value = (Boolean) derived.getValue();
            value.booleanValue();
            boolean invalid = composer.f(appState) | composer.f(derived);
            Object effectBlock = composer.K();
            if (invalid || effectBlock == empty) {
                effectBlock = new StateSyncEffect(appState, derived, null, 0);
                composer.g0(effectBlock);
            }
            i2.b_2.e(composer, value, (va.e_2) effectBlock);
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new a1.g0_2($changed, 21, s);
        }
    }

    /**
     * Shows a three-page pager, an animated dot indicator, an action area and a row of terms and
     * privacy links. Pages 0 and 1 offer next and skip. On the last page the area shows a
     * connecting message when cx is true, or the email and browser sign-in buttons with a hint
     * otherwise.
     */
    public static final void OnboardingScreen(FocusActions actions, boolean cx, i2.s_2 composer, int $changed) {
        u2.i_2 rowAlignment = u2.c_2.S;
        u2.h_2 columnAlignment = u2.c_2.V;
        composer.X(1128808602);
        // actions takes bits 1–2 (4/2 via composer.f) and cx bits 4–5 (32/16 via composer.g).
        int $dirty = $changed | (composer.f(actions) ? 4 : 2) | (composer.g(cx) ? 32 : 16);
        if (composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            HapticFeedbackHelper feedback = ComponentsKt.rememberViewState(composer);
            Object countBlock = composer.K();
            i2.v0_2 empty = i2.m_2.a;
            // The page-count provider is created once and never rebuilt.
            if (countBlock == empty) {
                countBlock = new DefaultValueProvider(3);
                composer.g0(countBlock);
            }
            va.a_2 pageCount = (va.a_2) countBlock;
            float pagerValue = n1.c0_2.a;
            Object[] inputs = new Object[0];
            l8.l_2 saver = n1.b_2.I;
            // The factory is rebuilt only if the comparisons of the literals 0 and 0.0F report a
            // difference.
            boolean pagerInvalid = composer.d(0) | composer.c(0.0F);
            Object factoryBlock = composer.K();
            if (pagerInvalid || factoryBlock == empty) {
                factoryBlock = new d1.h_2(1, pageCount);
                composer.g0(factoryBlock);
            }
            // Restored through r2.l_2.c with no inputs and the saver n1.b_2.I, so the same pager
            // state comes back across restores instead of resetting to page 0.
            n1.b_2 pagerState = (n1.b_2) r2.l_2.c(inputs, saver, (va.a_2) factoryBlock, composer, 0);
            // Re-assigned on every run of the body, so pagerState.H always holds this remembered
            // provider.
            pagerState.H.setValue(pageCount);
            Object scopeBlock = composer.K();
            if (scopeBlock == empty) {
                // Created once; both the next and the skip actions capture this same scope.
                scopeBlock = i2.b_2.k(composer);
                composer.g0(scopeBlock);
            }
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeBlock;
            boolean reduceMotion = ComponentsKt.isReduceMotionEnabled(composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
            long bg = colors.bg;
            b3.e0_2 rectangle = b3.f0_2.a;
            // The bg fill covers the whole screen before the inset padding is applied, so the
            // colour also shows under the padded area.
            u2.r_2 background = i1.c_2.f(androidx.compose.foundation.a_2.a(fillMaxSize, bg, rectangle));
            WeakHashMap insets = i1.z0_2.v;
            u2.r_2 padded = i1.c_2.i(background, i1.b_2.e(composer).e);
            i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 materialized = u2.a_2.c(composer, padded);
            t3.j.I.getClass();
            t3.a0_2 nodeFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, columnPolicy, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setKeyHash = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                Util.setupComposition(hashCode, composer, hashCode, setKeyHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the pager take all height above the dots, actions and links; page
            // content comes from m4.c_2 with colors.
            db.k_2.a(pagerState, new LayoutWeightElement(1.0F, true), null, null, 0.0F, null, null, false, null, null, null,
                    q2.i_2.d(-1412537327, new m4.c_2(3, colors), composer), composer, 0);
            u2.o_2 base = u2.o_2.a;
            u2.r_2 dotsFill = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
            float spacing = 12;
            // The dot row is full width with 12 of vertical padding.
            u2.r_2 dotsRow = androidx.compose.foundation.layout.a_2.l(dotsFill, 0.0F, spacing, 1);
            i1.s0_2 dotsPolicy = i1.q0_2.a(i1.i_2.d, rowAlignment, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            i2.o1_2 localMap1 = composer.l();
            u2.r_2 materialized1 = u2.a_2.c(composer, dotsRow);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, dotsPolicy, setMeasurePolicy);
            i2.b_2.w(composer, localMap1, setLocalMap);
            if (composer.S || !wa.j.a(composer.K(), hashCode1)) {
                Util.setupComposition(hashCode1, composer, hashCode1, setKeyHash);
            }
            i2.b_2.w(composer, materialized1, setModifier);
            composer.V(-1344089377);
            // Page indicator: the current page's dot animates to a wider pill
            for (int page = 0; page < 3; page++) {
                boolean current = pagerState.k() == page;
                // The current dot targets width 20 and the others 7. Example: moving from page 0
                // to 1 animates dot 0 from 20 to 7 and dot 1 from 7 to 20. All dots stay 7 high
                // with 3 of horizontal padding.
                float width = current ? (float) 20 : 7;
                // Every dot uses the spring built from 0.7 and 500 and the label "dot".
                i2.s2_2 animatedWidth = a1.i_2.a(width, a1.e_2.p(0.7F, 500.0F, null, 4), "dot", composer, 432, 8);
                i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.l(base,
                        3, 0.0F, 2), 7), ((q4.f_2) animatedWidth.getValue()).J), q1.e_2.a(99)),
                        current ? colors.text : colors.fillMuted, rectangle), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            float horizontal = 24;
            // The action column has 24 of horizontal padding and 8 below it; small is reused as
            // the links row padding.
            u2.r_2 actionsPadded = androidx.compose.foundation.layout.a_2.l(base, horizontal, 0.0F, 2);
            float small = 8;
            u2.r_2 actionsColumn = androidx.compose.foundation.layout.a_2.n(actionsPadded, 0.0F, 0.0F, 0.0F, small, 7);
            i1.u_2 actionsPolicy = i1.s_2.a(i1.i_2.c, columnAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            i2.o1_2 localMap2 = composer.l();
            u2.r_2 materialized2 = u2.a_2.c(composer, actionsColumn);
            t3.j.I.getClass();
            t3.a0_2 nodeFactory2 = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory2);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy2 = t3.i_2.e;
            i2.b_2.w(composer, actionsPolicy, setMeasurePolicy2);
            t3.h_2 setLocalMap2 = t3.i_2.d;
            i2.b_2.w(composer, localMap2, setLocalMap2);
            t3.h_2 setKeyHash2 = t3.i_2.f;
            if (composer.S || !wa.j.a(composer.K(), hashCode2)) {
                Util.setupComposition(hashCode2, composer, hashCode2, setKeyHash2);
            }
            t3.h_2 setModifier2 = t3.i_2.c;
            i2.b_2.w(composer, materialized2, setModifier2);
            // Indices 0 and 1 show next and skip; index 2 or higher, which the three-dot loop
            // treats as the last page, shows the sign-in area.
            if (pagerState.k() < 2) {
                composer.V(738213721);
                String nextLabel = ComponentsKt.formatString("onb.next", new ha.h_2[0], composer);
                // NextPageAction is rebuilt whenever feedback, scope, reduceMotion or pagerState
                // differs, so page motion follows the current reduce-motion setting.
                boolean nextInvalid = composer.h(feedback) | composer.h(scope) | composer.g(reduceMotion) | composer.f(pagerState);
                Object nextClick = composer.K();
                if (nextInvalid || nextClick == empty) {
                    nextClick = new NextPageAction(feedback, scope, reduceMotion, pagerState);
                    composer.g0(nextClick);
                }
                // The next button is full width and 52 high; skip below uses style "plain" and
                // height 48.
                ComponentsKt.ActionButton(nextLabel, (va.a_2) nextClick, androidx.compose.foundation.layout.d_2.c(base, 1.0F), null,
                        null, false, 52, composer, 1573248, 56);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(base, 10));
                String skipLabel = ComponentsKt.formatString("onb.skip", new ha.h_2[0], composer);
                boolean skipInvalid = composer.h(scope) | composer.f(pagerState);
                Object skipClick = composer.K();
                if (skipInvalid || skipClick == empty) {
                    // Skip captures only scope and pagerState, with no haptic feedback object.
                    skipClick = new n1.l_2(scope, pagerState);
                    composer.g0(skipClick);
                }
                ComponentsKt.ActionButton(skipLabel, (va.a_2) skipClick, androidx.compose.foundation.layout.d_2.c(base, 1.0F),
                        "plain", null, false, 48, composer, 1576320, 48);
                composer.p(false);
            } else if (cx) {
                composer.V(738655099);
                String connectingLabel = ComponentsKt.formatString("gate.connecting", new ha.h_2[0], composer);
                e4.k0_2 connectingStyle = ProfileTextStyles.withLocale(ProfileTextStyles.titleStyle);
                long accent = colors.accent;
                w4_2.b(connectingLabel,
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.c(base, 1.0F),
                        0.0F, horizontal, 1), accent, 0L, 0L, null, new p4.k_2(3), 0L, 0, false, 0, 0, connectingStyle,
                        composer, 48, 0, 65016);
                composer.p(false);
            } else {
                composer.V(738844540);
                String emailLabel = ComponentsKt.formatString("gate.email", new ha.h_2[0], composer);
                // actionsBits == 4 means actions changed, which forces both method references to
                // be rebuilt around the new object.
                int actionsBits = $dirty & 0xe;
                boolean emailInvalid = actionsBits == 4;
                Object emailClick = composer.K();
                if (emailInvalid || emailClick == empty) {
                    // Bound to FocusActions.signInEmail on the current actions object.
                    c.c0_2 signInEmail = new c.c0_2(0, actions, FocusActions.class, "signInEmail", "signInEmail()V", 0, 0, 12);
                    composer.g0(signInEmail);
                    emailClick = signInEmail;
                }
                va.a_2 onEmail = (va.a_2) (wa.h_2) emailClick;
                u2.r_2 fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
                float buttonHeight = 52;
                ComponentsKt.ActionButton(emailLabel, onEmail, fullWidth, null, null, false, buttonHeight, composer, 1573248, 56);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(base, 10));
                String browserLabel = ComponentsKt.formatString("gate.browser", new ha.h_2[0], composer);
                boolean browserInvalid = actionsBits == 4;
                Object browserClick = composer.K();
                if (browserInvalid || browserClick == empty) {
                    // Bound to FocusActions.signInBrowser; its button uses style "outline" at the
                    // same 52 height.
                    browserClick = new c.c0_2(0, actions, FocusActions.class, "signInBrowser", "signInBrowser()V", 0, 0, 13);
                    composer.g0(browserClick);
                }
                ComponentsKt.ActionButton(browserLabel, (va.a_2) (wa.h_2) browserClick,
                        androidx.compose.foundation.layout.d_2.c(base, 1.0F), "outline", null, false, buttonHeight, composer,
                        1576320, 48);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(base, 6));
                // The hint under the browser button is drawn in text3 with the hint style.
                String browserHint = ComponentsKt.formatString("gate.browserHint", new ha.h_2[0], composer);
                e4.k0_2 hintStyle = ProfileTextStyles.withLocale(ProfileTextStyles.hintStyle);
                long text3 = colors.text3;
                w4_2.b(browserHint, androidx.compose.foundation.layout.d_2.c(base, 1.0F), text3, 0L, 0L, null, new p4.k_2(3),
                        0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 65016);
                composer.p(false);
            }
            // The links row is full width, centred by i1.i_2.d like the dot row, and padded by
            // small.
            u2.r_2 linksRow = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.c(base, 1.0F),
                    0.0F, small, 0.0F, 0.0F, 13);
            i1.s0_2 linksPolicy = i1.q0_2.a(i1.i_2.d, rowAlignment, composer, 6);
            int hashCode3 = Long.hashCode(composer.T);
            i2.o1_2 localMap3 = composer.l();
            u2.r_2 materialized3 = u2.a_2.c(composer, linksRow);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory2);
            } else {
                composer.j0();
            }
            i2.b_2.w(composer, linksPolicy, setMeasurePolicy2);
            i2.b_2.w(composer, localMap3, setLocalMap2);
            if (composer.S || !wa.j.a(composer.K(), hashCode3)) {
                Util.setupComposition(hashCode3, composer, hashCode3, setKeyHash2);
            }
            i2.b_2.w(composer, materialized3, setModifier2);
            String termsLabel = ComponentsKt.formatString("gate.terms", new ha.h_2[0], composer);
            e4.k0_2 hintBase = ProfileTextStyles.hintStyle;
            e4.k0_2 termsStyle = ProfileTextStyles.withLocale(hintBase);
            long termsColor = colors.text3;
            // Recomputed here because the earlier actionsBits lives only inside the last-page
            // branch.
            int actionsBits = $dirty & 0xe;
            boolean termsInvalid = actionsBits == 4;
            Object termsClick = composer.K();
            if (termsInvalid || termsClick == empty) {
                // SettingsNavigation with 7 opens terms and with 8 privacy; both are rebuilt only
                // when actions changes.
                termsClick = new SettingsNavigation(actions, 7);
                composer.g0(termsClick);
            }
            // The click area is padded by spacing 12, so the touch target is larger than the text.
            w4_2.b(termsLabel,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(base, false, null, null,
                    (va.a_2) termsClick, 15), spacing), termsColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, termsStyle, composer,
                    0, 0, 65528);
            String privacyLabel = ComponentsKt.formatString("me.privacy", new ha.h_2[0], composer);
            e4.k0_2 privacyStyle = ProfileTextStyles.withLocale(hintBase);
            long privacyColor = colors.text3;
            boolean privacyInvalid = actionsBits == 4;
            Object privacyClick = composer.K();
            if (privacyInvalid || privacyClick == empty) {
                privacyClick = new SettingsNavigation(actions, 8);
                composer.g0(privacyClick);
            }
            w4_2.b(privacyLabel,
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.c(base, false, null, null,
                    (va.a_2) privacyClick, 15), spacing), privacyColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, privacyStyle,
                    composer, 0, 0, 65528);
            // Closes the links row, then the action column, then the outer column.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.Q();
        }
        i2.t1_2 restartScope = composer.r();
        if (restartScope != null) {
            // The stored object holds actions, cx and $changed.
            restartScope.d = new d.b_2(actions, cx, $changed, 2);
        }
    }

    /**
     * Shows at most one status pill, chosen by priority. Offline comes first (with a pending count
     * when the outbox is non-empty), then busy, then a pending outbox; otherwise nothing is shown.
     */
    public static final void SyncStatusText(HomeViewModel vm, i2.s_2 composer, int $changed) {
        wa.j.e(vm, "vm");
        composer.X(-1249047837);
        int $dirty = (composer.h(vm) ? 4 : 2) | $changed;
        if (composer.N($dirty & 1, ($dirty & 3) != 2)) {
            WsColors colors = (WsColors) composer.j(Theme.ThemeLocal);
            // All three values are observed on every run, so a change in any of them re-evaluates
            // the choice.
            i2.s2_2 onlineState = i2.b_2.j(vm.online, composer);
            i2.s2_2 outboxState = i2.b_2.j(vm.outbox, composer);
            i2.s2_2 busyState = i2.b_2.j(vm.busy, composer);
            // Offline wins over busy: online false with busy true still shows an offline pill,
            // drawn in colors.warning.
            if (!(Boolean) onlineState.getValue()) {
                composer.V(-2039088464);
                String label;
                // Example: offline with 3 queued gives "sync.offlinePending" with n = 3; offline
                // with 0 gives "sync.offlineShort".
                if (((Number) outboxState.getValue()).intValue() > 0) {
                    composer.V(-2039087636);
                    ha.h_2[] args = new ha.h_2[1];
                    Integer count = ((Number) outboxState.getValue()).intValue();
                    args[0] = new ha.h_2("n", count);
                    label = ComponentsKt.formatString("sync.offlinePending", args, composer);
                } else {
                    composer.V(-2039086150);
                    label = ComponentsKt.formatString("sync.offlineShort", new ha.h_2[0], composer);
                }
                composer.p(false);
                ComponentsKt.StatusPill(label, colors.warning, null, composer, 0);
                composer.p(false);
            } else if ((Boolean) busyState.getValue()) {
                composer.V(-2039084502);
                ComponentsKt.StatusPill(ComponentsKt.formatString("sync.syncing", new ha.h_2[0], composer), colors.info, null, composer, 0);
                composer.p(false);
            } else if (((Number) outboxState.getValue()).intValue() > 0) {
                composer.V(-2039082470);
                ha.h_2[] args = new ha.h_2[1];
                Integer count = ((Number) outboxState.getValue()).intValue();
                args[0] = new ha.h_2("n", count);
                ComponentsKt.StatusPill(ComponentsKt.formatString("sync.pending", args, composer), colors.info, null, composer, 0);
                composer.p(false);
            } else {
                // Even with nothing to show, a keyed group is opened and closed, so every branch
                // leaves the same group structure.
                composer.V(-2039080217);
                composer.p(false);
            }
        } else {
            composer.Q();
        }
        i2.t1_2 scope = composer.r();
        if (scope != null) {
            // The stored object holds vm and $changed.
            scope.d = new ContentSlot(vm, $changed);
        }
    }
}
