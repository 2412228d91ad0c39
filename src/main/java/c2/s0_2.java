/*
 * Implements a two-argument callback whose behaviour is picked by kind. Each instance stores two
 * captured values, and j casts them and its own two arguments to the types the chosen case
 * expects. Most cases are Compose content or measure bodies that take a composer as the first
 * argument and, often, a flags integer as the second. They either emit UI, some under the app
 * theme, or forward to a composable function. Cases 3, 5 and 6 return measurement results, while
 * the others return Unit, among them a text context-menu builder, a running-float update, a web
 * bridge post and a vault decryption. The fields are final, so the kind and argument types chosen
 * at construction must match the case that reads them.
 */
package c2;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.view.textclassifier.TextClassification;

import e2.a5_2;
import e2.i3_2;
import e2.w4_2;

import i2.b2_2;
import i2.i2_2;
import i2.t1_2;
import i2.t2_2;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import net.galverex.app.MainActivity;
import net.galverex.app.ScanActivity;
import net.galverex.app.circle.CircleActivity;

import circle.CircleComposables;
import app.circle.CircleSection;
import app.circle.Space;
import app.sync.CatalogRow;
import app.sync.EventRow;
import home.ActivityContent;
import app.core.Util;
import app.core.NowPlaying;
import app.core.StartupTask;
import app.core.WebBridge;
import app.ui3.AppScreensKt;
import app.ui3.Theme;
import app.ui3.ComponentsKt;
import app.ui3.DashboardKt;
import app.ui3.FeatureCatalog;
import app.ui3.FeatureSpec;
import app.ui3.FocusActions;
import app.ui3.NavigateAction;
import app.ui3.ProfileTextStyles;
import app.ui3.SheetActions;
import app.ui3.WsColors;
import app.vault.web.VaultResultBiCallback;

/**
 * Several two-argument lambda bodies sharing one class; {@code kind} selects the body.
 */
public final class s0_2 implements va.e_2 {
    /**
     * Selects which case of j runs; each constructor stores it unchanged, and the third
     * constructor always stores 17.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example a modifier for cases 0 and 17, a
     * CircleActivity for cases 13 to 15, or a VaultResultBiCallback for the default case.
     */
    public final Object firstArg;
    /**
     * Second captured value, cast per case in the same way; case 10 never reads it.
     */
    public final Object secondArg;

