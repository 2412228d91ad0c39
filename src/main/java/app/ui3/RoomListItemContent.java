/*
 * Item content lambda shared by two lists and selected by kind: kind 0 draws a habit chip for the
 * HabitRow at the given index, and kind 1 draws a bordered, clickable catalog tile for the
 * CatalogRow at that index. The constructor fixes how stateOrColors and extra are read, either as
 * a state holding the check list plus a day string, or as WsColors plus a navigator. invoke casts
 * its four arguments for the chosen kind, fills in the changed flags, and then either composes the
 * item or calls composer.Q.
 */
package app.ui3;

import app.flow.CoverImage;
import app.sync.CatalogRow;
import app.sync.HabitCheckRow;
import app.sync.HabitGoal;
import app.sync.HabitRow;
import app.sync.HabitRules;
import e2.w4_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RoomListItemContent implements va.g_2 {
    /**
     * 0 comes from the habit constructor and 1 from the catalog constructor; invoke sends any
     * value other than 0 down the catalog branch.
     */
    public final int kind;
    public final List items;
    /**
     * An i2.s2_2 when kind is 0 and WsColors when kind is 1; invoke casts it to match, so a
     * mismatch throws ClassCastException.
     */
    public final Object stateOrColors;
    public final HomeViewModel viewModel;
    /**
     * The day string compared with HabitCheckRow.day when kind is 0, or the s2.q_2 passed to
     * HomeItemAction when kind is 1.
     */
    public final Object extra;

    public RoomListItemContent(List list, HomeViewModel homeViewModel, i2.s2_2 booleanState, String str) {
        this.kind = 0;
        this.items = list;
        this.viewModel = homeViewModel;
        this.stateOrColors = booleanState;
        this.extra = str;
    }

    public RoomListItemContent(List list, WsColors appColors, HomeViewModel homeViewModel, s2.q_2 navigator) {
        this.kind = 1;
        this.items = list;
        this.stateOrColors = appColors;
        this.viewModel = homeViewModel;
        this.extra = navigator;
    }

    @Override
    public Object m(Object p0, Object p1, Object p2, Object p3) {
        return invoke(p0, p1, p2, p3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int mode = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extraValue = this.extra;
        i2.v0_2 empty = i2.m_2.a;
        List list = this.items;
        Object stateValue = this.stateOrColors;
        HomeViewModel homeViewModel = this.viewModel;
        switch (mode) {
            case 0: {
                k1.c_2 lazyItemScope = (k1.c_2) scopeArg;
                int intValue = ((Number) indexArg).intValue();
                i2.s_2 composer = (i2.s_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // These bits are set only when the caller left them clear: 4 or 2 from composer.f
                // on the scope, and 32 or 16 from composer.d on the index.
                if ((changed & 6) == 0) {
                    changed |= (!composer.f(lazyItemScope) ? 2 : 4);
                }
                if ((changed & 48) == 0) {
                    changed |= (!composer.d(intValue) ? 16 : 32);
                }
                // The second argument is false only when changed & 0x93 equals 146; for example,
                // an incoming 128 with both checks false gives 128|2|16 = 146.
                if (composer.N(changed & 1, (changed & 0x93) != 146)) {
                    HabitRow habitRow = (HabitRow) list.get(intValue);
                    composer.V(-731798395);
                    // Linear scan for the first check whose habit equals this row's id and whose
                    // day equals extra; found stays null when nothing matches, including when the
                    // list is empty.
                    Iterator checkIterator = ((List) ((i2.s2_2) stateValue).getValue()).iterator();
                    Object found;
                    do {
                        if (!checkIterator.hasNext()) {
                            found = null;
                            break;
                        } else {
                            found = checkIterator.next();
                            HabitCheckRow habitCheckRow = (HabitCheckRow) found;
                            if (Intrinsics.areEqual(habitCheckRow.habit, habitRow.id) && Intrinsics.areEqual(habitCheckRow.day, (String) extraValue)) {
                                break;
                            }
                        }
                    } while (true);
                    HabitCheckRow habitCheckRow2 = (HabitCheckRow) found;
                    // The HabitGoal from composer.K() is reused, and HabitRules.parseDef runs
                    // again only when composer.f(habitRow) is true or the stored value equals
                    // empty.
                    boolean rowChanged = composer.f(habitRow);
                    Object remembered = composer.K();
                    if (rowChanged || remembered == empty) {
                        remembered = HabitRules.parseDef(habitRow.id, habitRow.name, habitRow.emoji, habitRow.definition);
                        composer.g0(remembered);
                    }
                    HabitGoal habitDef = (HabitGoal) remembered;
                    // With no matching check the chip is not done, and progress is computed from a
                    // count of 0.
                    boolean done = habitCheckRow2 != null && habitCheckRow2.done;
                    String progressLabel = HabitRules.progressLabel(habitDef, habitCheckRow2 != null ? habitCheckRow2.count : 0, done);
                    // Label is an emoji prefix built by a1.o0_2.j (skipped when eb.h_2.k0 is true
                    // for the emoji), then the name, then a space and progressLabel only if
                    // progressLabel is non-empty.
                    String label = (!eb.h_2.k0(habitRow.emoji) ? a1.o0_2.j(habitRow.emoji, " ") : "") + habitRow.name
                            + (progressLabel.length() > 0 ? " ".concat(progressLabel) : "");
                    // Bitwise | instead of || makes every composer.h and composer.f call run on
                    // each pass; the action is rebuilt when any of the three keys changes.
                    boolean keysChanged = composer.h(habitDef) | composer.h(homeViewModel) | composer.f(habitRow);
                    Object onClick = composer.K();
                    if (keysChanged || onClick == empty) {
                        onClick = new HomeItemAction(habitDef, homeViewModel, habitRow, 1);
                        composer.g0(onClick);
                    }
                    DashboardKt.ChipButton(label, done, (Function0) onClick, composer, 0);
                    composer.p(false);
                    return unit;
                }
                composer.Q();
                return unit;
            }
            default: {
                l1.i_2 gridItemScope = (l1.i_2) scopeArg;
                int intValue3 = ((Number) indexArg).intValue();
                i2.s_2 composer2 = (i2.s_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                WsColors appColors = (WsColors) stateValue;
                if ((changed2 & 6) == 0) {
                    changed2 |= (!composer2.f(gridItemScope) ? 2 : 4);
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= (!composer2.d(intValue3) ? 16 : 32);
                }
                if (composer2.N(changed2 & 1, (changed2 & 0x93) != 146)) {
                    CatalogRow catalogRow = (CatalogRow) list.get(intValue3);
                    composer2.V(-1775318386);
                    // The 14 radius feeds two separate q1.e_2.a shapes, one for clipping and one
                    // for the border, so changing only one leaves the corners mismatched.
                    float cornerRadius = 14;
                    q1.d_2 cornerShape = q1.e_2.a(cornerRadius);
                    u2.o_2 modifierCompanion = u2.o_2.a;
                    u2.r_2 clipped = gc.d_2.o(modifierCompanion, cornerShape);
                    long soft = appColors.soft;
                    b3.e0_2 rectangleShape = b3.f0_2.a;
                    u2.r_2 bordered = nc.b_2.h(androidx.compose.foundation.a_2.a(clipped, soft, rectangleShape), 1, appColors.border, q1.e_2.a(cornerRadius));
                    // onClick2 depends only on homeViewModel and catalogRow; a new navigator in
                    // extra does not rebuild it.
                    boolean keysChanged2 = composer2.h(homeViewModel) | composer2.f(catalogRow);
                    Object onClick2 = composer2.K();
                    if (keysChanged2 || onClick2 == empty) {
                        onClick2 = new HomeItemAction(homeViewModel, catalogRow, (s2.q_2) extraValue);
                        composer2.g0(onClick2);
                    }
                    u2.r_2 clickable = androidx.compose.foundation.a_2.c(bordered, false, null, null, (Function0) onClick2, 15);
                    i1.u_2 measurePolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer2, 0);
                    // keyHash is checked against composer2.K() below, and Util.setupComposition
                    // runs when composer2.S is true or those values differ.
                    int keyHash = Long.hashCode(composer2.T);
                    i2.o1_2 localMap = composer2.l();
                    u2.r_2 materialized = u2.a_2.c(composer2, clickable);
                    t3.a0_2 nodeFactory = t3.i_2.b;
                    composer2.Z();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.j0();
                    }
                    i2.b_2.w(composer2, measurePolicy, t3.i_2.e);
                    i2.b_2.w(composer2, localMap, t3.i_2.d);
                    t3.h_2 setKeyHash = t3.i_2.f;
                    if (composer2.S || !Intrinsics.areEqual(composer2.K(), keyHash)) {
                        app.core.Util.setupComposition(keyHash, composer2, keyHash, setKeyHash);
                    }
                    i2.b_2.w(composer2, materialized, t3.i_2.c);
                    CoverImage.Cover(catalogRow.cover, catalogRow.name,
                            androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(modifierCompanion,
                            1.0F), 1.0F), appColors.surface2, rectangleShape), 6), r3.i_2.b, composer2, 1572864);
                    String name = catalogRow.name;
                    e4.k0_2 applyStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.accentStyle);
                    long textColor = appColors.text;
                    w4_2.b(name, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 8), textColor, 0L, 0L, null, null, 0L, 2, false,
                            1, 0, applyStyle, composer2, 48, 3120, 55288);
                    // composer2.p(true) comes before composer2.p(false) after the cover and name;
                    // the else branch skips all of this and calls composer2.Q.
                    composer2.p(true);
                    composer2.p(false);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
    }
}
