/*
 * Emits one row of a lazy list per call. Each call gets an item scope, an index, a composer and
 * incoming change flags, and when the composer lets it run, it reads items at that index and draws
 * the row for the variant. Every branch follows one order: add the composer's view of whether
 * scope and index changed to the flags, ask shouldExecute whether to run, then either emit inside
 * a replace group or call skipToGroupEnd. Click handlers are RowLambda objects stored with
 * updateRememberedValue and rebuilt only when a checked key changed or the slot is still empty.
 * Because each branch casts items and target, both must match the variant.
 */
package app.circle;

import runtime.EmptyComposerSlot;



import app.files.FileNames;

import app.sync2.WidgetUi;
import app.sync2.PlayItem;

import app.sync.CatalogRow;
import app.sync.CategoryRow;

import app.storage.StringOps;

import app.ui3.ComponentsKt;
import app.ui3.DashboardKt;

import rows.RowLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import lang.Args;
import kotlin.Unit;

import net.galverex.app.circle.CircleActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Item content for lazy lists. The variant fixes both the item type and what target holds: a
 * CircleActivity for 0, a MutableState for 1 and 2, and a snapshot list for 3 and the default.
 */
public final class CircleListItemLambda implements va.g_2 {
    /**
     * Picks the branch and so the casts applied; a list or target of the wrong type fails with
     * ClassCastException when that row first runs.
     */
    public final int variant;
    public final List items;
    public final Object target;

    public CircleListItemLambda(List list, Object obj, int i) {
        this.variant = i;
        this.items = list;
        this.target = obj;
    }