    /**
     * The leading int is not stored; only kindValue and the two values are kept, exactly as the
     * three-argument constructor does.
     */
    public s0_2(int ignored, int kindValue, Object first, Object second) {
        this.kind = kindValue;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Same assignments as the four-argument form, without the leading int.
     */
    public s0_2(int kindValue, Object first, Object second) {
        this.kind = kindValue;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Fixes kind to 17 and stores the arguments in the slots case 17 reads: the modifier as
     * firstArg and the actions as secondArg, the reverse of their parameter order.
     */
    public s0_2(FocusActions actions, u2.r_2 modifier, int ignored) {
        this.kind = 17;
        this.secondArg = actions;
        this.firstArg = modifier;
    }

    /**
     * Runs the body chosen by kind with the two call arguments; cases 3, 5 and 6 return their
     * computed result, and every other case, including the default, breaks out to return Unit.
     */
    @Override
    public final Object j(Object first, Object second) {
        int caseKind = this.kind;
        // Sentinel compared with composer.K() in the cached-action cases; an identity match means
        // nothing has been stored yet, so a fresh action is created and saved with g0.
        i2.v0_2 empty = i2.m_2.a;
        kotlin.Unit unit = ha.o_2.a;
        Object capturedSecond = this.secondArg;
        Object capturedFirst = this.firstArg;
        switch (caseKind) {
            case 0: {
                u2.r_2 modifier = (u2.r_2) capturedFirst;
                q2.d_2 lambda = (q2.d_2) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                // Forwards the captured modifier and content to ya.a_2.f; the flags come from
                // i2.b_2.z(49) rather than from the second argument, which this case ignores.
                ya.a_2.f(modifier, lambda, composer, i2.b_2.z(49));
                break;
            }
            case 1: {
                // Builds a text context menu: first is the menu builder and second the Context,
                // while state and scope come from construction.
                i1_2 state = (i1_2) capturedFirst;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) capturedSecond;
                t1.a_2 contextMenuBuilder = (t1.a_2) first;
                Context context = (Context) second;
                // Read before any branch so the same value reaches addProcessTextItems on both
                // paths.
                boolean booleanValue = (Boolean) state.l.getValue();
                e4.g_2 selectedText = state.l();
                String text;
                // With no selected text, text stays null, so neither classification nor
                // process-text items are added; only the fallback items are.
                if (selectedText != null) {
                    text = selectedText.K;
                } else {
                    text = null;
                }
                e4.j0_2 range = state.v;
                e4.j0_2 selection;
                if (range != null) {
                    // range.a packs two ints into one long: the high and low 32 bits are split,
                    // each passed through offsetMapping.b, and recombined by e4.b0_2.b; for
                    // example (3L << 32) | 7 yields the halves 3 and 7 before mapping.
                    long packed = range.a;
                    j4.o_2 offsetMapping = state.b;
                    long mapped = e4.b0_2.b(offsetMapping.b((int) (packed >> 32)), offsetMapping.b((int) (packed & 4294967295L)));
                    selection = new e4.j0_2(mapped);
                } else {
                    selection = null;
                }
                s_2 classifierState = state.i;
                // Adds the menu items that do not depend on classification; every path calls it
                // exactly once, before, between or without the classification items.
                d0_2 fallback = new d0_2(state, scope, context, 1);
                t2_2 sessionToken = u_2.a;
                // Classification items are only attempted on API level 28 or higher with both text
                // and a mapped selection present; otherwise only the fallback and, where text and
                // selection exist, the process-text items are added.
                if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && classifierState != null && classifierState instanceof s_2) {
                    long selectionValue = selection.a;
                    Object tag = classifierState.h;
                    pb.d_2 mutex = classifierState.e;
                    TextClassification classification;
                    // When mutex.g() returns false the cached classification is not consulted and
                    // the menu falls back; when it returns true the cache is read and
                    // mutex.c(null) is called on that same path.
                    if (!mutex.g()) {
                        classification = null;
                    } else {
                        w0_2 value = (w0_2) classifierState.g.getValue();
                        // The cached result is reused only when its selection equals the current
                        // one and its text equals the current text, so a classification made for
                        // other text or another range is ignored.
                        if (value != null && e4.j0_2.b(selectionValue, value.b) && wa.j.a(text, value.a)) {
                            classification = value.c;
                        } else {
                            classification = null;
                        }
                        mutex.c(null);
                    }
                    if (classification == null) {
                        fallback.k(contextMenuBuilder);
                    } else {
                        int index;
                        // With RemoteActions present, the first becomes the leading item with
                        // index 0; without them, one item with index -1 is added only if the
                        // classification has an icon or a non-empty label and also an intent or
                        // click listener.
                        if (!classification.getActions().isEmpty()) {
                            index = 0;
                            u1.h_2 action = new u1.h_2(tag, classification, 0);
                            contextMenuBuilder.a.a(action);
                        } else {
                            index = 0;
                            if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                                u1.h_2 action = new u1.h_2(tag, classification, -1);
                                contextMenuBuilder.a.a(action);
                            }
                        }
                        // Fallback items sit between the leading classification item and the
                        // remaining actions, giving the order: primary action, fallback items,
                        // secondary actions, then process-text items.
                        fallback.k(contextMenuBuilder);
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (; index < size; index++) {
                            RemoteAction remoteAction = actions.get(index);
                            // Index 0 was already added above, so only actions from index 1 on are
                            // appended; for three actions this adds items 1 and 2.
                            if (index > 0) {
                                u1.h_2 action = new u1.h_2(tag, classification, index);
                                contextMenuBuilder.a.a(action);
                            }
                        }
                    }
                    // Process-text items come after all classification items and receive the
                    // mapped selection built above.
                    app.processtext.ProcessTextMenu.addProcessTextItems(contextMenuBuilder, context, booleanValue, text, selection.a);
                } else {
                    fallback.k(contextMenuBuilder);
                    // Without text or selection the process-text step is skipped entirely.
                    if (text != null && selection != null) {
                        app.processtext.ProcessTextMenu.addProcessTextItems(contextMenuBuilder, context, booleanValue, text, selection.a);
                    }
                }
                break;
            }
            case 2: {
                d1.f_2 renderer = (d1.f_2) capturedFirst;
                d1.c_2 data = (d1.c_2) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                // Renders data through the captured renderer with flags from i2.b_2.z(1); the
                // second argument is not read.
                renderer.a(data, composer, i2.b_2.z(1));
                break;
            }
            case 3: {
                r3.n0_2 policy = (r3.n0_2) capturedFirst;
                q2.d_2 lambda = (q2.d_2) capturedSecond;
                r3.m1_2 measureScope = (r3.m1_2) first;
                q4.a_2 constraints = (q4.a_2) second;
                // A child scope is built from the measure scope and the incoming constraints for
                // the captured lambda; the wrapped lambda is handed to measureScope.H with Unit,
                // and policy.d's result for the same constraints is returned instead of Unit.
                androidx.compose.foundation.layout.c_2 childScope = new androidx.compose.foundation.layout.c_2(measureScope, constraints.a);
                i1.r_2 scopedContent = new i1.r_2(0, lambda, childScope);
                return policy.d(measureScope, measureScope.H(unit, new q2.d_2(-431986394, scopedContent, true)), constraints.a);
            }
            case 4: {
                q2.j holder = (q2.j) capturedFirst;
                i2_2 table = (i2_2) capturedSecond;
                int intValue = (Integer) first;
                // Dispatches on the runtime type of the second argument: an i2.i_2 goes to
                // holder.f.c; a b2_2 is passed with intValue to i2.t_2.f and then to holder.e
                // unless its a field is an i2.o_2; a t1_2 goes to i2.t_2.f and then has d()
                // called. Any other type does nothing.
                if (second instanceof i2.i_2) {
                    i2.i_2 listener = (i2.i_2) second;
                    holder.f.c(listener);
                } else if (second instanceof b2_2) {
                    b2_2 event = (b2_2) second;
                    if (!(event.a instanceof i2.o_2)) {
                        i2.t_2.f(table, intValue, second);
                        holder.e(event);
                    }
                } else if (second instanceof t1_2) {
                    i2.t_2.f(table, intValue, second);
                    ((t1_2) second).d();
                }
                break;
            }
            case 5: {
                l1.a_2 sizeSpec = (l1.a_2) capturedFirst;
                i1.f_2 spacing = (i1.f_2) capturedSecond;
                q4.c_2 density = (q4.c_2) first;
                q4.a_2 constraintsHolder = (q4.a_2) second;
                // If the width reported by q4.a_2.h equals Integer.MAX_VALUE, the message is
                // passed to h1.b_2.a before that same value is used below.
                if (q4.a_2.h(constraintsHolder.a) == Integer.MAX_VALUE) {
                    h1.b_2.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int availableWidth = q4.a_2.h(constraintsHolder.a);
                int spacingPx = density.O(spacing.a());
                // Column count is how many cells of the converted cell size, each with one gap,
                // fit into the width plus one gap, never below 1. Example: width 1000, gap 10,
                // cell size 150 gives (1000 + 10) / (150 + 10) = 6 columns.
                int max = Math.max((availableWidth + spacingPx) / (density.O(sizeSpec.a) + spacingPx), 1);
                // The width left after the max - 1 gaps is split evenly and the remainder goes one
                // unit each to the first columns: continuing the example, 1000 - 5 * 10 = 950, and
                // 950 / 6 = 158 remainder 2, so sizes are 159, 159, 158, 158, 158, 158, summing to
                // 950.
                int remaining = availableWidth - (max - 1) * spacingPx;
                int baseSize = remaining / max;
                int extra = remaining % max;
                ArrayList list = new ArrayList(max);
                for (int i = 0; i < max; i++) {
                    list.add(Integer.valueOf((i < extra ? 1 : 0) + baseSize));
                }
                int[] sizes = ia.m_2.z0(list);
                int[] positions = new int[sizes.length];
                // positions starts zeroed and is passed to spacing.c with the sizes, width and Ltr
                // direction; the returned a0.f_2 carries both arrays.
                spacing.c(density, availableWidth, sizes, q4.m_2.Ltr, positions);
                return new a0.f_2(8, sizes, positions);
            }
            case 6: {
                app.ui2.FocusSession owner = (app.ui2.FocusSession) capturedFirst;
                app.ui2.MeasureFunction measureFunction = (app.ui2.MeasureFunction) capturedSecond;
                r3.m1_2 measureScope = (r3.m1_2) first;
                q4.a_2 constraints = (q4.a_2) second;
                // Wraps the measure scope in a CachingMeasureScope bound to owner before
                // delegating, so the measure function sees that wrapper rather than the raw scope;
                // its result is returned.
                return measureFunction.measure(new app.ui2.CachingMeasureScope(owner, measureScope), constraints.a);
            }
            case 7: {
                wa.r_2 ref = (wa.r_2) capturedFirst;
                k1.s_2 decay = (k1.s_2) capturedSecond;
                float floatValue = (Float) first;
                // ref.J holds the running total, and only the part of the change that decay.b.a
                // reports is added. Example: J of 10 and a new value of 25 give delta 15; if a
                // returns 12, J becomes 22, leaving 3 for the next call.
                float delta = floatValue - ref.J;
                float consumed = decay.b.a(delta);
                ref.J += consumed;
                break;
            }
            case 8: {
                WebBridge bridge = (WebBridge) capturedFirst;
                e1.y_2 callback = (e1.y_2) capturedSecond;
                String message = (String) second;
                // The message, callback and first argument are packaged into an a0.i_2 and posted
                // to bridge.handler, so they are handled later on that handler rather than inside
                // this call.
                bridge.handler.post(new a0.i_2(message, callback, first, 13));
                break;
            }
            case 9: {
                Boolean darkOverride = (Boolean) capturedFirst;
                MainActivity activity = (MainActivity) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                int initialState = MainActivity.initialState;
                // When composer.N, given bit 0 of the flags and whether the low two bits differ
                // from 2, returns false, only composer.Q() runs and nothing is emitted; every case
                // here that takes flags as the second argument uses this same gate.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    boolean darkTheme;
                    // A null override lets c8.d0_2.E(composer) choose the dark setting; a non-null
                    // override is used as given. Each V call is paired with p(false) on the same
                    // branch, so both branches stay balanced.
                    if (darkOverride == null) {
                        composer.V(2080798606);
                        darkTheme = c8.d0_2.E(composer);
                        composer.p(false);
                    } else {
                        composer.V(2080798296);
                        composer.p(false);
                        darkTheme = darkOverride;
                    }
                    // The activity content is wrapped by q2.i_2.d as ActivityContent(activity, 4)
                    // and rendered inside AppTheme.
                    Theme.AppTheme(darkTheme, q2.i_2.d(-860186728, new ActivityContent(activity, 4), composer), composer, 48);
                } else {
                    composer.Q();
                }
                break;
            }
            case 10: {
                MainActivity activity = (MainActivity) capturedFirst;
                i2.s_2 composer = (i2.s_2) first;
                int initialState = MainActivity.initialState;
                // Delegates straight to the activity's Content; no flags gate applies in this
                // case.
                activity.Content(composer);
                break;
            }
            case 11: {
                Boolean darkOverride = (Boolean) capturedFirst;
                ScanActivity activity = (ScanActivity) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                int defaultFlags = ScanActivity.DEFAULT_FLAGS;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    boolean darkTheme;
                    // Same theme choice as case 9, with the ScanActivity content built from
                    // a1.g0_2 with 11.
                    if (darkOverride == null) {
                        composer.V(-1513699770);
                        darkTheme = c8.d0_2.E(composer);
                        composer.p(false);
                    } else {
                        composer.V(-1513700018);
                        composer.p(false);
                        darkTheme = darkOverride;
                    }
                    Theme.AppTheme(darkTheme, q2.i_2.d(-792418800, new a1.g0_2(11, activity), composer), composer, 48);
                } else {
                    composer.Q();
                }
                break;
            }
            case 12: {
                Boolean darkOverride = (Boolean) capturedFirst;
                CircleActivity activity = (CircleActivity) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    boolean darkTheme;
                    // Same pattern again, with CircleSection(activity, 3) as the themed content.
                    if (darkOverride == null) {
                        composer.V(1695543960);
                        darkTheme = c8.d0_2.E(composer);
                        composer.p(false);
                    } else {
                        composer.V(1695543712);
                        composer.p(false);
                        darkTheme = darkOverride;
                    }
                    Theme.AppTheme(darkTheme, q2.i_2.d(-678495804, new CircleSection(activity, 3), composer), composer, 48);
                } else {
                    composer.Q();
                }
                break;
            }
            case 13: {
                CircleActivity activity = (CircleActivity) capturedFirst;
                String code = (String) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // The click action is cached in the composer: a new SwitchAction for the
                    // activity and code is created and stored only when either value changed or
                    // nothing is stored, otherwise the earlier instance is reused.
                    boolean changed = composer.h(activity) | composer.f(code);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        onClick = new app.dispatch2.SwitchAction(10, activity, code);
                        composer.g0(onClick);
                    }
                    // The cached action becomes the click handler, with
                    // CircleComposables.buttonContent as the content.
                    i3_2.f((va.a_2) onClick, null, false, null, null, null, CircleComposables.buttonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            case 14: {
                CircleActivity activity = (CircleActivity) capturedFirst;
                Space space = (Space) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                // Renders the captured space through the activity's own CircleItem.
                activity.CircleItem(space);
                break;
            }
            case 15: {
                CircleActivity activity = (CircleActivity) capturedFirst;
                va.c_2 function = (va.c_2) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                // Passes the captured function to IntroContent as a Function1.
                activity.IntroContent((kotlin.jvm.functions.Function1) function);
                break;
            }
            case 16: {
                Bitmap bitmap = (Bitmap) capturedFirst;
                WsColors colors = (WsColors) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    u2.h_2 alignment = u2.c_2.W;
                    // A column policy from i1.s_2.a with alignment u2.c_2.W starts a layout node;
                    // composer.S picks between composer.k(setter) and composer.j0(), and the w
                    // calls then apply the policy, the composer's l() value and the materialized
                    // modifier in that order.
                    i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    i2.o1_2 composeNode = composer.l();
                    u2.o_2 modifiers = u2.o_2.a;
                    u2.r_2 materialized = u2.a_2.c(composer, modifiers);
                    t3.a0_2 setter = t3.i_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(setter);
                    } else {
                        composer.j0();
                    }
                    i2.b_2.w(composer, columnPolicy, t3.i_2.e);
                    i2.b_2.w(composer, composeNode, t3.i_2.d);
                    t3.h_2 factory = t3.i_2.f;
                    // Util.setupComposition runs when composer.S is true or composer.K() differs
                    // from the hash taken from composer.T above.
                    if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                        Util.setupComposition(hashCode, composer, hashCode, factory);
                    }
                    i2.b_2.w(composer, materialized, t3.i_2.c);
                    // Node content in order: the bitmap image with modifiers built from 220 and a
                    // q1.e_2.a(12) shape, a gap built from 10, then the localized invite lead text
                    // in the label style and secondary text colour.
                    d8.u_2.b(new b3.g_2(bitmap), gc.d_2.o(androidx.compose.foundation.layout.d_2.j(modifiers, 220), q1.e_2.a(12)), null, composer, 48, 248);
                    i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifiers, 10));
                    String inviteLead = ComponentsKt.formatString("circle.inviteLead", new ha.h_2[0], composer);
                    e4.k0_2 textStyle = ProfileTextStyles.style(ProfileTextStyles.label);
                    w4_2.b(inviteLead, null, colors.secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    // Follows the composer.Z() call above; everything emitted between the two
                    // belongs to this column.
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 17: {
                FocusActions actions = (FocusActions) capturedSecond;
                u2.r_2 modifier = (u2.r_2) capturedFirst;
                i2.s_2 composer = (i2.s_2) first;
                // Reads the slots in the order the third constructor filled them and renders
                // Dashboard with flags from i2.b_2.z(49).
                DashboardKt.Dashboard(actions, modifier, composer, i2.b_2.z(49));
                break;
            }
            case 18: {
                ArrayList list = (ArrayList) capturedFirst;
                ZoneId zoneId = (ZoneId) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    Iterator iterator = list.iterator();
                    int index = 0;
                    // index counts rows so every row after the first is preceded by a divider;
                    // three rows give two dividers.
                    for (; iterator.hasNext(); index++) {
                        Object item = iterator.next();
                        // index only becomes negative if the counter overflows; then c8.d0_2.R()
                        // is called and throw null raises a NullPointerException.
                        if (index < 0) {
                            c8.d0_2.R();
                            throw null;
                        }
                        EventRow row = (EventRow) item;
                        if (index > 0) {
                            composer.V(-1205908712);
                            ComponentsKt.RowDivider(0.0F, composer, 0, 1);
                        } else {
                            composer.V(1258527219);
                        }
                        composer.p(false);
                        String title = row.title;
                        String timeText;
                        // All-day rows show the localized today.allDay string; other rows show a
                        // start and end time.
                        if (row.allDay) {
                            composer.V(-1205906431);
                            timeText = ComponentsKt.formatString("today.allDay", new ha.h_2[0], composer);
                            composer.p(false);
                        } else {
                            composer.V(-1205905390);
                            // row.start and row.end are epoch milliseconds converted to local
                            // times in zoneId, formatted in the SHORT localized style of the
                            // composer's current locale and joined with an en dash, for example
                            // "09:00 – 10:30" where that style is 24-hour.
                            LocalTime localTime = Instant.ofEpochMilli(row.start).atZone(zoneId).toLocalTime();
                            FormatStyle style = FormatStyle.SHORT;
                            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(style).withLocale(ComponentsKt.currentLocale(composer));
                            String startTime = localTime.format(formatter);
                            LocalTime endLocalTime = Instant.ofEpochMilli(row.end).atZone(zoneId).toLocalTime();
                            DateTimeFormatter endFormatter = DateTimeFormatter.ofLocalizedTime(style).withLocale(ComponentsKt.currentLocale(composer));
                            timeText = startTime + " \u2013 " + endLocalTime.format(endFormatter);
                            composer.p(false);
                        }
                        // Each row passes null where the case 22 rows pass a path string and an
                        // action.
                        ComponentsKt.EntryRow(null, title, timeText, null, null, false, null, composer, 6, 120);
                    }
                } else {
                    composer.Q();
                }
                break;
            }
            case 19: {
                i2.a1_2 state = (i2.a1_2) capturedFirst;
                WsColors colors = (WsColors) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // The chat unread count is read first; a badge is added after the label only
                    // when it is above zero.
                    int unread = DashboardKt.unreadCount("chat", composer);
                    q1.d_2 shape = q1.e_2.a(8);
                    u2.o_2 modifiers = u2.o_2.a;
                    u2.r_2 clipped = gc.d_2.o(modifiers, shape);
                    Object onClick = composer.K();
                    // The click action is created once and then reused, because only the empty
                    // sentinel triggers creation; it keeps the state captured at that time.
                    if (onClick == empty) {
                        onClick = new d2.j(state, 15);
                        composer.g0(onClick);
                    }
                    u2.r_2 clickable = androidx.compose.foundation.a_2.c(clipped, false, null, null, (va.a_2) onClick, 15);
                    float gap = 6;
                    // gap is shared between this a_2.k call and the badge's a_2.n offset, so
                    // changing it moves both.
                    u2.r_2 padded = androidx.compose.foundation.layout.a_2.k(clickable, 12, gap);
                    u2.i_2 verticalAlignment = u2.c_2.T;
                    i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    i2.o1_2 composeNode = composer.l();
                    u2.r_2 materialized = u2.a_2.c(composer, padded);
                    t3.a0_2 setter = t3.i_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(setter);
                    } else {
                        composer.j0();
                    }
                    i2.b_2.w(composer, rowPolicy, t3.i_2.e);
                    i2.b_2.w(composer, composeNode, t3.i_2.d);
                    t3.h_2 factory = t3.i_2.f;
                    if (composer.S || !wa.j.a(composer.K(), hashCode)) {
                        Util.setupComposition(hashCode, composer, hashCode, factory);
                    }
                    i2.b_2.w(composer, materialized, t3.i_2.c);
                    String allFeatures = ComponentsKt.formatString("home.allFeatures", new ha.h_2[0], composer);
                    e4.k0_2 textStyle = ProfileTextStyles.style(ProfileTextStyles.label);
                    w4_2.b(allFeatures, null, colors.secondaryText, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    // Each branch opens a group with V and both are closed by the single p(false)
                    // that follows; p(true) then ends the row begun with Z.
                    if (unread > 0) {
                        composer.V(2092324);
                        DashboardKt.CountBadge(unread, androidx.compose.foundation.layout.a_2.n(modifiers, gap, 0.0F, 0.0F, 0.0F, 14), composer, 48, 0);
                    } else {
                        composer.V(58318256);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                break;
            }
            case 20: {
                String label = (String) capturedFirst;
                String value = (String) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                DashboardKt.LabeledValue(label, value, composer, i2.b_2.z(1));
                break;
            }
            case 21: {
                CatalogRow row = (CatalogRow) capturedFirst;
                va.a_2 onClick = (va.a_2) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                DashboardKt.CatalogRowItem(row, onClick, composer, i2.b_2.z(1));
                break;
            }
            case 22: {
                Context context = (Context) capturedFirst;
                FocusActions actions = (FocusActions) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // Builds four entry rows with dividers between them: circle, together, vault
                    // and scan. Each row's action is cached in the composer and rebuilt only when
                    // the values it is keyed on change.
                    String circleTitle = ComponentsKt.formatString("circle.title", new ha.h_2[0], composer);
                    String circleSub = ComponentsKt.formatString("circle.entrySub", new ha.h_2[0], composer);
                    boolean contextChanged = composer.h(context);
                    Object openCircle = composer.K();
                    // Keyed on context only, the one value this StartupTask captures.
                    if (contextChanged || openCircle == empty) {
                        openCircle = new StartupTask(context, 2);
                        composer.g0(openCircle);
                    }
                    ComponentsKt.EntryRow("M12 19.5s-7-4.3-7-9.6A3.9 3.9 0 0 1 12 7.6a3.9 3.9 0 0 1 7 2.3c0 5.3-7 9.6-7 9.6z", circleTitle, circleSub, (va.a_2) openCircle, null, false, null, composer, 6, 112);
                    ComponentsKt.RowDivider(0.0F, composer, 0, 1);
                    // The together row takes its icon path from the catalog entry under pet when
                    // present, otherwise it reuses the circle row's path.
                    FeatureSpec spec = (FeatureSpec) ((Map) FeatureCatalog.byKey).get("pet");
                    String togetherIcon;
                    if (spec != null) {
                        togetherIcon = spec.iconPath;
                    } else {
                        togetherIcon = "M12 19.5s-7-4.3-7-9.6A3.9 3.9 0 0 1 12 7.6a3.9 3.9 0 0 1 7 2.3c0 5.3-7 9.6-7 9.6z";
                    }
                    String togetherTitle = ComponentsKt.formatString("together.title", new ha.h_2[0], composer);
                    String togetherSub = ComponentsKt.formatString("together.entrySub", new ha.h_2[0], composer);
                    // Keyed on both actions and context, the two values NavigateAction captures.
                    boolean togetherChanged = composer.h(actions) | composer.h(context);
                    Object openTogether = composer.K();
                    if (togetherChanged || openTogether == empty) {
                        openTogether = new NavigateAction(1, context, actions);
                        composer.g0(openTogether);
                    }
                    ComponentsKt.EntryRow(togetherIcon, togetherTitle, togetherSub, (va.a_2) openTogether, null, false, null, composer, 0, 112);
                    ComponentsKt.RowDivider(0.0F, composer, 0, 1);
                    // The vault row and its divider sit inside their own V group, closed by the
                    // p(false) after them.
                    composer.V(-334727520);
                    String vaultTitle = ComponentsKt.formatString("vault.title", new ha.h_2[0], composer);
                    String vaultSub = ComponentsKt.formatString("vault.sub", new ha.h_2[0], composer);
                    boolean vaultChanged = composer.h(context);
                    Object openVault = composer.K();
                    if (vaultChanged || openVault == empty) {
                        openVault = new StartupTask(context, 3);
                        composer.g0(openVault);
                    }
                    ComponentsKt.EntryRow("M12 3l7 3v5c0 4.5-3 8.3-7 10-4-1.7-7-5.5-7-10V6zM9.5 11V9.5a2.5 2.5 0 0 1 5 0V11M9 11h6v4.5H9z", vaultTitle, vaultSub, (va.a_2) openVault, null, false, null, composer, 6, 112);
                    ComponentsKt.RowDivider(0.0F, composer, 0, 1);
                    composer.p(false);
                    String scanTitle = ComponentsKt.formatString("scan.title", new ha.h_2[0], composer);
                    String scanSub = ComponentsKt.formatString("scan.sub", new ha.h_2[0], composer);
                    boolean scanChanged = composer.h(actions);
                    Object scanAction = composer.K();
                    if (scanChanged || scanAction == empty) {
                        // A function reference object naming FocusActions.scan with signature
                        // scan()V, bound to actions; it is cast through wa.h_2 when passed as the
                        // row's action.
                        scanAction = new c.c0_2(0, actions, FocusActions.class, "scan", "scan()V", 0, 0, 10);
                        composer.g0(scanAction);
                    }
                    ComponentsKt.EntryRow("M4 8V5.5A1.5 1.5 0 0 1 5.5 4H8M16 4h2.5A1.5 1.5 0 0 1 20 5.5V8M20 16v2.5a1.5 1.5 0 0 1-1.5 1.5H16M8 20H5.5A1.5 1.5 0 0 1 4 18.5V16M4 12h16", scanTitle, scanSub, (va.a_2) (wa.h_2) scanAction, null, false, null, composer, 6, 112);
                } else {
                    composer.Q();
                }
                break;
            }
            case 23: {
                FocusActions actions = (FocusActions) capturedFirst;
                i2.a1_2 state = (i2.a1_2) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                // SheetActions captures both actions and state, but the cached instance is rebuilt
                // only when actions changes or nothing is cached yet.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.h(actions);
                    Object onClick = composer.K();
                    if (changed || onClick == empty) {
                        onClick = new SheetActions(actions, state, 2);
                        composer.g0(onClick);
                    }
                    i3_2.f((va.a_2) onClick, null, false, null, null, null, DashboardKt.sheetButtonContent, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                break;
            }
            case 24: {
                NowPlaying nowPlaying = (NowPlaying) capturedFirst;
                FocusActions actions = (FocusActions) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                AppScreensKt.NowPlayingBar(nowPlaying, actions, composer, i2.b_2.z(1));
                break;
            }
            case 25: {
                e2.k0_2 colorScheme = (e2.k0_2) capturedFirst;
                q2.d_2 lambda = (q2.d_2) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                int intValue = (Integer) second;
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // Typography for e2.e1_2.a is built from the app's title, label and body
                    // styles, with the body copied through e4.k0_2.a and gc.l_2.x(14); the
                    // captured colour scheme and content lambda are passed alongside.
                    e2.e1_2.a(colorScheme, null, new a5_2(ProfileTextStyles.style(ProfileTextStyles.title), ProfileTextStyles.style(ProfileTextStyles.label), e4.k0_2.a(ProfileTextStyles.style(ProfileTextStyles.body), 0L, gc.l_2.x(14), null, null, 0L, null, 0L, null, 0, 16777213), 27135), lambda, composer, 0);
                } else {
                    composer.Q();
                }
                break;
            }
            case 26: {
                y1.b_2 params = (y1.b_2) capturedFirst;
                u1.c_2 menuModel = (u1.c_2) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                // Forwards the captured params and menu model to w1.l_2.a with flags from
                // i2.b_2.z(1).
                w1.l_2.a(params, menuModel, composer, i2.b_2.z(1));
                break;
            }
            case 27: {
                w1.q_2 host = (w1.q_2) capturedFirst;
                Drawable drawable = (Drawable) capturedSecond;
                i2.s_2 composer = (i2.s_2) first;
                // Forwards the drawable to host.a with flags from i2.b_2.z(49).
                host.a(drawable, composer, i2.b_2.z(49));
                break;
            }
            default: {
                // Every kind not listed above lands here: first is the Cipher and second an error
                // text for the captured callback.
                VaultResultBiCallback callback = (VaultResultBiCallback) capturedFirst;
                String encrypted = (String) capturedSecond;
                Cipher cipher = (Cipher) first;
                String errorText = (String) second;
                // A null cipher means no decryption is attempted; the supplied error text goes to
                // the callback with a null result.
                if (cipher == null) {
                    callback.j(null, errorText);
                } else {
                    try {
                        // Base64 flag 2 is Android's NO_WRAP, used both to decode the input and to
                        // encode the output, so the result has no line breaks.
                        byte[] bs = cipher.doFinal(Base64.decode(encrypted, 2));
                        wa.j.b(bs);
                        callback.j(Base64.encodeToString(bs, 2), null);
                        // clear the decrypted bytes once they have been handed on
                        Arrays.fill(bs, 0, bs.length, (byte) 0);
                    } catch (Exception e) {
                        // Any exception from decoding, doFinal or the callback lands here and is
                        // reported as the fixed text "failed" with a null result.
                        callback.j(null, "failed");
                    }
                }
                break;
            }
        }
        // Reached by every case that breaks; cases 3, 5 and 6 return earlier with their own
        // result.
        return unit;
    }
}
