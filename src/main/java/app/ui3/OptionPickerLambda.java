/*
 * Renders one of two composable contents chosen by kind: kind 0 draws a catalog row as a library
 * card with its category description, an on flag, a shared flag and three callbacks, and kind 1
 * draws a picker section with interval and size choices and a rotate switch. The two constructors
 * fill the same five fields with different meanings, so each branch of invoke casts them back to
 * the types its constructor stored. Both branches return without drawing when the composer's N
 * check gives false. Callbacks come from composer slots read through K and are created anew only
 * when a slot holds empty or, in kind 0, when the listed conditions hold.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.sync.CatalogRow;
import app.core.Util;

import e2.w4_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Composable content for a catalog row (kind 0) or for the picker options section (kind 1).
 */
public final class OptionPickerLambda implements va.f_2 {
    /**
     * Set to 0 by the catalog constructor and to 1 by the picker constructor, selecting the branch
     * of invoke.
     */
    public final int kind;
    /**
     * In kind 0 target, action and source hold the settings map, the row callback and the
     * description map; in kind 1 they hold the colors, the size state and the option list.
     */
    public final Object target;
    public final Object action;
    public final Object source;
    /**
     * flagState is the shared boolean read for every row in kind 0 and the rotate switch state in
     * kind 1; valueState is handed to SwitchAction in kind 0 and holds the interval number in kind
     * 1.
     */
    public final i2.s2_2 flagState;
    public final i2.a1_2 valueState;

    public OptionPickerLambda(s2.t_2 settingsMap, Function2 function2, Map map, i2.a1_2 mutableState, i2.a1_2 mutableState2) {
        this.kind = 0;
        this.target = settingsMap;
        this.action = function2;
        this.source = map;
        this.flagState = mutableState;
        this.valueState = mutableState2;
    }