    @Override
    public Object m(Object p0, Object p1, Object p2, Object p3) {
        return invoke(p0, p1, p2, p3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str;
        switch (this.variant) {
            case 0:
                k1.c_2 lazyItemScope = (k1.c_2) obj;
                int intValue = ((Number) obj2).intValue();
                i2.s_2 composer = (i2.s_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Change flags: bits 1-2 for the scope, bits 4-5 for the index.
                int flags;
                // Bits already set by the caller are kept. Only when they are clear does the
                // composer decide, adding 4 if the scope changed and 2 if not; the index check
                // below does the same with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    flags = intValue2 | (composer.changed(lazyItemScope) ? 4 : 2);
                } else {
                    flags = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    flags |= composer.changed(intValue) ? 32 : 16;
                }
                // Example: incoming 0 with nothing changed gives flags 2 | 16 = 18, and 18 & 147 =
                // 18, not 146, so the second argument is true. Incoming 146 keeps its own bits,
                // masks to 146, and passes 0 and false.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // The item is read only when the body runs, so a skipped pass never calls
                    // List.get.
                    Space space = (Space) this.items.get(intValue);
                    // Each branch opens a replace group with its own fixed key and closes it with
                    // endGroup(false) before returning.
                    composer.startReplaceGroup(138750049);
                    CircleActivity circleActivity = (CircleActivity) this.target;
                    circleActivity.CircleItem(space);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                k1.c_2 lazyItemScope2 = (k1.c_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                i2.s_2 composer2 = (i2.s_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                // target is cast even on a skipped pass, so variant 1 needs a state object there
                // whether or not the row is drawn.
                i2.a1_2 mutableState = (i2.a1_2) this.target;
                int flags2;
                if ((intValue4 & 6) == 0) {
                    flags2 = intValue4 | (composer2.changed(lazyItemScope2) ? 4 : 2);
                } else {
                    flags2 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    flags2 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    CategoryRow categoryRow = (CategoryRow) this.items.get(intValue3);
                    composer2.startReplaceGroup(-15574245);
                    String str2 = categoryRow.name;
                    // The chip is selected when the state's string equals the category key cut at
                    // ':' by substringBefore; a key "music:all" matches the state "music".
                    boolean areEqual = Intrinsics.areEqual((String) mutableState.getValue(), StringOps.substringBefore(categoryRow.key, ':'));
                    // A bitwise | makes both changed() calls run every time, unlike || which would
                    // stop at the first true.
                    boolean changed = composer2.changed(mutableState) | composer2.changed(categoryRow);
                    Object rememberedValue = composer2.rememberedValue();
                    // The handler is replaced only when the state or the row changed or the slot
                    // is still empty; otherwise the stored RowLambda is reused.
                    if (changed || rememberedValue == EmptyComposerSlot.INSTANCE) {
                        rememberedValue = new RowLambda(5, categoryRow, mutableState);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    DashboardKt.ChipButton(str2, areEqual, (Function0) rememberedValue, composer2, 0);
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                k1.c_2 lazyItemScope3 = (k1.c_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                i2.s_2 composer3 = (i2.s_2) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int flags3;
                if ((intValue6 & 6) == 0) {
                    flags3 = intValue6 | (composer3.changed(lazyItemScope3) ? 4 : 2);
                } else {
                    flags3 = intValue6;
                }
                if ((intValue6 & 48) == 0) {
                    flags3 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute(flags3 & 1, (flags3 & 147) != 146)) {
                    CatalogRow catalogRow = (CatalogRow) this.items.get(intValue5);
                    composer3.startReplaceGroup(1947065118);
                    // Only the row is checked; the state captured when the handler was made is
                    // kept while the row stays the same.
                    boolean changed2 = composer3.changed(catalogRow);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == EmptyComposerSlot.INSTANCE) {
                        rememberedValue2 = new RowLambda(6, catalogRow, (i2.a1_2) this.target);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    DashboardKt.LibraryItem(catalogRow, (Function0) rememberedValue2, composer3, 0);
                    composer3.endGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                k1.c_2 listItemScope = (k1.c_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                i2.s_2 composer4 = (i2.s_2) obj3;
                int intValue8 = ((Number) obj4).intValue();
                s2.q_2 entryList = (s2.q_2) this.target;
                int flags4;
                if ((intValue8 & 6) == 0) {
                    flags4 = intValue8 | (composer4.changed(listItemScope) ? 4 : 2);
                } else {
                    flags4 = intValue8;
                }
                if ((intValue8 & 48) == 0) {
                    flags4 |= composer4.changed(intValue7) ? 32 : 16;
                }
                if (composer4.shouldExecute(flags4 & 1, (flags4 & 147) != 146)) {
                    String str3 = (String) this.items.get(intValue7);
                    composer4.startReplaceGroup(-262472005);
                    // indexOfItem gets the entry list, the kind "native" and this string; its
                    // result is handed to PickerTile as is.
                    int indexOfEntry = WidgetUi.indexOfItem(entryList, "native", str3);
                    // The label key comes from FileNames.prefixed with "native." and the item
                    // string, formatted with no arguments.
                    String formatString = ComponentsKt.formatString(FileNames.prefixed("native.", str3), new Args[0], composer4);
                    // Only the string is checked, so the cached handler keeps the entry list it
                    // was built with while the string is the same.
                    boolean changed3 = composer4.changed(str3);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed3 || rememberedValue3 == EmptyComposerSlot.INSTANCE) {
                        rememberedValue3 = new RowLambda(9, str3, entryList);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    WidgetUi.PickerTile(formatString, indexOfEntry, (va.a_2) rememberedValue3, composer4, 0);
                    composer4.endGroup(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                k1.c_2 lazyItemScope4 = (k1.c_2) obj;
                int intValue9 = ((Number) obj2).intValue();
                i2.s_2 composer5 = (i2.s_2) obj3;
                int intValue10 = ((Number) obj4).intValue();
                s2.q_2 entryList2 = (s2.q_2) this.target;
                int flags5;
                if ((intValue10 & 6) == 0) {
                    flags5 = intValue10 | (composer5.changed(lazyItemScope4) ? 4 : 2);
                } else {
                    flags5 = intValue10;
                }
                if ((intValue10 & 48) == 0) {
                    flags5 |= composer5.changed(intValue9) ? 32 : 16;
                }
                if (composer5.shouldExecute(flags5 & 1, (flags5 & 147) != 146)) {
                    PlayItem playItem = (PlayItem) this.items.get(intValue9);
                    composer5.startReplaceGroup(1099155311);
                    // The displayed number is indexOf plus one: a result of 2 shows "3. ".
                    int indexOf = entryList2.indexOf(playItem) + 1;
                    // Native items take a formatted label from ref inside their own group; others
                    // use title. The else path still opens and closes an empty group, so each path
                    // emits one group here.
                    if (Intrinsics.areEqual(playItem.kind, "native")) {
                        composer5.startReplaceGroup(1282384452);
                        str = ComponentsKt.formatString(FileNames.prefixed("native.", playItem.ref), new Args[0], composer5);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(1282385364);
                        composer5.endGroup(false);
                        str = playItem.title;
                    }
                    // truncate with 14 is applied before the " ×" suffix is added, so the suffix
                    // is never cut off.
                    String str4 = indexOf + ". " + StringOps.truncate(str, 14);
                    boolean changed4 = composer5.changed(playItem);
                    Object rememberedValue4 = composer5.rememberedValue();
                    if (changed4 || rememberedValue4 == EmptyComposerSlot.INSTANCE) {
                        rememberedValue4 = new RowLambda(8, playItem, entryList2);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    DashboardKt.ChipButton(str4 + " ×", true, (Function0) rememberedValue4, composer5, 48);
                    composer5.endGroup(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
