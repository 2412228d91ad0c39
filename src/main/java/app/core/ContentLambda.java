/*
 * Holds one of many fixed three-argument UI content blocks in a single class, chosen by the
 * integer given to the constructor. Callers pass a receiver scope, a composer object and an int of
 * flags, and invoke casts these to the types that branch expects. Ids 0–9, 12, 13 and 17–23 draw a
 * text button whose label comes from formatString with a fixed key. Ids 10, 11, 14, 15 and 16, and
 * every id not listed, draw list-item content instead. Each call returns Unit.INSTANCE, and when
 * the composer's shouldExecute check fails the block only calls skipToGroupEnd.
 */
package app.core;

import androidx.compose.foundation.layout.d_2;
import app.ui3.ComponentsKt;
import app.ui3.DashboardKt;
import cards.InstallCard;
import kotlin.jvm.functions.Function3;
import lang.Args;
import kotlin.Unit;
import layout.ButtonPadding;
import layout.Spacer;
import modifier.Modifiers;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements va.f_2 so that one class can stand for many different blocks. The behavior of an
 * instance is fixed by classId at construction and does not change afterwards.
 */
public final class ContentLambda implements va.f_2 {
    /**
     * Selects the branch in invoke. Values 0 to 23 pick a specific block, and any other value,
     * negatives included, falls to the default caption row. Several ids share a label: 0, 4 and 8
     * all render the common.ok button.
     */
    public final int classId;

    /**
     * Only stores the id and does no range check. An out-of-range id is not rejected here; each
     * later invoke quietly routes it to the default branch.
     */
    public ContentLambda(int i) {
        this.classId = i;
    }

