/*
 * Builds the body of a modal bottom sheet for one widget row through the composer passed to
 * invoke. The string in $thumbVariant picks one of three layouts: a rename form, a delete
 * confirmation, or a preview with size and theme pickers and action buttons. Click and change
 * handlers are separate objects (SaveTitleAction, ForegroundActionTask, SectionActions,
 * RowActions, EditorLinkAction) that get the captured view model, row, haptic helper, close
 * callback or state holders. Each handler is passed to g0 and read back through K() on later
 * calls. All changing values live in the i2.a1_2 and i2.s2_2 holders passed in.
 */
package app.ui3;

import app.core.Util;
import app.dispatch2.ForegroundActionTask;
import app.actions.SectionActions;
import app.sync.WidgetRow;
import app.sync2.PlayItem;
import app.ui.RowActions;
import e2.w4_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import ha.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

/**
 * Function-style object taking three arguments; each constructor argument is kept in a final field
 * of the same name and read only inside invoke.
 */
public final class ItemActionSheet implements va.f_2 {
    public final FocusActions $actions;
    /**
     * Holds the size key as a String; the preview compares it with "s" and "l", so any other
     * value, such as the picker's "m", takes the default sizes, and the size picker's handler is
     * given this holder.
     */
    public final i2.a1_2 $displaySize;
    public final HapticFeedbackHelper $haptic;
    /**
     * Given to the save, delete and pin handlers; invoke itself never calls it.
     */
    public final Function0 $onClose;
    public final PlayItem $playback;
    /**
     * Its value is read as a Number and passed as a long to FileImage together with the thumbnail
     * file.
     */
    public final i2.s2_2 $sizeKb;
    public final WidgetRow $target;
    /**
     * Holds a Boolean: true selects the first preview colour constants, the thumbnail looked up
     * for true and the "dark" picker entry; false selects the others.
     */
    public final i2.a1_2 $themeMode;
    /**
     * Holds the branch selector string: "rename" shows the rename form, "delete" the confirmation
     * and any other value the preview; both cancel handlers and the final column also get this
     * holder.
     */
    public final i2.a1_2 $thumbVariant;
    /**
     * Supplies thumbnailFile and is handed to the save, delete and copy handlers.
     */
    public final HomeViewModel $vm;
    public final WsColors $wsColors;

    public ItemActionSheet(WsColors $wsColors, HomeViewModel $vm, WidgetRow $target, HapticFeedbackHelper $haptic, Function0 $onClose, FocusActions $actions, PlayItem $playback, i2.a1_2 $thumbVariant, i2.a1_2 $displaySize, i2.a1_2 $themeMode, i2.s2_2 $sizeKb) {
        this.$wsColors = $wsColors;
        this.$vm = $vm;
        this.$target = $target;
        this.$haptic = $haptic;
        this.$onClose = $onClose;
        this.$actions = $actions;
        this.$playback = $playback;
        this.$thumbVariant = $thumbVariant;
        this.$displaySize = $displaySize;
        this.$themeMode = $themeMode;
        this.$sizeKb = $sizeKb;
    }

