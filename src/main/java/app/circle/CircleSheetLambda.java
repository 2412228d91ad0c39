/*
 * Renders one small piece of a sheet per call, chosen by variant: buttons with fixed content, a
 * text field bound to the state, and a sign-out settings item. Each call gets a composer and a
 * change value, runs only when shouldExecute agrees, and otherwise calls skipToGroupEnd. The
 * handler for each piece wraps the single captured state and is stored in the composer's
 * remembered slot when that slot is empty. With no change keys, that same object is reused on
 * every later pass.
 */
package app.circle;

import app.ui.RowActions;

import controls.ButtonRow;
import controls.TextInput;

import runtime.EmptyComposerSlot;

import app.ui3.ComponentsKt;
import app.ui3.DashboardKt;
import app.ui3.StateSetter;

import app.actions.SectionActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Args;
import kotlin.Unit;

/**
 * Seven variants, 0 to 5 plus a default for any other value, share one state field and the same
 * run-or-skip check.
 */
public final class CircleSheetLambda implements va.e_2 {
    public final int variant;
    public final i2.a1_2 state;

    public CircleSheetLambda(i2.a1_2 mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Local to each call: it turns true unless the low two bits of the change value equal 2.
        boolean shouldRun = false;
        i2.a1_2 mutableState = this.state;
        switch (this.variant) {
            case 0:
                i2.s_2 composer = (i2.s_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Example: a change value of 2 gives 2 & 3 = 2, so shouldExecute gets 0 and false;
                // 0 gives 0 and true, and 3 gives 1 and true.
                if ((intValue & 3) != 2) {
                    shouldRun = true;
                }
                if (composer.shouldExecute(intValue & 1, shouldRun)) {
                    Object rememberedValue = composer.rememberedValue();
                    // Only an empty slot triggers creation, so the SectionActions built on the
                    // first pass stays in use for later ones.
                    if (rememberedValue == EmptyComposerSlot.INSTANCE) {
                        rememberedValue = new SectionActions(mutableState, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The branch returns right after emitting, so skipToGroupEnd runs only on the
                    // not-run path.
                    ButtonRow.Button((Function0) rememberedValue, null, false, null, null, null, CircleStyles.rowContent12, composer, 805306374, 510);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            case 1:
                i2.s_2 composer2 = (i2.s_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer2.shouldExecute(intValue2 & 1, shouldRun)) {
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == EmptyComposerSlot.INSTANCE) {
                        rememberedValue2 = new SectionActions(mutableState, 13);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // Same as variant 0 except for SectionActions code 13 and IconContent as the
                    // button's content.
                    ButtonRow.Button((Function0) rememberedValue2, null, false, null, null, null, DashboardKt.IconContent, composer2, 805306374, 510);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                i2.s_2 composer3 = (i2.s_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer3.shouldExecute(intValue3 & 1, shouldRun)) {
                    // The text is read from the state on every run, so the field shows its current
                    // value; the cached RowActions object is the field's one-argument callback.
                    String str = (String) mutableState.getValue();
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == EmptyComposerSlot.INSTANCE) {
                        rememberedValue3 = new RowActions(mutableState, 3);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // Only the text and its callback are given; every other Field parameter is
                    // null, false or zero here.
                    TextInput.Field(str, (Function1) rememberedValue3, null, false, null, null, null, null, 0, 0, null, null, composer3, 48);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                i2.s_2 composer4 = (i2.s_2) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer4.shouldExecute(intValue4 & 1, shouldRun)) {
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == EmptyComposerSlot.INSTANCE) {
                        rememberedValue4 = new SectionActions(mutableState, 29);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    ButtonRow.Button((Function0) rememberedValue4, null, false, null, null, null, DashboardKt.FooterContent, composer4, 805306374, 510);
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                i2.s_2 composer5 = (i2.s_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer5.shouldExecute(1 & intValue5, shouldRun)) {
                    // The label is formatted from the me.signOut key on every run, while its
                    // handler is made once per slot.
                    String formatString = ComponentsKt.formatString("me.signOut", new Args[0], composer5);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (rememberedValue5 == EmptyComposerSlot.INSTANCE) {
                        rememberedValue5 = new SectionActions(mutableState, 27);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    // The sign-out item gets a fixed path string as its first argument and the
                    // cached handler as its fourth.
                    ComponentsKt.SettingsItem("M14 4.5h4a1.5 1.5 0 0 1 1.5 1.5v12a1.5 1.5 0 0 1-1.5 1.5h-4M9 8l-4 4 4 4M5 12h10", formatString, null, (Function0) rememberedValue5, null, true, null, composer5, 199686, 84);
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                i2.s_2 composer6 = (i2.s_2) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer6.shouldExecute(intValue6 & 1, shouldRun)) {
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (rememberedValue6 == EmptyComposerSlot.INSTANCE) {
                        // StateSetter gets code 0 here and 3 in the default branch; each is cached
                        // once per slot like the others.
                        rememberedValue6 = new StateSetter(mutableState, 0);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    ButtonRow.Button((Function0) rememberedValue6, null, false, null, null, null, DashboardKt.ToggleContent, composer6, 805306374, 510);
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            // Any variant above 5, or below 0, ends up here.
            default:
                i2.s_2 composer7 = (i2.s_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    shouldRun = true;
                }
                if (composer7.shouldExecute(intValue7 & 1, shouldRun)) {
                    Object rememberedValue7 = composer7.rememberedValue();
                    if (rememberedValue7 == EmptyComposerSlot.INSTANCE) {
                        rememberedValue7 = new StateSetter(mutableState, 3);
                        composer7.updateRememberedValue(rememberedValue7);
                    }
                    ButtonRow.Button((Function0) rememberedValue7, null, false, null, null, null, DashboardKt.TipContent, composer7, 805306374, 510);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
        }
    }
}