    /**
     * Interface entry point that passes the same three arguments unchanged to invoke, so both call
     * paths behave the same.
     */
    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                // This single long zero is reused for every long parameter of the TextButton call
                // below, so all of those slots receive 0.
                long j = 0;
                ButtonPadding buttonPadding = (ButtonPadding) obj;
                i2.s_2 composer = (i2.s_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Kotlin's check fails fast when the receiver is null. The string is only the
                // parameter name reported in that failure.
                Intrinsics.checkNotNullParameter(buttonPadding, "$this$TextButton");
                // Passes bit 0 of the flags, and whether bits 0 and 4 together are other than
                // exactly 16. Flags 16 give (0, false), flags 17 give (1, true) and flags 0 give
                // (0, true). When shouldExecute returns false, the branch skips its group instead
                // of drawing.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The label key is formatted with an empty Args array, so no values are
                    // substituted into it. The remaining null, zero and false arguments and the
                    // final 131070 go to TextButton as written.
                    InstallCard.TextButton(ComponentsKt.formatString("common.ok", new Args[0], composer), null, j, j, j, null, null, j, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // When nothing is drawn the branch still calls skipToGroupEnd on the composer.
                    // Every branch does the same in its else path, so all ids treat the composer
                    // alike.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same structure as id 0; only the label key changes, here to update.later.
            case 1:
                long j2 = 0;
                ButtonPadding buttonPadding2 = (ButtonPadding) obj;
                i2.s_2 composer2 = (i2.s_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding2, "$this$TextButton");
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("update.later", new Args[0], composer2), null, j2, j2, j2, null, null, j2, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the upd.permGo label with the same button arguments as the other button ids.
            case 2:
                long j3 = 0;
                ButtonPadding buttonPadding3 = (ButtonPadding) obj;
                i2.s_2 composer3 = (i2.s_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding3, "$this$TextButton");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("upd.permGo", new Args[0], composer3), null, j3, j3, j3, null, null, j3, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the upd.browser label; the check, skip and return steps match id 0.
            case 3:
                long j4 = 0;
                ButtonPadding buttonPadding4 = (ButtonPadding) obj;
                i2.s_2 composer4 = (i2.s_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding4, "$this$TextButton");
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("upd.browser", new Args[0], composer4), null, j4, j4, j4, null, null, j4, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the same common.ok label as ids 0 and 8, so all three ids render the same
            // button.
            case 4:
                long j5 = 0;
                ButtonPadding buttonPadding5 = (ButtonPadding) obj;
                i2.s_2 composer5 = (i2.s_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding5, "$this$TextButton");
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.ok", new Args[0], composer5), null, j5, j5, j5, null, null, j5, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the widgets.share label, using the shared pattern for button ids.
            case 5:
                long j6 = 0;
                ButtonPadding buttonPadding6 = (ButtonPadding) obj;
                i2.s_2 composer6 = (i2.s_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding6, "$this$TextButton");
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("widgets.share", new Args[0], composer6), null, j6, j6, j6, null, null, j6, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the common.done label; this key is used by this id alone.
            case 6:
                long j7 = 0;
                ButtonPadding buttonPadding7 = (ButtonPadding) obj;
                i2.s_2 composer7 = (i2.s_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding7, "$this$TextButton");
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.done", new Args[0], composer7), null, j7, j7, j7, null, null, j7, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // First of seven ids (7, 9, 13, 17, 19, 21 and 23) that render the common.cancel label
            // with the same arguments.
            case 7:
                long j8 = 0;
                ButtonPadding buttonPadding8 = (ButtonPadding) obj;
                i2.s_2 composer8 = (i2.s_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding8, "$this$TextButton");
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.cancel", new Args[0], composer8), null, j8, j8, j8, null, null, j8, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Third id drawing common.ok; its output is the same as ids 0 and 4.
            case 8:
                long j9 = 0;
                ButtonPadding buttonPadding9 = (ButtonPadding) obj;
                i2.s_2 composer9 = (i2.s_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding9, "$this$TextButton");
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.ok", new Args[0], composer9), null, j9, j9, j9, null, null, j9, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                long j10 = 0;
                ButtonPadding buttonPadding10 = (ButtonPadding) obj;
                i2.s_2 composer10 = (i2.s_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding10, "$this$TextButton");
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.cancel", new Args[0], composer10), null, j10, j10, j10, null, null, j10, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Item branches cast obj to k1.c_2 instead of ButtonPadding and check it under the
            // $this$item name. They declare no long zero because no TextButton is drawn.
            case 10:
                k1.c_2 lazyItemScope = (k1.c_2) obj;
                i2.s_2 composer11 = (i2.s_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // LiveHintBanner receives 0 as its first argument, followed by the composer.
                    DashboardKt.LiveHintBanner(0, composer11);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                k1.c_2 lazyItemScope2 = (k1.c_2) obj;
                i2.s_2 composer12 = (i2.s_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Spacer.Spacer gets the composer and the value that d_2.d returns for
                    // Modifiers.INSTANCE and 32.
                    Spacer.Spacer(composer12, d_2.d(Modifiers.INSTANCE, 32));
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the common.save label, which id 18 draws as well.
            case 12:
                long j11 = 0;
                ButtonPadding buttonPadding11 = (ButtonPadding) obj;
                i2.s_2 composer13 = (i2.s_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding11, "$this$TextButton");
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.save", new Args[0], composer13), null, j11, j11, j11, null, null, j11, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                long j12 = 0;
                ButtonPadding buttonPadding12 = (ButtonPadding) obj;
                i2.s_2 composer14 = (i2.s_2) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding12, "$this$TextButton");
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.cancel", new Args[0], composer14), null, j12, j12, j12, null, null, j12, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                k1.c_2 lazyItemScope3 = (k1.c_2) obj;
                i2.s_2 composer15 = (i2.s_2) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Formats both keys, lib.offlineTitle then lib.offlineLead, before InfoCard
                    // runs. A fixed string literal goes in the fourth slot, and 3072 and 20 are
                    // passed as the trailing ints.
                    ComponentsKt.InfoCard(ComponentsKt.formatString("lib.offlineTitle", new Args[0], composer15), ComponentsKt.formatString("lib.offlineLead", new Args[0], composer15), null, "M3 3l18 18M8.5 16.5a5 5 0 0 1 7 0M5 12.9a10 10 0 0 1 5.2-2.7M19 12.9a10 10 0 0 0-2.3-1.6M12 20h.01", null, composer15, 3072, 20);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                k1.c_2 lazyItemScope4 = (k1.c_2) obj;
                i2.s_2 composer16 = (i2.s_2) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // LabelValue receives two formatted strings in order, lib.fresh then
                    // lib.freshSub, plus the composer and a trailing 0.
                    DashboardKt.LabelValue(ComponentsKt.formatString("lib.fresh", new Args[0], composer16), ComponentsKt.formatString("lib.freshSub", new Args[0], composer16), composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                k1.c_2 lazyItemScope5 = (k1.c_2) obj;
                i2.s_2 composer17 = (i2.s_2) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Only the tab.me label is formatted. The three nulls and the trailing 0 and
                    // 14 are passed to LabeledField unchanged.
                    ComponentsKt.LabeledField(ComponentsKt.formatString("tab.me", new Args[0], composer17), null, null, null, composer17, 0, 14);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                long j13 = 0;
                ButtonPadding buttonPadding13 = (ButtonPadding) obj;
                i2.s_2 composer18 = (i2.s_2) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding13, "$this$TextButton");
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.cancel", new Args[0], composer18), null, j13, j13, j13, null, null, j13, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Second id drawing common.save, with the same output as id 12.
            case 18:
                long j14 = 0;
                ButtonPadding buttonPadding14 = (ButtonPadding) obj;
                i2.s_2 composer19 = (i2.s_2) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding14, "$this$TextButton");
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.save", new Args[0], composer19), null, j14, j14, j14, null, null, j14, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                long j15 = 0;
                ButtonPadding buttonPadding15 = (ButtonPadding) obj;
                i2.s_2 composer20 = (i2.s_2) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding15, "$this$TextButton");
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.cancel", new Args[0], composer20), null, j15, j15, j15, null, null, j15, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the health.get label; this key appears under this id alone.
            case 20:
                long j16 = 0;
                ButtonPadding buttonPadding16 = (ButtonPadding) obj;
                i2.s_2 composer21 = (i2.s_2) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding16, "$this$TextButton");
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("health.get", new Args[0], composer21), null, j16, j16, j16, null, null, j16, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                long j17 = 0;
                ButtonPadding buttonPadding17 = (ButtonPadding) obj;
                i2.s_2 composer22 = (i2.s_2) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding17, "$this$TextButton");
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.cancel", new Args[0], composer22), null, j17, j17, j17, null, null, j17, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Draws the screen.open label; id 23 that follows draws common.cancel again.
            case 22:
                long j18 = 0;
                ButtonPadding buttonPadding18 = (ButtonPadding) obj;
                i2.s_2 composer23 = (i2.s_2) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding18, "$this$TextButton");
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("screen.open", new Args[0], composer23), null, j18, j18, j18, null, null, j18, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                long j19 = 0;
                ButtonPadding buttonPadding19 = (ButtonPadding) obj;
                i2.s_2 composer24 = (i2.s_2) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonPadding19, "$this$TextButton");
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    InstallCard.TextButton(ComponentsKt.formatString("common.cancel", new Args[0], composer24), null, j19, j19, j19, null, null, j19, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for any classId outside 0 to 23. It expects obj to be an l1.i_2 rather than
            // a k1.c_2, so an unlisted id called with a k1.c_2 receiver fails the cast.
            default:
                l1.i_2 itemScope = (l1.i_2) obj;
                i2.s_2 composer25 = (i2.s_2) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // CaptionRow draws the pick.native label, with two nulls and the trailing ints
                    // 0 and 6.
                    ComponentsKt.CaptionRow(ComponentsKt.formatString("pick.native", new Args[0], composer25), null, null, composer25, 0, 6);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