    /**
     * Forwards the three arguments unchanged to invoke, so both entry points behave the same.
     */
    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    /**
     * Expects obj to be the sheet scope (i1.v_2), obj2 the composer (i2.s_2) and obj3 a boxed
     * Integer of change flags; other types throw ClassCastException and a null obj3 throws on
     * unboxing. Every path returns Unit.INSTANCE.
     */
    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Type, title and widget id are read once here and shared by all three branches.
        WidgetRow widgetRow = this.$target;
        String type = widgetRow.type;
        String title = widgetRow.title;
        String mediaId = widgetRow.widgetId;
        i1.v_2 sheetScope = (i1.v_2) obj;
        i2.s_2 composer = (i2.s_2) obj2;
        int changed = (Integer) obj3;
        // A null scope throws here, before anything is built.
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // The second argument is false only when bit 0x10 of changed is set and bit 0x01 is clear:
        // changed = 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives 0, both true.
        // When N returns false nothing is built and composer.Q() runs instead.
        if (composer.N(changed & 1, (changed & 0x11) != 16)) {
            u2.o_2 modifier = u2.o_2.a;
            u2.r_2 fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
            // gap (16) and largeGap (24) are reused below for padding and spacers across the
            // branches.
            float gap = 16;
            u2.r_2 padded = androidx.compose.foundation.layout.a_2.l(fullWidth, gap, 0.0F, 2);
            float largeGap = 24;
            u2.r_2 modifierA = androidx.compose.foundation.layout.a_2.n(padded, 0.0F, 0.0F, 0.0F, largeGap, 7);
            i1.u_2 measurePolicyA = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
            // Outer column setup: the key hash comes from composer.T, then Z() is called and
            // composer.S chooses between k(nodeFactory) and j0(). The same sequence repeats for
            // every nested layout below, reusing nodeFactory and the four setters read here.
            int keyHash = Long.hashCode(composer.T);
            i2.o1_2 localMap = composer.l();
            u2.r_2 modifierC = u2.a_2.c(composer, modifierA);
            t3.j.I.getClass();
            t3.a0_2 nodeFactory = t3.i_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t3.h_2 setMeasurePolicy = t3.i_2.e;
            i2.b_2.w(composer, measurePolicyA, setMeasurePolicy);
            t3.h_2 setLocalMap = t3.i_2.d;
            i2.b_2.w(composer, localMap, setLocalMap);
            t3.h_2 setKeyHash = t3.i_2.f;
            // The key-hash setter runs only when composer.S is true or K() returns a value not
            // equal to keyHash, so an unchanged hash skips setupComposition.
            if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash)) {
                Util.setupComposition(keyHash, composer, keyHash, setKeyHash);
            }
            t3.h_2 setModifier = t3.i_2.c;
            i2.b_2.w(composer, modifierC, setModifier);
            i2.a1_2 mutableState = this.$thumbVariant;
            String str3 = (String) mutableState.getValue();
            // The comparisons use Intrinsics.areEqual, so a null in $thumbVariant matches neither
            // "rename" nor "delete" and falls through to the preview.
            boolean isRename = Intrinsics.areEqual(str3, "rename");
            b3.e0_2 rectangleShape = b3.f0_2.a;
            WsColors wsColors = this.$wsColors;
            HomeViewModel homeViewModel = this.$vm;
            HapticFeedbackHelper hapticFeedbackHelper = this.$haptic;
            Function0 function0 = this.$onClose;
            // Sentinel compared with K() results below; when they match, the value is built and
            // handed to g0.
            i2.v0_2 empty = i2.m_2.a;
            // The sheet shows the rename form, the delete confirmation or the widget preview with its actions.
            if (isRename) {
                // In this method each V(key) is paired with a later p(false) and each Z() layout
                // setup with a later p(true); keep these pairs balanced when adding or removing a
                // block.
                composer.V(496924025);
                Object objK = composer.K();
                if (objK == empty) {
                    // The text holder is created only when K() returns the sentinel, so later
                    // calls get the existing holder back instead of a new one. Its start value is
                    // the title unless eb.h_2.k0(title) is true, in which case the widget id is
                    // used.
                    objK = i2.b_2.r(!eb.h_2.k0(title) ? title : mediaId);
                    composer.g0(objK);
                }
                i2.a1_2 mutableState5 = (i2.a1_2) objK;
                String renameTitle = ComponentsKt.formatString("widgets.rename", new Pair[0], composer);
                e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.nickStyle);
                long textColor = wsColors.text;
                w4_2.b(renameTitle, androidx.compose.foundation.layout.a_2.l(modifier, 4, 0.0F, 2), textColor, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 48, 0, 65528);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap));
                String str4 = (String) mutableState5.getValue();
                e4.k0_2 textStyleA = e4.k0_2.a(ProfileTextStyles.applyStyle(ProfileTextStyles.labelStyle), wsColors.text, 0L, null, null, 0L, null, 0L, null, 0, 16777214);
                b3.k0_2 colorBrush = new b3.k0_2(wsColors.text);
                u2.r_2 modifierJ = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0F), q1.e_2.a(12)), wsColors.elevated, rectangleShape), gap);
                Object objK2 = composer.K();
                if (objK2 == empty) {
                    // The change handler captures only the text holder, so it is built once, when
                    // K() gives the sentinel.
                    objK2 = new RowActions(mutableState5, 5);
                    composer.g0(objK2);
                }
                r1.h_2.a(str4, (Function1) objK2, modifierJ, false, textStyleA, null, null, true, 0, 0, null, null, null, colorBrush, null,
                        composer, 100663344, 0, 48856);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 20));
                String strFormatString = ComponentsKt.formatString("common.save", new Pair[0], composer);
                u2.r_2 modifierC2 = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
                float buttonHeight = 50;
                // Save is enabled only when eb.h_2.k0 is false for the current text, the same test
                // that chose the start value.
                boolean zK0 = !eb.h_2.k0((String) mutableState5.getValue());
                // Non-short-circuit | makes all four checks run on every call. If any returns
                // true, the save handler is rebuilt with the current view model, row, haptic
                // helper and close callback; otherwise the one returned by K() is reused.
                boolean z = composer.h(homeViewModel) | composer.f(widgetRow) | composer.h(hapticFeedbackHelper) | composer.f(function0);
                Object objK3 = composer.K();
                if (z || objK3 == empty) {
                    // $onClose is cast to va.a_2 here, so it must implement that type as well as
                    // Function0, or the cast throws.
                    SaveTitleAction saveTitleAction = new SaveTitleAction(homeViewModel, widgetRow, hapticFeedbackHelper, (va.a_2) function0, mutableState5);
                    composer.g0(saveTitleAction);
                    objK3 = saveTitleAction;
                }
                ComponentsKt.ActionButton(strFormatString, (Function0) objK3, modifierC2, null, null, zK0, buttonHeight, composer, 1573248, 24);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
                String strFormatString2 = ComponentsKt.formatString("common.cancel", new Pair[0], composer);
                Object objK4 = composer.K();
                if (objK4 == empty) {
                    // Cancel gets the $thumbVariant holder, not the text holder, and is built only
                    // when K() returns the sentinel.
                    objK4 = new SectionActions(mutableState, 20);
                    composer.g0(objK4);
                }
                ComponentsKt.ActionButton(strFormatString2, (Function0) objK4, androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), "secondary", null, false, buttonHeight,
                        composer, 1576368, 48);
                composer.p(false);
            } else if (Intrinsics.areEqual(str3, "delete")) {
                composer.V(497956325);
                String deleteTitle = ComponentsKt.formatString("widgets.deleteTitle", new Pair[0], composer);
                e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.nickStyle);
                long textColor = wsColors.text;
                float textPadding = 4;
                w4_2.b(deleteTitle, androidx.compose.foundation.layout.a_2.l(modifier, textPadding, 0.0F, 2), textColor, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 48, 0, 65528);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 8));
                String deleteLead = ComponentsKt.formatString("widgets.deleteLead", new Pair[0], composer);
                e4.k0_2 bodyStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle);
                // The lead line uses text2 and the title uses text, so the two lines get different
                // colours.
                long secondaryColor = wsColors.text2;
                w4_2.b(deleteLead, androidx.compose.foundation.layout.a_2.l(modifier, textPadding, 0.0F, 2), secondaryColor, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 48, 0, 65528);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, largeGap));
                String strFormatString3 = ComponentsKt.formatString("widgets.delete", new Pair[0], composer);
                // Same four-way rebuild check as the save handler; the delete task is
                // ForegroundActionTask selector 4 with the view model, row, haptic helper and
                // close callback.
                boolean z2 = composer.h(homeViewModel) | composer.f(widgetRow) | composer.h(hapticFeedbackHelper) | composer.f(function0);
                Object objK5 = composer.K();
                if (z2 || objK5 == empty) {
                    objK5 = new ForegroundActionTask(homeViewModel, widgetRow, hapticFeedbackHelper, function0, 4);
                    composer.g0(objK5);
                }
                Function0 function02 = (Function0) objK5;
                u2.r_2 modifierC4 = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F);
                float buttonHeight = 50;
                ComponentsKt.ActionButton(strFormatString3, function02, modifierC4, "danger", null, false, buttonHeight, composer, 1576320, 48);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, 10));
                String strFormatString4 = ComponentsKt.formatString("common.cancel", new Pair[0], composer);
                Object objK6 = composer.K();
                if (objK6 == empty) {
                    objK6 = new SectionActions(mutableState, 21);
                    composer.g0(objK6);
                }
                ComponentsKt.ActionButton(strFormatString4, (Function0) objK6, androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), "secondary", null, false, buttonHeight,
                        composer, 1576368, 48);
                composer.p(false);
            } else {
                composer.V(498771315);
                i2.a1_2 mutableState2 = this.$displaySize;
                String sizeValue = (String) mutableState2.getValue();
                // Aspect ratio for the inner preview: "s" gives 1.0, "l" 0.86, and any other size
                // gives 2.1 for a "basic" row and 1.0 for other types. For example, size "m" on a
                // "basic" row yields 2.1, while "s" on a "basic" row yields 1.0 because the size
                // test comes first.
                float f = Intrinsics.areEqual(sizeValue, "s") ? 1.0f : Intrinsics.areEqual(sizeValue, "l") ? 0.86f : Intrinsics.areEqual(type, "basic") ? 2.1f : 1.0f;
                u2.r_2 modifierO = gc.d_2.o(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0F), 240), q1.e_2.a(22));
                i2.a1_2 mutableState3 = this.$themeMode;
                boolean zBooleanValue = ((Boolean) mutableState3.getValue()).booleanValue();
                // The outer background uses the first constant when $themeMode is true and the
                // second when it is false.
                long jD = 4280032286L;
                if (!zBooleanValue) {
                    jD = 4293519854L;
                }
                u2.r_2 modifierA3 = androidx.compose.foundation.a_2.a(modifierO, b3.f0_2.d(jD), rectangleShape);
                u2.j centerAlignment = u2.c_2.N;
                r3.n0_2 measurePolicyD = i1.n_2.d(centerAlignment, false);
                int keyHash1 = Long.hashCode(composer.T);
                i2.o1_2 localMap1 = composer.l();
                u2.r_2 modifierC5 = u2.a_2.c(composer, modifierA3);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, measurePolicyD, setMeasurePolicy);
                i2.b_2.w(composer, localMap1, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash1)) {
                    Util.setupComposition(keyHash1, composer, keyHash1, setKeyHash);
                }
                i2.b_2.w(composer, modifierC5, setModifier);
                // Inner width fraction: "l" gives 0.9, "s" 0.62 and anything else 0.66, then the
                // ratio f from above is applied; with "l" on a "basic" row this gives 0.9 with
                // ratio 0.86.
                u2.r_2 modifierAspectRatio = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.b(Intrinsics.areEqual((String) mutableState2.getValue(),
                        "l") ? 0.9F : Intrinsics.areEqual((String) mutableState2.getValue(), "s") ? 0.62F : 0.66F), f);
                float cornerRadius = 20;
                // Inner background: a fixed constant when $themeMode is true, b3.s_2.c when it is
                // false.
                u2.r_2 modifierA4 = androidx.compose.foundation.a_2.a(gc.d_2.o(modifierAspectRatio, q1.e_2.a(cornerRadius)),
                        ((Boolean) mutableState3.getValue()).booleanValue() ? b3.f0_2.d(4279045389L) : b3.s_2.c, rectangleShape);
                r3.n0_2 measurePolicyD2 = i1.n_2.d(centerAlignment, false);
                int keyHash2 = Long.hashCode(composer.T);
                i2.o1_2 localMap2 = composer.l();
                u2.r_2 modifierC6 = u2.a_2.c(composer, modifierA4);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, measurePolicyD2, setMeasurePolicy);
                i2.b_2.w(composer, localMap2, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash2)) {
                    Util.setupComposition(keyHash2, composer, keyHash2, setKeyHash);
                }
                i2.b_2.w(composer, modifierC6, setModifier);
                // The file is looked up for the row and the current $themeMode value. Only an
                // existing regular file (File.isFile) is shown; a missing path or a directory gets
                // the placeholder.
                File fileThumbnailFile = homeViewModel.thumbnailFile(widgetRow, (Boolean) mutableState3.getValue());
                if (fileThumbnailFile.isFile()) {
                    composer.V(-74505400);
                    ComponentsKt.FileImage(fileThumbnailFile, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, 6),
                            ((Number) this.$sizeKb.getValue()).longValue(), composer, 432);
                } else {
                    composer.V(-74502898);
                    ComponentsKt.PulsingPlaceholder(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, 10), composer, 6);
                }
                // The p(false) pairs with whichever thumbnail V(key) ran; the next two p(true)
                // calls pair with the inner and outer preview box setups.
                composer.p(false);
                composer.p(true);
                composer.p(true);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap));
                // Same fallback as the rename field: the widget id replaces the title when
                // eb.h_2.k0(title) is true.
                String displayTitle = eb.h_2.k0(title) ? mediaId : title;
                e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.nickStyle);
                long textColor = wsColors.text;
                float textPadding = 4;
                w4_2.b(displayTitle, androidx.compose.foundation.layout.a_2.l(modifier, textPadding, 0.0F, 2), textColor, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 48, 0, 65528);
                // Subtitle is the text formatString returns for the key w.q_2.d builds from
                // "type." and the row type, then a middle dot and the widget id; for id "w7" it
                // ends in " · w7".
                String str5 = ComponentsKt.formatString(w.q_2.d("type.", type), new Pair[0], composer) + " \u00b7 " + mediaId;
                e4.k0_2 textStyleApplyStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.accentStyle);
                long j = wsColors.text3;
                w4_2.b(str5, androidx.compose.foundation.layout.a_2.l(modifier, textPadding, 0.0F, 2), j, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, textStyleApplyStyle, composer, 48, 0, 65528);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap));
                // rowSpacing (10) sets the gap inside both rows and the spacer above the
                // copy/share row.
                float rowSpacing = 10;
                i1.g_2 arrangement = i1.i_2.g(rowSpacing);
                u2.i_2 verticalAlignment = u2.c_2.S;
                i1.s0_2 rowPolicy = i1.q0_2.a(arrangement, verticalAlignment, composer, 6);
                int keyHash3 = Long.hashCode(composer.T);
                i2.o1_2 localMap3 = composer.l();
                u2.r_2 modifierC7 = u2.a_2.c(composer, modifier);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, rowPolicy, setMeasurePolicy);
                i2.b_2.w(composer, localMap3, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash3)) {
                    Util.setupComposition(keyHash3, composer, keyHash3, setKeyHash);
                }
                i2.b_2.w(composer, modifierC7, setModifier);
                // The size picker's box gets i1.t0_2.a(1.4F) and the theme picker's box
                // i1.t0_2.a(1.0F), the only difference between the two setups.
                u2.r_2 modifierA5 = i1.t0_2.a(1.4F);
                u2.j topAlignment = u2.c_2.J;
                r3.n0_2 measurePolicyD3 = i1.n_2.d(topAlignment, false);
                int keyHash4 = Long.hashCode(composer.T);
                i2.o1_2 localMap4 = composer.l();
                u2.r_2 modifierC8 = u2.a_2.c(composer, modifierA5);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, measurePolicyD3, setMeasurePolicy);
                i2.b_2.w(composer, localMap4, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash4)) {
                    Util.setupComposition(keyHash4, composer, keyHash4, setKeyHash);
                }
                i2.b_2.w(composer, modifierC8, setModifier);
                // Option pairs are (stored key, label): the keys "s", "m" and "l" are compared
                // with $displaySize, and the change handler (RowActions selector 6) gets that
                // holder.
                List sizeOptions = c8.d0_2.G(new Pair[]{new Pair("s", "S"), new Pair("m", "M"), new Pair("l", "L")});
                String selectedSize = (String) mutableState2.getValue();
                Object objK = composer.K();
                if (objK == empty) {
                    objK = new RowActions(mutableState2, 6);
                    composer.g0(objK);
                }
                DashboardKt.PickerRow(sizeOptions, selectedSize, (Function1) objK, composer, 390);
                composer.p(true);
                u2.r_2 modifierA6 = i1.t0_2.a(1.0F);
                r3.n0_2 measurePolicyD4 = i1.n_2.d(topAlignment, false);
                int keyHash5 = Long.hashCode(composer.T);
                i2.o1_2 localMap5 = composer.l();
                u2.r_2 modifierC9 = u2.a_2.c(composer, modifierA6);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, measurePolicyD4, setMeasurePolicy);
                i2.b_2.w(composer, localMap5, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash5)) {
                    Util.setupComposition(keyHash5, composer, keyHash5, setKeyHash);
                }
                i2.b_2.w(composer, modifierC9, setModifier);
                // $themeMode holds a Boolean, so the selection is mapped to the key "dark" or
                // "light" here, while the change handler (RowActions selector 7) gets the Boolean
                // holder itself.
                Pair[] argsArr = {new Pair("light", ComponentsKt.formatString("me.themeLight", new Pair[0], composer)), new Pair("dark", ComponentsKt.formatString("me.themeDark", new Pair[0], composer))};
                List themeOptions = c8.d0_2.G(argsArr);
                String selectedTheme = ((Boolean) mutableState3.getValue()).booleanValue() ? "dark" : "light";
                Object objK2 = composer.K();
                if (objK2 == empty) {
                    objK2 = new RowActions(mutableState3, 7);
                    composer.g0(objK2);
                }
                DashboardKt.PickerRow(themeOptions, selectedTheme, (Function1) objK2, composer, 384);
                // These two p(true) calls pair with the theme picker's box and the row that holds
                // both pickers.
                composer.p(true);
                composer.p(true);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, cornerRadius));
                String strFormatString5 = ComponentsKt.formatString("widgets.pin", new Pair[0], composer);
                FocusActions focusActions = this.$actions;
                PlayItem playItem = this.$playback;
                // The pin handler is rebuilt when any of the haptic helper, actions, playback item
                // or close callback checks returns true; unlike the save and delete handlers it
                // captures neither the row nor the view model.
                boolean z3 = composer.h(hapticFeedbackHelper) | composer.h(focusActions) | composer.f(playItem) | composer.f(function0);
                Object objK7 = composer.K();
                if (z3 || objK7 == empty) {
                    objK7 = new ForegroundActionTask(hapticFeedbackHelper, focusActions, playItem, function0, 5);
                    composer.g0(objK7);
                }
                ComponentsKt.ActionButton(strFormatString5, (Function0) objK7, androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), null,
                        "M8 3.5h8a1.5 1.5 0 0 1 1.5 1.5v14a1.5 1.5 0 0 1-1.5 1.5H8A1.5 1.5 0 0 1 6.5 19V5A1.5 1.5 0 0 1 8 3.5zM11 17.5h2",
                        false, 52, composer, 1597824, 40);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, rowSpacing));
                i1.s0_2 rowPolicy2 = i1.q0_2.a(i1.i_2.g(rowSpacing), verticalAlignment, composer, 6);
                int keyHash6 = Long.hashCode(composer.T);
                i2.o1_2 localMap6 = composer.l();
                u2.r_2 modifierC10 = u2.a_2.c(composer, modifier);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                i2.b_2.w(composer, rowPolicy2, setMeasurePolicy);
                i2.b_2.w(composer, localMap6, setLocalMap);
                if (composer.S || !Intrinsics.areEqual(composer.K(), keyHash6)) {
                    Util.setupComposition(keyHash6, composer, keyHash6, setKeyHash);
                }
                i2.b_2.w(composer, modifierC10, setModifier);
                String strFormatString6 = ComponentsKt.formatString("widgets.copyShort", new Pair[0], composer);
                // Copy is rebuilt on changes to actions, row, haptic helper or view model; Share,
                // below, only on actions and row, the two values EditorLinkAction takes.
                boolean zF = composer.h(focusActions) | composer.f(widgetRow) | composer.h(hapticFeedbackHelper) | composer.h(homeViewModel);
                Object objK8 = composer.K();
                if (zF || objK8 == empty) {
                    objK8 = new ForegroundActionTask(focusActions, widgetRow, hapticFeedbackHelper, homeViewModel, 6);
                    composer.g0(objK8);
                }
                ComponentsKt.ActionButton(strFormatString6, (Function0) objK8, i1.t0_2.a(1.0F), "secondary", "M9 9h10v10H9zM5 15V5h10", false, 0.0F, composer, 27648,
                        96);
                String strFormatString7 = ComponentsKt.formatString("widgets.share", new Pair[0], composer);
                boolean z4 = composer.h(focusActions) | composer.f(widgetRow);
                Object objK10 = composer.K();
                if (z4 || objK10 == empty) {
                    objK10 = new EditorLinkAction(focusActions, widgetRow);
                    composer.g0(objK10);
                }
                ComponentsKt.ActionButton(strFormatString7, (Function0) objK10, i1.t0_2.a(1.0F), "secondary",
                        "M12 15V4M8 7.5l4-4 4 4M5.5 12.5v6a1 1 0 0 0 1 1h11a1 1 0 0 0 1-1v-6", false, 0.0F, composer, 27648,
                        96);
                // Closes the copy/share row, so the spacer and column that follow sit directly in
                // the outer column.
                composer.p(true);
                i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.d(modifier, gap));
                // The final column's content comes from q2.i_2.d with an e1.a0_2 that captures the
                // row, the actions and the $thumbVariant holder, with selector 10.
                ComponentsKt.CenteredColumn(q2.i_2.d(-356467913, new e1.a0_2(widgetRow, focusActions, mutableState, 10), composer), composer, 6);
                composer.p(false);
            }
            // Pairs with the outer column setup at the top, after whichever branch ran.
            composer.p(true);
        } else {
            // Runs when N returned false; no layout or handler objects are created on this path.
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
