/*
 * Compose content lambdas that share one class: kind picks the body, and four untyped slots hold
 * captured values that each body casts back to its own types. The three-argument i draws the
 * content for kinds 0 to 5, while invoke, reached through j, calls ButtonWithIcon or LabeledField
 * again with the stored flags for kinds 6 and 7. Most i bodies first pass bits of the changed int
 * to composer.N and, when it returns false, call Q and return without drawing. Click callbacks are
 * kept through the composer's K and g0 calls and rebuilt only when their checked inputs change.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.ActionTask;
import app.ui2.ComposeContent;
import app.core.Language;
import lists.ItemsContent;
import app.sync.WidgetRow;

import e2.w4_2;

import java.util.ArrayList;

public final class SectionContent implements va.f_2, va.e_2 {
    /**
     * 0 draws a label and GroupedList, 1 a habits list, 2 dropdown entries, 3 a RowItem, 4 a
     * header bar, 5 (the default branch of i) an about section, 6 and 7 the restart calls.
     */
    public final int kind;
    /**
     * Which value lands in which slot depends on the constructor; the dedicated ones swap first,
     * second and third, so each branch's casts follow its constructor, not the field names.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // The restart lambdas' changed and defaults flags (kinds 6 and 7).
    public int changed;
    /**
     * Passed unchanged as the last argument of the composable that invoke calls again.
     */
    public int recomposeFlags;

    /**
     * Kinds 0, 1 and 3 can only come from this constructor; callers must pass values in the order
     * the matching branch of i casts them.
     */
    public SectionContent(Object o, Object o2, Object o3, Object o4, int n) {
        this.kind = n;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
    }

    /**
     * Kind 2 stores onAction in third and colors in second.
     */
    public SectionContent(WidgetRow row, va.c_2 onAction, WsColors colors, i2.a1_2 menuState) {
        this.kind = 2;
        this.first = row;
        this.third = onAction;
        this.second = colors;
        this.fourth = menuState;
    }

    /**
     * Kind 5 is served by the default branch of i.
     */
    public SectionContent(FocusActions actions, HomeViewModel model, Context context, i2.a1_2 state) {
        this.kind = 5;
        this.third = actions;
        this.second = model;
        this.first = context;
        this.fourth = state;
    }

    /**
     * Kind 4 captures scope, list state and focus for the search button's ActionTask.
     */
    public SectionContent(WsColors colors, kotlinx.coroutines.CoroutineScope scope, k1.w_2 listState, z2.o_2 searchFocus) {
        this.kind = 4;
        this.second = colors;
        this.first = scope;
        this.third = listState;
        this.fourth = searchFocus;
    }

    /**
     * Kind 7: the restart lambda of ComponentsKt.LabeledField.
     */
    public SectionContent(String str, u2.r_2 modifier, String str2, kotlin.jvm.functions.Function2 function2, int i, int i2) {
        this.kind = 7;
        this.first = str;
        this.second = modifier;
        this.third = str2;
        this.fourth = function2;
        this.changed = i;
        this.recomposeFlags = i2;
    }

    /**
     * Kind 6: the restart lambda of ComponentsKt.ButtonWithIcon.
     */
    public SectionContent(u2.r_2 modifier, i1.m0_2 itemColors, kotlin.jvm.functions.Function0 function0, q2.d_2 cachedLambda, int i, int i2) {
        this.kind = 6;
        this.second = modifier;
        this.first = itemColors;
        this.third = function0;
        this.fourth = cachedLambda;
        this.changed = i;
        this.recomposeFlags = i2;
    }

    /**
     * The restart lambdas run the composable again; the casts rely on kind matching the
     * constructor used.
     */
    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 7 is treated as kind 6; bit 0 is set in changed before i2.b_2.z,
        // e.g. changed 6 becomes 7.
        if (this.kind == 7) {
            ComponentsKt.LabeledField((String) this.first, (u2.r_2) this.second, (String) this.third, (va.e_2) this.fourth, (i2.s_2) obj, i2.b_2.z(1 | this.changed), this.recomposeFlags);
            return kotlin.Unit.INSTANCE;
        }
        ComponentsKt.ButtonWithIcon((u2.r_2) this.second, (i1.m0_2) this.first, (va.a_2) this.third, (q2.d_2) this.fourth, (i2.s_2) obj, i2.b_2.z(this.changed | 1), this.recomposeFlags);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object composerObj, Object changed) {
        switch (this.kind) {
            // Serves kind 5 and any other kind without a case: the about header, then a centered
            // column whose content is a ComposeContent of kind 7 built from the captured actions,
            // model, context and state.
            default: {
                k1.c_2 item = (k1.c_2) scope;
                i2.s_2 composer = (i2.s_2) composerObj;
                int n = (Integer) changed;
                wa.j.e(item, "$this$item");
                // Bit 0 and mask 0x11 of n feed N; e.g. n = 16 gives (n & 0x11) == 16, so false is
                // passed as the second argument.
                if (!composer.N(n & 1, (n & 0x11) != 16)) {
                    composer.Q();
                    return ha.o_2.a;
                }
                ComponentsKt.sectionHeader(ComponentsKt.formatString("about.title", new ha.h_2[0], composer), null, null, composer, 0, 6);
                ComponentsKt.CenteredColumn(q2.i_2.d(593949350, new ComposeContent((FocusActions) this.third, (HomeViewModel) this.second, (Context) this.first, (i2.a1_2) this.fourth, 7), composer), composer, 6);
                return ha.o_2.a;
            }
            case 4: {
                z0.t_2 visibilityScope = (z0.t_2) scope;
                i2.s_2 composer = (i2.s_2) composerObj;
                WsColors wsColors = (WsColors) this.second;
                kotlinx.coroutines.CoroutineScope cs = (kotlinx.coroutines.CoroutineScope) this.first;
                k1.w_2 listState = (k1.w_2) this.third;
                z2.o_2 searchFocus = (z2.o_2) this.fourth;
                ((Integer) changed).getClass();
                wa.j.e(visibilityScope, "$this$AnimatedVisibility");
                u2.o_2 modifierCompanion = u2.o_2.a;
                u2.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
                // Used both for the bar height and for the width of the leading spacer below.
                float barHeight = 48;
                u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(fillWidth, barHeight), 4, 0.0F, 2);
                u2.i_2 verticalAlignment = u2.c_2.T;
                i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                i2.o1_2 value = composer.l();
                u2.r_2 modifier = u2.a_2.c(composer, rowModifier);
                t3.j.I.getClass();
                t3.a0_2 nodeFactory = t3.i_2.b;
                // Z here and p(true) at the end of this branch bracket everything drawn inside the
                // row, so new children belong between them.
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, rowPolicy, t3.i_2.e);
                i2.b_2.w(composer, value, t3.i_2.d);
                t3.h_2 setKeyHash = t3.i_2.f;
                // setupComposition is called only when S is set or the value from K differs from
                // keyHash.
                if (composer.S || !wa.j.a(composer.K(), keyHash)) {
                    app.core.Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
                }
                i2.b_2.w(composer, modifier, t3.i_2.c);
                i1.n_2.a(androidx.compose.foundation.layout.d_2.j(modifierCompanion, barHeight), composer, 6);
                String title = ComponentsKt.formatString("lib.title", new ha.h_2[0], composer);
                e4.k0_2 textStyle = ProfileTextStyles.withLocale(ProfileTextStyles.title);
                long palette = wsColors.text;
                if (!(1.0f > 0.0)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }
                w4_2.b(title, new LayoutWeightElement(1.0f, true), palette, 0L, 0L, null, new p4.k_2(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65016);
                String searchLabel = ComponentsKt.formatString("lib.search", new ha.h_2[0], composer);
                // Only cs and listState feed this check; searchFocus is captured when the
                // ActionTask (kind 15) is rebuilt.
                boolean bl = composer.h(cs) | composer.f(listState);
                Object object3 = composer.K();
                if (bl || object3 == i2.m_2.a) {
                    object3 = new ActionTask(cs, listState, searchFocus, 15);
                    composer.g0(object3);
                }
                ComponentsKt.TextButton("M10.8 17.1a6.3 6.3 0 1 0 0-12.6 6.3 6.3 0 0 0 0 12.6zM15.4 15.4l4.1 4.1", searchLabel, (va.a_2) object3, null, false, composer, 6, 24);
                composer.p(true);
                return ha.o_2.a;
            }
            // Kind 3 wraps a RowItem whose content is a ComposeContent of kind 4 built from the
            // three states and the colors.
            case 3: {
                l1.i_2 item = (l1.i_2) scope;
                i2.s_2 composer = (i2.s_2) composerObj;
                i2.a1_2 firstState = (i2.a1_2) this.first;
                WsColors colors = (WsColors) this.second;
                i2.a1_2 thirdState = (i2.a1_2) this.third;
                i2.a1_2 fourthState = (i2.a1_2) this.fourth;
                int n = (Integer) changed;
                wa.j.e(item, "$this$item");
                if (!composer.N(n & 1, (n & 0x11) != 16)) {
                    composer.Q();
                    return ha.o_2.a;
                }
                DashboardKt.RowItem(androidx.compose.foundation.layout.a_2.n(u2.o_2.a, 0.0f, 4, 0.0f, 0.0f, 13), null, null, q2.i_2.d(-1005153909, new ComposeContent(firstState, colors, thirdState, fourthState, 4), composer), composer, 3078, 6);
                return ha.o_2.a;
            }
            case 2: {
                i1.v_2 menuScope = (i1.v_2) scope;
                i2.s_2 composer = (i2.s_2) composerObj;
                WidgetRow row = (WidgetRow) this.first;
                va.c_2 onAction = (va.c_2) this.third;
                WsColors colors = (WsColors) this.second;
                i2.a1_2 menuState = (i2.a1_2) this.fourth;
                int n = (Integer) changed;
                wa.j.e(menuScope, "$this$DropdownMenu");
                if (!composer.N(n & 1, (n & 0x11) != 16)) {
                    composer.Q();
                    return ha.o_2.a;
                }
                // Renaming is only offered for "basic" widgets.
                ArrayList items = ia.m_2.s0(ia.m_2.s0(c8.d0_2.G(new ha.m_2[]{new ha.m_2("pin", "widgets.pin", "M8 3.5h8a1.5 1.5 0 0 1 1.5 1.5v14a1.5 1.5 0 0 1-1.5 1.5H8A1.5 1.5 0 0 1 6.5 19V5A1.5 1.5 0 0 1 8 3.5zM11 17.5h2"), new ha.m_2("copy", "widgets.copy", "M9 9h10v10H9zM5 15V5h10"), new ha.m_2("share", "widgets.share", "M12 15V4M8 7.5l4-4 4 4M5.5 12.5v6a1 1 0 0 0 1 1h11a1 1 0 0 0 1-1v-6"), new ha.m_2("edit", "widgets.edit", "M5 19h4l10-10-4-4L5 15zM13.5 6.5l4 4")}), wa.j.a(row.type, "basic") ? c8.d0_2.F(new ha.m_2("rename", "widgets.rename", "M5 19h4l10-10-4-4L5 15zM13.5 6.5l4 4")) : ia.t_2.J), c8.d0_2.F(new ha.m_2("delete", "widgets.delete", "M5 7h14M10 11v6M14 11v6M6.5 7l1 12a1 1 0 0 0 1 1h7a1 1 0 0 0 1-1l1-12M9.5 7V4.5h5V7")));
                // Each entry is read as id from J, label key from K and icon path from L.
                int index = 0;
                int size = items.size();
                while (index < size) {
                    ha.m_2 entry = (ha.m_2) items.get(index);
                    String id = (String) entry.J;
                    String labelKey = (String) entry.K;
                    String iconPath = (String) entry.L;
                    ++index;
                    // One DeleteActionButton class draws both parts of an entry: kind 0 gets the
                    // label key, kind 1 gets the icon path.
                    q2.d_2 label = q2.i_2.d(-1690798245, new DeleteActionButton(labelKey, id, colors, 0), composer);
                    // Each entry's ActionTask (kind 10) captures onAction, that entry's id and
                    // menuState, and is rebuilt when f reports a change to onAction or id or K
                    // returns i2.m_2.a.
                    boolean bl = composer.f(onAction) | composer.f(id);
                    Object object5 = composer.K();
                    if (bl || object5 == i2.m_2.a) {
                        object5 = new ActionTask(onAction, id, menuState, 10);
                        composer.g0(object5);
                    }
                    e2.r_2.b(label, (va.a_2) object5, null, q2.i_2.d(-1690798245, new DeleteActionButton(iconPath, id, colors, 1), composer), false, null, null, composer, 24582);
                }
                return ha.o_2.a;
            }
            // Kind 1 draws the habits header, then hands an ItemsContent (kind 6) of both states,
            // the text and the model to ya.a_2.e with spacing 8.
            case 1: {
                k1.c_2 item = (k1.c_2) scope;
                i2.s_2 composer = (i2.s_2) composerObj;
                i2.s2_2 firstState = (i2.s2_2) this.first;
                i2.s2_2 secondState = (i2.s2_2) this.second;
                String text = (String) this.third;
                HomeViewModel model = (HomeViewModel) this.fourth;
                int n = (Integer) changed;
                wa.j.e(item, "$this$item");
                if (!composer.N(n & 1, (n & 0x11) != 16)) {
                    composer.Q();
                    return ha.o_2.a;
                }
                ComponentsKt.sectionHeader(ComponentsKt.formatString("habits.title", new ha.h_2[0], composer), null, null, composer, 0, 6);
                i1.g_2 spacing = i1.i_2.g(8);
                // The model goes through h and the other three through f; a change reported for
                // any of them rebuilds the ItemsContent.
                boolean bl = composer.f(firstState) | composer.f(secondState) | composer.f(text) | composer.h(model);
                Object content = composer.K();
                if (bl || content == i2.m_2.a) {
                    ItemsContent itemsContent = new ItemsContent(firstState, model, secondState, text, 6);
                    composer.g0(itemsContent);
                    content = itemsContent;
                }
                ya.a_2.e(null, null, null, spacing, null, null, false, null, (va.c_2) content, composer, 24576, 495);
                return ha.o_2.a;
            }
            case 0:
        }
        // Kind 0, reached by falling out of the switch: a column with a localized label and a
        // GroupedList whose actions run onDismiss before each delete.
        Context context = (Context) this.first;
        WsColors wsColors = (WsColors) this.second;
        FocusActions actions = (FocusActions) this.third;
        va.a_2 onDismiss = (va.a_2) this.fourth;
        i1.v_2 sheetScope = (i1.v_2) scope;
        i2.s_2 composer = (i2.s_2) composerObj;
        int n3 = (Integer) changed;
        wa.j.e(sheetScope, "$this$ModalBottomSheet");
        if (!composer.N(n3 & 1, (n3 & 0x11) != 16)) {
            composer.Q();
            return ha.o_2.a;
        }
        c1.u1_2 insets = db.k_2.L(composer);
        u2.o_2 modifierCompanion = u2.o_2.a;
        u2.r_2 sheetModifier = androidx.compose.foundation.layout.a_2.n(u2.a_2.a(androidx.compose.foundation.layout.a_2.l(db.k_2.V(modifierCompanion, insets), 16, 0.0f, 2), new i1.a1_2(1)), 0.0f, 0.0f, 0.0f, 24, 7);
        i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        i2.o1_2 value = composer.l();
        u2.r_2 modifier = u2.a_2.c(composer, sheetModifier);
        t3.j.I.getClass();
        t3.a0_2 nodeFactory = t3.i_2.b;
        composer.Z();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.j0();
        }
        i2.b_2.w(composer, columnPolicy, t3.i_2.e);
        i2.b_2.w(composer, value, t3.i_2.d);
        t3.h_2 setKeyHash = t3.i_2.f;
        if (composer.S || !wa.j.a(composer.K(), keyHash)) {
            app.core.Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
        }
        i2.b_2.w(composer, modifier, t3.i_2.c);
        // The language index selects the label from FeatureCatalog.allLabels; an index outside
        // that array throws ArrayIndexOutOfBoundsException.
        String label = FeatureCatalog.allLabels[Language.getLanguageIndex(context)];
        e4.k0_2 textStyle = ProfileTextStyles.withLocale(ProfileTextStyles.body);
        long textColor = wsColors.text;
        w4_2.b(label, androidx.compose.foundation.layout.a_2.n(modifierCompanion, 4, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
        DashboardKt.GroupedList(new DismissingActions(actions, onDismiss), null, composer, 0);
        // Pairs with the Z call above for this column.
        composer.p(true);
        return ha.o_2.a;
    }
}