    /**
     * The interval state goes to valueState, the size state to action and the rotate state to
     * flagState, not in the order the parameters appear.
     */
    public OptionPickerLambda(WsColors wsColors, i2.a1_2 mutableState, i2.a1_2 mutableState2, s2.q_2 optionList, i2.a1_2 mutableState3) {
        this.kind = 1;
        this.target = wsColors;
        this.valueState = mutableState;
        this.action = mutableState2;
        this.source = optionList;
        this.flagState = mutableState3;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        i2.s_2 composer;
        boolean booleanValue;
        Unit unit = Unit.INSTANCE;
        i2.v0_2 empty = i2.m_2.a;
        i2.s2_2 mutableState = this.flagState;
        Object obj4 = this.target;
        Object obj5 = this.action;
        Object obj6 = this.source;
        i2.a1_2 mutableState2 = this.valueState;
        switch (this.kind) {
            case 0:
                s2.t_2 settingsMap = (s2.t_2) obj4;
                Function2 function2 = (Function2) obj5;
                Map map = (Map) obj6;
                CatalogRow catalogRow = (CatalogRow) obj;
                i2.s_2 composer2 = (i2.s_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The row must be non-null; the flags integer from obj3 may then be adjusted
                // before use.
                Intrinsics.checkNotNullParameter(catalogRow, "w");
                // When bits 2 and 4 of the flags are both clear, the result of
                // composer.f(catalogRow) picks 4 or 2 to OR in; flags 0 with a true result become
                // 4.
                if ((intValue & 6) == 0) {
                    if (composer2.f(catalogRow)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    intValue = i | intValue;
                }
                // With flags 4, 4 & 19 is 4, not 18, so the second argument is true; flags whose
                // masked bits equal 18 give false. When N returns false, Q runs and nothing is
                // drawn.
                if (!composer2.N(intValue & 1, (intValue & 19) != 18)) {
                    composer2.Q();
                    return unit;
                }
                // first non-blank category of the row
                Iterator it = eb.h_2.u0(catalogRow.categories, new char[]{','}).iterator();
                String description = null;
                while (true) {
                    if (!it.hasNext()) {
                        composer = composer2;
                        obj = null;
                        break;
                    }
                    composer = composer2;
                    obj = it.next();
                    if (!eb.h_2.k0((String) obj)) {
                        break;
                    }
                    composer2 = composer;
                }
                String str = (String) obj;
                if (str != null) {
                    // The map key joins the row type and the chosen category with a colon, so type
                    // book and category fiction look up book:fiction; a key with no mapping yields
                    // null.
                    description = (String) map.get(catalogRow.type + ":" + str);
                }
                // The row counts as on only when the settings map holds exactly Boolean.TRUE for
                // its id; a missing id or false gives off.
                booleanValue = Intrinsics.areEqual(settingsMap.get(catalogRow.id), Boolean.TRUE);
                boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
                // z is true when the row's flag bits equal 4, as in the example above, and then
                // all three callbacks are created anew.
                boolean z = (intValue & 14) == 4;
                Object remembered = composer.K();
                if (z || remembered == empty) {
                    remembered = new app.dispatch2.SwitchAction(16, catalogRow, mutableState2);
                    composer.g0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                // The two BooleanCallback variants, 0 and 1, are rebuilt when
                // composer.f(function2) is true or z holds; the SwitchAction depends on z alone.
                boolean changed = composer.f(function2) | z;
                Object remembered2 = composer.K();
                if (changed || remembered2 == empty) {
                    remembered2 = new BooleanCallback(function2, catalogRow, 0);
                    composer.g0(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                boolean changed2 = z | composer.f(function2);
                Object remembered3 = composer.K();
                if (changed2 || remembered3 == empty) {
                    remembered3 = new BooleanCallback(function2, catalogRow, 1);
                    composer.g0(remembered3);
                }
                // Only the row's flag bits, intValue & 14, are passed on to LibraryCard.
                DashboardKt.LibraryCard(catalogRow, description, booleanValue, booleanValue2, function0, function02, (Function0) remembered3, composer, intValue & 14);
                return unit;
            default:
                WsColors wsColors = (WsColors) obj4;
                i2.a1_2 sizeState = (i2.a1_2) obj5;
                s2.q_2 optionList = (s2.q_2) obj6;
                // In this branch flagState holds the rotate switch state, cast back to the i2.a1_2
                // type it was given as.
                i2.a1_2 rotateState = (i2.a1_2) mutableState;
                l1.i_2 lazyItemScope = (l1.i_2) obj;
                i2.s_2 composer4 = (i2.s_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // This branch masks with 17 against 16, so flags whose masked bits are exactly 16
                // give false and skip drawing.
                if (!composer4.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer4.Q();
                    return unit;
                }
                // The outer column, the row and the weighted inner column are set up with the same
                // sequence: a layout policy, key hash, locals and modifier are taken first, then Z
                // runs, then a node is made from composeNode when composer4.S is true or j0 runs
                // otherwise, and last i2.b_2.w applies policy, locals, key hash and modifier in
                // that order.
                i1.d_2 arrangement = i1.i_2.c;
                u2.h_2 alignment = u2.c_2.V;
                i1.u_2 columnPolicy = i1.s_2.a(arrangement, alignment, composer4, 0);
                int keyHash = Long.hashCode(composer4.T);
                i2.o1_2 localMap = composer4.l();
                u2.o_2 modifierCompanion = u2.o_2.a;
                u2.r_2 modifier = u2.a_2.c(composer4, modifierCompanion);
                t3.j.I.getClass();
                t3.a0_2 composeNode = t3.i_2.b;
                composer4.Z();
                if (composer4.S) {
                    composer4.k(composeNode);
                } else {
                    composer4.j0();
                }
                t3.h_2 setPolicy = t3.i_2.e;
                i2.b_2.w(composer4, columnPolicy, setPolicy);
                t3.h_2 setLocals = t3.i_2.d;
                i2.b_2.w(composer4, localMap, setLocals);
                t3.h_2 setKeyHash = t3.i_2.f;
                // The key hash goes through Util.setupComposition only when composer4.S is true or
                // the value from K differs from keyHash.
                if (composer4.S || !Intrinsics.areEqual(composer4.K(), Integer.valueOf(keyHash))) {
                    Util.setupComposition(keyHash, composer4, keyHash, setKeyHash);
                }
                t3.h_2 setModifier = t3.i_2.c;
                i2.b_2.w(composer4, modifier, setModifier);
                String optionsTitle = ComponentsKt.formatString("pick.options", new Pair[0], composer4);
                // argsArr is filled only after the title and caption are drawn; its four pairs
                // join an interval key with its formatted label.
                Pair[] argsArr = new Pair[4];
                ComponentsKt.CaptionRow(optionsTitle, null, null, composer4, 0, 6);
                w4_2.b(ComponentsKt.formatString("pick.refresh", new Pair[0], composer4), null, wsColors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, ProfileTextStyles.applyStyle(ProfileTextStyles.accentStyle), composer4, 0, 0, 65530);
                i1.c_2.b(composer4, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 6));
                String formatString = ComponentsKt.formatString("pick.min", new Pair[]{new Pair("m", 15)}, composer4);
                argsArr[0] = new Pair("15", formatString);
                String formatString2 = ComponentsKt.formatString("pick.min", new Pair[]{new Pair("m", 30)}, composer4);
                argsArr[1] = new Pair("30", formatString2);
                String formatString3 = ComponentsKt.formatString("pick.hour", new Pair[]{new Pair("h", 1)}, composer4);
                // The keys count minutes, so one hour is 60 and three hours 180, the same unit as
                // the integer in valueState.
                argsArr[2] = new Pair("60", formatString3);
                String formatString4 = ComponentsKt.formatString("pick.hour", new Pair[]{new Pair("h", 3)}, composer4);
                argsArr[3] = new Pair("180", formatString4);
                List intervalOptions = c8.d0_2.G(argsArr);
                // The interval number's text form is passed as the selected key, so a stored 60
                // gives "60", the key of the one-hour option.
                String selectedInterval = String.valueOf(((Number) mutableState2.getValue()).intValue());
                Object remembered4 = composer4.K();
                // This change handler is created from the interval state only when the slot holds
                // empty, and the stored one is passed on every later run.
                if (remembered4 == empty) {
                    remembered4 = new e1.s1_2(mutableState2, 14);
                    composer4.g0(remembered4);
                }
                DashboardKt.PickerRow(intervalOptions, selectedInterval, (Function1) remembered4, composer4, 384);
                i1.c_2.b(composer4, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 14));
                w4_2.b(ComponentsKt.formatString("pick.size", new Pair[0], composer4), null, wsColors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, ProfileTextStyles.applyStyle(ProfileTextStyles.accentStyle), composer4, 0, 0, 65530);
                i1.c_2.b(composer4, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 6));
                Pair[] argsArr2 = new Pair[4];
                String formatString5 = ComponentsKt.formatString("pick.sizeAuto", new Pair[0], composer4);
                argsArr2[0] = new Pair("auto", formatString5);
                String formatString6 = ComponentsKt.formatString("pick.sizeS", new Pair[0], composer4);
                argsArr2[1] = new Pair("s", formatString6);
                String formatString7 = ComponentsKt.formatString("pick.sizeM", new Pair[0], composer4);
                argsArr2[2] = new Pair("m", formatString7);
                String formatString8 = ComponentsKt.formatString("pick.sizeL", new Pair[0], composer4);
                argsArr2[3] = new Pair("l", formatString8);
                List sizeOptions = c8.d0_2.G(argsArr2);
                // The size state's string is passed unchanged as the selected key; the four keys
                // offered are auto, s, m and l.
                String selectedSize = (String) sizeState.getValue();
                Object remembered5 = composer4.K();
                if (remembered5 == empty) {
                    remembered5 = new e1.s1_2(sizeState, 15);
                    composer4.g0(remembered5);
                }
                DashboardKt.PickerRow(sizeOptions, selectedSize, (Function1) remembered5, composer4, 384);
                i1.c_2.b(composer4, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 10));
                u2.i_2 rowAlignment = u2.c_2.T;
                i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, rowAlignment, composer4, 48);
                int keyHash2 = Long.hashCode(composer4.T);
                i2.o1_2 localMap2 = composer4.l();
                u2.r_2 modifier2 = u2.a_2.c(composer4, modifierCompanion);
                composer4.Z();
                if (composer4.S) {
                    composer4.k(composeNode);
                } else {
                    composer4.j0();
                }
                i2.b_2.w(composer4, rowPolicy, setPolicy);
                i2.b_2.w(composer4, localMap2, setLocals);
                if (composer4.S || !Intrinsics.areEqual(composer4.K(), Integer.valueOf(keyHash2))) {
                    Util.setupComposition(keyHash2, composer4, keyHash2, setKeyHash);
                }
                i2.b_2.w(composer4, modifier2, setModifier);
                if (!(1.0F > 0.0)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true lets the text column take the row width left beside the
                // switch.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                i1.u_2 columnPolicy2 = i1.s_2.a(arrangement, alignment, composer4, 0);
                int keyHash3 = Long.hashCode(composer4.T);
                i2.o1_2 localMap3 = composer4.l();
                u2.r_2 modifier3 = u2.a_2.c(composer4, layoutWeightElement);
                composer4.Z();
                if (composer4.S) {
                    composer4.k(composeNode);
                } else {
                    composer4.j0();
                }
                i2.b_2.w(composer4, columnPolicy2, setPolicy);
                i2.b_2.w(composer4, localMap3, setLocals);
                if (composer4.S || !Intrinsics.areEqual(composer4.K(), Integer.valueOf(keyHash3))) {
                    Util.setupComposition(keyHash3, composer4, keyHash3, setKeyHash);
                }
                i2.b_2.w(composer4, modifier3, setModifier);
                w4_2.b(ComponentsKt.formatString("pick.rotate", new Pair[0], composer4), null, wsColors.text, 0L, 0L, null, null, 0L, 0, false, 0, 0, ProfileTextStyles.applyStyle(ProfileTextStyles.subtitleStyle), composer4, 0, 0, 65530);
                w4_2.b(ComponentsKt.formatString("pick.rotateSub", new Pair[0], composer4), null, wsColors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, ProfileTextStyles.applyStyle(ProfileTextStyles.accentStyle), composer4, 0, 0, 65530);
                // The three p(true) calls pair, in reverse order, with the three node setups
                // above: this one follows the inner column's two texts.
                composer4.p(true);
                boolean booleanValue3 = ((Boolean) rotateState.getValue()).booleanValue();
                Object remembered6 = composer4.K();
                if (remembered6 == empty) {
                    remembered6 = new e1.s1_2(rotateState, 16);
                    composer4.g0(remembered6);
                }
                // The switch's third argument is true only when the option list has more than one
                // element, so with zero or one option it gets false.
                ComponentsKt.ToggleSwitch(booleanValue3, (Function1) remembered6, optionList.size() > 1, composer4, 48, 0);
                composer4.p(true);
                u2.r_2 bottomSpace = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 24);
                WeakHashMap insetsCache = i1.z0_2.v;
                // The last gap combines 24 with a value read from i1.b_2.e(composer4).e, just
                // before the final p(true) for the outer column.
                i1.c_2.b(composer4, i1.c_2.i(bottomSpace, i1.b_2.e(composer4).e));
                composer4.p(true);
                return unit;
        }
    }
}
