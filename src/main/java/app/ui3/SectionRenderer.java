/*
 * Builds the content of one list or grid item for a Jetpack Compose screen, and the section it
 * draws depends on the int kind. invoke is the single entry point. It casts the three untyped
 * fields to the types that branch expects, checks that the item scope is non-null, and then either
 * emits the section's nodes into the composer or skips the whole group. The sections built here
 * are the goals and storage captions, the noise chooser, the task entry row, the shortcuts list,
 * the library search bar and its empty-state card, the pick-from-library controls, and the
 * selection summary with its own search row. Every branch returns Unit.INSTANCE. Each branch opens
 * every node and replaceable group it uses and closes it again before returning.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;


import app.core.ActionDispatcher;

import app.core.Util;

import app.dispatch2.ForegroundActionTask;

import app.dispatch2.SwitchAction;

import app.loader.Holder;

import app.loader.ImeOptions;

import app.loader.TextFieldHandler;


import app.storage.StringOps;

import app.sync.DbActionLambda;

import app.ui.RowActions;




import graphics.TimeUnits;

import app.actions.SectionActions;

import widgets.InstallCard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import draw.Clips;

import basics.Args;

import kotlin.Unit;

import layout.BoxLayouts;


import layout.RowColumnPolicies;


import layout.Sizing;

import layout.Spacer;


import layout.TextStyles;




import runtime.ComposerOps;


import runtime.EmptyComposerSlot;


import checks.Preconditions;

import java.util.List;



import net.galverex.app.NoiseService;

import shapes.RoundedShapes;

import lambdas.ComposableLambdas;



import modifiers.Alignment;


import modifiers.ModifierLocal;

import modifiers.Modifiers;




import kotlin.jvm.internal.Intrinsics;

import chips.CursorUtil;

import focus.FocusRequester;

// Composable list-item content; kind selects which section is rendered.
public final class SectionRenderer implements va.f_2 {
    /**
     * Picks the branch in invoke. Values 0 to 7 each have their own case. Any other value,
     * including the 8 set by the selection constructor, runs the default branch.
     */
    public final int kind;
    /**
     * These three slots have no fixed meaning; each kind reads them as different types. invoke
     * does the casting only when the item is composed, so a mismatched argument throws
     * ClassCastException at render time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments unchanged. The caller must match what the chosen kind's branch casts.
     * For example, kind 5 reads first and third as i2.a1_2 state holders and second as
     * FocusActions, and kind 6 reads first as an Android Context.
     */
    public SectionRenderer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 8 has no case label, so invoke sends it to the default branch. That branch casts first
     * to s2.q_2, second to i2.a1_2 and third to WsColors, which matches the slot each argument is
     * stored in here.
     */
    public SectionRenderer(s2.q_2 selection, WsColors colors, i2.a1_2 state) {
        this.kind = 8;
        this.first = selection;
        this.third = colors;
        this.second = state;
    }

    /**
     * Colors go into third, the slot every colors-reading branch casts to WsColors. A layout of
     * two i2.s2_2 states plus colors fits kind 0, which reads both first and second as i2.s2_2.
     */
    public SectionRenderer(WsColors colors, Object secondValue, i2.s2_2 firstState, int kind) {
        this.kind = kind;
        this.third = colors;
        this.second = secondValue;
        this.first = firstState;
    }

    /**
     * Uses the same slot layout as the previous constructor but leaves first and second untyped.
     * It fits kinds 1, 2, 4 and 7, which all take colors from third and read their own types from
     * first and second.
     */
    public SectionRenderer(WsColors colors, Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        this.third = colors;
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        switch (kind) {
            case 0:
                {
                    i2.s2_2 firstState = (i2.s2_2) first;
                    i2.s2_2 secondState = (i2.s2_2) second;
                    WsColors colors = (WsColors) third;
                    k1.c_2 itemScope = (k1.c_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The composer receives bit 0 and the test (bits & 0x11) != 16. Worked
                    // examples: flags 16 gives 0 and false; flags 17 gives 1 and true; flags 0
                    // gives 0 and true. Whenever shouldExecute returns false, the else branch
                    // calls skipToGroupEnd and nothing is emitted.
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Draws the localized "goals.title" caption, then a centered column. The
                        // column's content lambda captures both states and the colors, and is
                        // keyed by a fixed id so the composer can keep the same lambda across
                        // passes.
                        ComponentsKt.CaptionRow(ComponentsKt.formatString("goals.title", new Args[0], composer), null, null, composer, 0, 6);
                        ComponentsKt.CenteredColumn(ComposableLambdas.composableLambda(237605633, new e1.a0_2(firstState, secondState, colors, 8), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    WsColors colors = (WsColors) third;
                    HomeViewModel homeViewModel = (HomeViewModel) second;
                    i2.s2_2 selectedState = (i2.s2_2) first;
                    k1.c_2 itemScope = (k1.c_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Draws a caption, then a row of chips spaced by 8, one chip per entry in
                        // NoiseService.KINDS, and finally a fixed offline notice. The notice does
                        // not depend on any state.
                        ComponentsKt.CaptionRow(ComponentsKt.formatString("noise.title", new Args[0], composer), null, null, composer, 0, 6);
                        i1.s0_2 rowScope = TextStyles.rowScope(Sizing.spacedBy(8), Alignment.Start, composer, 6);
                        // Reduces the composer's long key hash to an int. The key-hash step
                        // further down compares this int with the remembered one.
                        int groupKey = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode = composer.currentNode();
                        u2.o_2 modifiers = Modifiers.INSTANCE;
                        u2.r_2 modifier = ModifierLocal.materialize(composer, modifiers);
                        nodes.Semantics.INSTANCE.getClass();
                        t3.a0_2 nodeConstructor = nodes.ComposeNodeSet.Constructor;
                        // startNode begins the row node. On the first composition (inserting) a
                        // new node is built from the constructor; on later passes the existing
                        // node is reused. The endGroup(true) after the chips closes this node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Pushes the measure policy, the current node value and then the modifier
                        // into the node. The modifier is set last, after the key-hash step.
                        ComposerOps.set(composer, rowScope, nodes.ComposeNodeSet.SetMeasurePolicy);
                        ComposerOps.set(composer, composeNode, nodes.ComposeNodeSet.SetDensity);
                        t3.h_2 setKeyHash = nodes.ComposeNodeSet.SetKeyHash;
                        // Runs the key-hash setup only when the node is new or the remembered key
                        // differs from groupKey. Recompositions that keep the same key therefore
                        // skip this work.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                            Util.setupComposition(groupKey, composer, groupKey, setKeyHash);
                        }
                        ComposerOps.set(composer, modifier, nodes.ComposeNodeSet.SetModifier);
                        // Wraps the loop in its own replaceable group, because the number of chips
                        // follows the list size. The endGroup(false) after the loop closes it, and
                        // the endGroup(true) right after that closes the row node.
                        composer.startReplaceableGroup(1134053708);
                        // Chips appear in list order. An empty list yields no chips, but the
                        // caption and the offline text are still drawn.
                        for (String noiseKind : (List<String>) NoiseService.KINDS) {
                            String label = ComponentsKt.formatString("noise." + noiseKind, new Args[0], composer);
                            // Uses a null-safe equals, so if the state holds null or an unknown
                            // kind, no chip shows as selected.
                            boolean selected = Intrinsics.areEqual(selectedState.getValue(), noiseKind);
                            // The non-short-circuit | makes both changed checks run on every pass.
                            // The composer therefore sees the same sequence of calls each time,
                            // whatever the first result is.
                            boolean shouldUpdate = composer.changedInstance(homeViewModel) | composer.changed(noiseKind);
                            Object callback = composer.rememberedValue();
                            // Builds a new SwitchAction for this kind only when the view model or
                            // the kind changed, or when the slot is still empty. Otherwise the
                            // remembered callback from the previous pass is reused.
                            if (shouldUpdate || callback == EmptyComposerSlot.INSTANCE) {
                                callback = new SwitchAction(13, homeViewModel, noiseKind);
                                composer.updateRememberedValue(callback);
                            }
                            DashboardKt.ChipButton(label, selected, (Function0) callback, composer, 0);
                        }
                        composer.endGroup(false);
                        composer.endGroup(true);
                        String offline = ComponentsKt.formatString("noise.offline", new Args[0], composer);
                        e4.k0_2 textStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.accentStyle);
                        long text3 = colors.text3;
                        InstallCard.Text(offline, androidx.compose.foundation.layout.a_2.n(modifiers, 0.0F, 6, 0.0F, 0.0F, 13), text3, 0L, 0L,
                                null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    WsColors colors = (WsColors) third;
                    HomeViewModel homeViewModel = (HomeViewModel) first;
                    i2.a1_2 queryState = (i2.a1_2) second;
                    k1.c_2 itemScope = (k1.c_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Draws a caption, then one full-width rounded row. The row holds a path
                        // icon, a 10-wide spacer and a weighted box with a placeholder and a text
                        // field, and a 4-high spacer follows it.
                        ComponentsKt.CaptionRow(ComponentsKt.formatString("today.tasks", new Args[0], composer), null, null, composer, 0, 6);
                        u2.o_2 modifiers = Modifiers.INSTANCE;
                        u2.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(modifiers, 1.0F);
                        float radius = 12;
                        // Builds the modifier from inner to outer: full width, a clip to a rounded
                        // corner of 12, colors.surface2 via a_2.a, then a_2.k with 14 and the same
                        // 12. The radius value therefore also serves as the row's second inset.
                        u2.r_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(Clips.clip(fillWidth, RoundedShapes.roundedCorner(radius)), colors.surface2, TimeUnits.defaultShape), 14, radius);
                        u2.i_2 verticalAlignment = Alignment.CenterVertically;
                        i1.s0_2 rowScope = TextStyles.rowScope(Sizing.Start, verticalAlignment, composer, 48);
                        int groupKey = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode = composer.currentNode();
                        u2.r_2 paddedModifier = ModifierLocal.materialize(composer, padded);
                        nodes.Semantics.INSTANCE.getClass();
                        t3.a0_2 nodeConstructor = nodes.ComposeNodeSet.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // Holds the node setters in locals because the inner box node below reuses
                        // the same four.
                        t3.h_2 setMeasurePolicy = nodes.ComposeNodeSet.SetMeasurePolicy;
                        ComposerOps.set(composer, rowScope, setMeasurePolicy);
                        t3.h_2 setDensity = nodes.ComposeNodeSet.SetDensity;
                        ComposerOps.set(composer, composeNode, setDensity);
                        t3.h_2 setKeyHash = nodes.ComposeNodeSet.SetKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                            Util.setupComposition(groupKey, composer, groupKey, setKeyHash);
                        }
                        t3.h_2 setModifier = nodes.ComposeNodeSet.SetModifier;
                        ComposerOps.set(composer, paddedModifier, setModifier);
                        ComponentsKt.PathIcon("M12 5v14M5 12h14", colors.text3, 18, null, false, composer, 390, 24);
                        Spacer.spacer(composer, androidx.compose.foundation.layout.d_2.n(modifiers, 10));
                        // The weight is the constant 1.0, so this guard cannot fail here. Any
                        // weight that is not above zero would reach Preconditions.check with this
                        // message.
                        if (!(1.0F > 0.0)) {
                            Preconditions.check("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true lets the box take all the width that remains
                        // after the icon and spacer. The text field inside it can then stretch to
                        // full width.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        r3.n0_2 boxPolicy = BoxLayouts.boxPolicy(Alignment.Center, false);
                        // The inner box repeats the node pattern with its own key and node value,
                        // and is closed by the first endGroup(true) after the text field.
                        int groupKey1 = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode1 = composer.currentNode();
                        u2.r_2 weightModifier = ModifierLocal.materialize(composer, element);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, boxPolicy, setMeasurePolicy);
                        ComposerOps.set(composer, composeNode1, setDensity);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey1)) {
                            Util.setupComposition(groupKey1, composer, groupKey1, setKeyHash);
                        }
                        ComposerOps.set(composer, weightModifier, setModifier);
                        // The "tasks.add" placeholder is drawn only while the query is the empty
                        // string. Each branch opens a group with its own key, so moving between
                        // empty and non-empty swaps the group instead of reusing mismatched slots;
                        // both branches are closed by the endGroup(false) below.
                        if (((String) queryState.getValue()).length() == 0) {
                            composer.startReplaceableGroup(-1987146394);
                            String addLabel = ComponentsKt.formatString("tasks.add", new Args[0], composer);
                            e4.k0_2 placeholderStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle);
                            InstallCard.Text(addLabel, null, colors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceableGroup(-1997352958);
                        }
                        composer.endGroup(false);
                        String value = (String) queryState.getValue();
                        // Copies the body style with colors.text so the typed text uses the same
                        // color as the brush built next.
                        e4.k0_2 inputStyle = e4.k0_2.a(ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle), colors.text, 0L, null, null, 0L, null, 0L, null, 0, 16777214);
                        b3.k0_2 textColorBrush = new b3.k0_2(colors.text);
                        ImeOptions imeOptions = new ImeOptions(119);
                        // This callback depends only on the view model instance. When that
                        // changes, a new DbActionLambda capturing the view model and the query
                        // state is remembered and wrapped in the TextFieldHandler given to the
                        // field.
                        boolean changedHome = composer.changedInstance(homeViewModel);
                        Object callback = composer.rememberedValue();
                        i2.v0_2 emptySlot = EmptyComposerSlot.INSTANCE;
                        if (changedHome || callback == emptySlot) {
                            callback = new DbActionLambda(5, homeViewModel, queryState);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 onValueChange = (Function1) callback;
                        TextFieldHandler handler = new TextFieldHandler(onValueChange, 62);
                        u2.r_2 fillWidthModifier = androidx.compose.foundation.layout.d_2.c(modifiers, 1.0F);
                        // The value-change callback is created only when its slot is empty, that
                        // is, on the first composition. Later passes reuse the same RowActions
                        // bound to queryState.
                        Object callback2 = composer.rememberedValue();
                        if (callback2 == emptySlot) {
                            callback2 = new RowActions(queryState, 4);
                            composer.updateRememberedValue(callback2);
                        }
                        Holder.textField(value, (Function1) callback2, fillWidthModifier, false, inputStyle, imeOptions, handler, true, 0, 0, null, null, null, textColorBrush,
                                null, composer, 102236592, 0, 48664);
                        // Closes the inner box, then the outer row, and adds a 4-high spacer below
                        // the row.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        Spacer.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifiers, 4));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FocusActions focusActions = (FocusActions) first;
                    i2.a1_2 queryState = (i2.a1_2) second;
                    WsColors colors = (WsColors) third;
                    l1.i_2 listScope = (l1.i_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    // The scope is the Home grid's item scope here, whereas the other kinds take a
                    // LazyItemScope.
                    Intrinsics.checkNotNullParameter(listScope, "$this$item");
                    // Builds a column using the center spacing and top alignment policy, with a
                    // plain modifier. The column's only children are the caption and the grouped
                    // list.
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        i1.u_2 measurePolicy = RowColumnPolicies.measurePolicy(Sizing.Center, Alignment.Top, composer, 0);
                        int groupKey = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode = composer.currentNode();
                        u2.o_2 modifiers = Modifiers.INSTANCE;
                        u2.r_2 modifier = ModifierLocal.materialize(composer, modifiers);
                        nodes.Semantics.INSTANCE.getClass();
                        t3.a0_2 nodeConstructor = nodes.ComposeNodeSet.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, measurePolicy, nodes.ComposeNodeSet.SetMeasurePolicy);
                        ComposerOps.set(composer, composeNode, nodes.ComposeNodeSet.SetDensity);
                        t3.h_2 setKeyHash = nodes.ComposeNodeSet.SetKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                            Util.setupComposition(groupKey, composer, groupKey, setKeyHash);
                        }
                        ComposerOps.set(composer, modifier, nodes.ComposeNodeSet.SetModifier);
                        // Passes the "home.shortcuts" caption with a modifier and a trailing
                        // content lambda that captures the query state and the colors. The lambda
                        // has a fixed key so its identity stays stable across passes.
                        ComponentsKt.CaptionRow(ComponentsKt.formatString("home.shortcuts", new Args[0], composer),
                                androidx.compose.foundation.layout.a_2.n(modifiers, 0.0F, 0, 0.0F, 0.0F, 13),
                                ComposableLambdas.composableLambda(1083700278, new c2.s0_2(19, queryState, colors), composer), composer, 432, 0);
                        // Renders the shortcut list from focusActions below the caption. The
                        // endGroup(true) after it closes the column.
                        DashboardKt.GroupedList(focusActions, androidx.compose.foundation.layout.a_2.n(modifiers, 0.0F, 2, 0.0F, 0.0F, 13), composer, 48);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    WsColors colors = (WsColors) third;
                    i2.a1_2 queryState = (i2.a1_2) first;
                    FocusRequester focusRequester = (FocusRequester) second;
                    k1.c_2 itemScope = (k1.c_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Outer insets are 16 left and right, 12 on top and 4 at the bottom. The
                        // 12 is reused as the corner radius and as the second argument of the
                        // inner a_2.k call, and 14 as its first.
                        float horizontalPadding = 16;
                        float verticalPadding = 12;
                        u2.o_2 modifiers = Modifiers.INSTANCE;
                        // Applies the insets before the full width and the clip, so the rounded
                        // shape sits inside the 16 side margins, not at the item edge.
                        u2.r_2 clipped = Clips.clip(androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.m(modifiers,
                                horizontalPadding, verticalPadding, horizontalPadding, 4), 1.0F), RoundedShapes.roundedCorner(verticalPadding));
                        long surface2 = colors.surface2;
                        b3.e0_2 defaultShape = TimeUnits.defaultShape;
                        u2.r_2 backgrounded = androidx.compose.foundation.a_2.a(clipped, surface2, defaultShape);
                        float inset = 14;
                        u2.r_2 padded = androidx.compose.foundation.layout.a_2.k(backgrounded, inset, verticalPadding);
                        u2.i_2 verticalAlignment = Alignment.CenterVertically;
                        i1.s0_2 rowScope = TextStyles.rowScope(Sizing.Start, verticalAlignment, composer, 48);
                        int groupKey = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode = composer.currentNode();
                        u2.r_2 paddedModifier = ModifierLocal.materialize(composer, padded);
                        nodes.Semantics.INSTANCE.getClass();
                        t3.a0_2 nodeConstructor = nodes.ComposeNodeSet.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        t3.h_2 setMeasurePolicy = nodes.ComposeNodeSet.SetMeasurePolicy;
                        ComposerOps.set(composer, rowScope, setMeasurePolicy);
                        t3.h_2 setDensity = nodes.ComposeNodeSet.SetDensity;
                        ComposerOps.set(composer, composeNode, setDensity);
                        t3.h_2 setKeyHash = nodes.ComposeNodeSet.SetKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                            Util.setupComposition(groupKey, composer, groupKey, setKeyHash);
                        }
                        t3.h_2 setModifier = nodes.ComposeNodeSet.SetModifier;
                        ComposerOps.set(composer, paddedModifier, setModifier);
                        ComponentsKt.PathIcon("M10.8 17.1a6.3 6.3 0 1 0 0-12.6 6.3 6.3 0 0 0 0 12.6zM15.4 15.4l4.1 4.1", colors.text3, 18,
                                null, false, composer, 390, 24);
                        Spacer.spacer(composer, androidx.compose.foundation.layout.d_2.n(modifiers, 10));
                        if (!(1.0F > 0.0)) {
                            Preconditions.check("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        r3.n0_2 boxPolicy = BoxLayouts.boxPolicy(Alignment.Center, false);
                        int groupKey1 = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode1 = composer.currentNode();
                        u2.r_2 weightModifier = ModifierLocal.materialize(composer, element);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, boxPolicy, setMeasurePolicy);
                        ComposerOps.set(composer, composeNode1, setDensity);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey1)) {
                            Util.setupComposition(groupKey1, composer, groupKey1, setKeyHash);
                        }
                        ComposerOps.set(composer, weightModifier, setModifier);
                        // The "lib.search" placeholder is drawn only while the query is empty. It
                        // uses the same paired-group pattern as the task row, with its own keys.
                        if (((String) queryState.getValue()).length() == 0) {
                            composer.startReplaceableGroup(1812546091);
                            String searchLabel = ComponentsKt.formatString("lib.search", new Args[0], composer);
                            e4.k0_2 placeholderStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle);
                            InstallCard.Text(searchLabel, null, colors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceableGroup(1804586376);
                        }
                        composer.endGroup(false);
                        String value = (String) queryState.getValue();
                        e4.k0_2 inputStyle = e4.k0_2.a(ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle), colors.text, 0L, null, null, 0L, null, 0L, null, 0, 16777214);
                        b3.k0_2 textColorBrush = new b3.k0_2(colors.text);
                        // Ties the full-width field to the FocusRequester stored in second. Code
                        // outside this item can then move focus into the search field through that
                        // requester.
                        u2.r_2 focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.c(modifiers, 1.0F),
                                focusRequester);
                        // Rebuilds the value-change RowActions whenever the query state object
                        // changes, not only on the first composition as in the task row.
                        boolean changedQuery = composer.changed(queryState);
                        Object callback = composer.rememberedValue();
                        i2.v0_2 emptySlot = EmptyComposerSlot.INSTANCE;
                        if (changedQuery || callback == emptySlot) {
                            callback = new RowActions(queryState, 9);
                            composer.updateRememberedValue(callback);
                        }
                        Holder.textField(value, (Function1) callback, focusModifier, false, inputStyle, null, null, true, 0, 0, null, null, null, textColorBrush,
                                null, composer, 100663296, 0, 48856);
                        // Closes the weighted box. The clear control that follows is a sibling of
                        // that box inside the row, not a child of it.
                        composer.endGroup(true);
                        // The clear control exists only while the query has at least one
                        // character. An empty query opens an empty group under a different key so
                        // the slot layout stays consistent.
                        if (((String) queryState.getValue()).length() > 0) {
                            composer.startReplaceableGroup(-418878745);
                            // Builds a 24-sized circle filled with colors.text4. The path icon
                            // drawn inside it uses size 14 (the inset value) in colors.surface2.
                            u2.r_2 clearBackground = androidx.compose.foundation.a_2.a(Clips.clip(androidx.compose.foundation.layout.d_2.j(modifiers,
                                    24), RoundedShapes.circle), colors.text4, defaultShape);
                            String clearLabel = ComponentsKt.formatString("lib.clear", new Args[0], composer);
                            // The SectionActions callback is remembered per query state. It is
                            // rebuilt only when that state changes or the slot is empty.
                            boolean changedQuery2 = composer.changed(queryState);
                            Object callback2 = composer.rememberedValue();
                            if (changedQuery2 || callback2 == emptySlot) {
                                callback2 = new SectionActions(queryState, 26);
                                composer.updateRememberedValue(callback2);
                            }
                            // Makes the circle invoke the remembered callback, and labels it with
                            // the localized "lib.clear" string.
                            u2.r_2 clearButton = androidx.compose.foundation.a_2.c(clearBackground, false, clearLabel, null, (Function0) callback2, 13);
                            r3.n0_2 endPolicy = BoxLayouts.boxPolicy(Alignment.End, false);
                            int groupKey2 = Long.hashCode(composer.compositeKeyHash);
                            i2.o1_2 composeNode2 = composer.currentNode();
                            u2.r_2 clearModifier = ModifierLocal.materialize(composer, clearButton);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerOps.set(composer, endPolicy, setMeasurePolicy);
                            ComposerOps.set(composer, composeNode2, setDensity);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey2)) {
                                Util.setupComposition(groupKey2, composer, groupKey2, setKeyHash);
                            }
                            ComposerOps.set(composer, clearModifier, setModifier);
                            ComponentsKt.PathIcon("M6 6l12 12M18 6L6 18", colors.surface2, inset, null, false, composer, 390, 24);
                            composer.endGroup(true);
                        } else {
                            composer.startReplaceableGroup(-108635890);
                        }
                        // Closes the clear button's replaceable group, then the outer search row.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    i2.a1_2 queryState = (i2.a1_2) first;
                    FocusActions focusActions = (FocusActions) second;
                    i2.a1_2 clearTarget = (i2.a1_2) third;
                    k1.c_2 itemScope = (k1.c_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Fills an InfoCard whose message, lead and action text depend on the
                        // query, plus a fixed path icon and a remembered callback.
                        String title = ComponentsKt.formatString("lib.title", new Args[0], composer);
                        String message;
                        // The check uses blankness, not length, so a query of only spaces counts
                        // as empty. It then gets "lib.noResult" and the "lib.clear" action.
                        if (!StringOps.isBlank((String) queryState.getValue())) {
                            composer.startReplaceableGroup(-368636047);
                            Args[] args = new Args[1];
                            // Trims before formatting. For example, the query "  rain " passes q =
                            // "rain" to "lib.noResultFor".
                            String trimmedQuery = StringOps.trim((String) queryState.getValue()).toString();
                            args[0] = new Args("q", trimmedQuery);
                            message = ComponentsKt.formatString("lib.noResultFor", args, composer);
                        } else {
                            composer.startReplaceableGroup(-368634659);
                            message = ComponentsKt.formatString("lib.noResult", new Args[0], composer);
                        }
                        composer.endGroup(false);
                        String lead = ComponentsKt.formatString("lib.noResultLead", new Args[0], composer);
                        String action;
                        // Recomputes blankness from the current state rather than reusing the
                        // first result. Both checks read the same value within one pass, so
                        // message and action stay consistent: non-blank pairs with "lib.tryAi".
                        if (!StringOps.isBlank((String) queryState.getValue())) {
                            composer.startReplaceableGroup(-368631046);
                            action = ComponentsKt.formatString("lib.tryAi", new Args[0], composer);
                        } else {
                            composer.startReplaceableGroup(-368630374);
                            action = ComponentsKt.formatString("lib.clear", new Args[0], composer);
                        }
                        composer.endGroup(false);
                        // All four changed checks run on every pass because of the
                        // non-short-circuit |. The title string is one of the keys because the
                        // callback captures it along with both states and focusActions.
                        boolean changed = composer.changed(queryState) | composer.changedInstance(focusActions) | composer.changed(title) | composer.changed(clearTarget);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == EmptyComposerSlot.INSTANCE) {
                            ForegroundActionTask actionLambda = new ForegroundActionTask(focusActions, title, queryState, clearTarget, 9);
                            composer.updateRememberedValue(actionLambda);
                            callback = actionLambda;
                        }
                        ComponentsKt.InfoCard(message, lead, action, "M10.8 17.1a6.3 6.3 0 1 0 0-12.6 6.3 6.3 0 0 0 0 12.6zM15.4 15.4l4.1 4.1",
                                (Function0) callback, composer, 3072, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Context context = (Context) first;
                    HomeViewModel homeViewModel = (HomeViewModel) second;
                    i2.a1_2 queryState = (i2.a1_2) third;
                    k1.c_2 itemScope = (k1.c_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Draws the "storage.title" caption and a centered column. The column's
                        // keyed lambda captures the Context, the view model and the state from
                        // third.
                        ComponentsKt.CaptionRow(ComponentsKt.formatString("storage.title", new Args[0], composer), null, null, composer, 0, 6);
                        ComponentsKt.CenteredColumn(ComposableLambdas.composableLambda(-1200235995, new e1.a0_2(context, homeViewModel, queryState, 12), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    WsColors colors = (WsColors) third;
                    i2.a1_2 pickedState = (i2.a1_2) second;
                    i2.s2_2 onlineState = (i2.s2_2) first;
                    l1.i_2 listScope = (l1.i_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    Intrinsics.checkNotNullParameter(listScope, "$this$item");
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Builds a column holding a caption, an optional button and an optional
                        // notice. Each optional part has its own replaceable group.
                        i1.u_2 measurePolicy = RowColumnPolicies.measurePolicy(Sizing.Center, Alignment.Top, composer, 0);
                        int groupKey = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode = composer.currentNode();
                        u2.o_2 modifiers = Modifiers.INSTANCE;
                        u2.r_2 modifier = ModifierLocal.materialize(composer, modifiers);
                        nodes.Semantics.INSTANCE.getClass();
                        t3.a0_2 nodeConstructor = nodes.ComposeNodeSet.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, measurePolicy, nodes.ComposeNodeSet.SetMeasurePolicy);
                        ComposerOps.set(composer, composeNode, nodes.ComposeNodeSet.SetDensity);
                        t3.h_2 setKeyHash = nodes.ComposeNodeSet.SetKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                            Util.setupComposition(groupKey, composer, groupKey, setKeyHash);
                        }
                        ComposerOps.set(composer, modifier, nodes.ComposeNodeSet.SetModifier);
                        ComponentsKt.CaptionRow(ComponentsKt.formatString("pick.fromLib", new Args[0], composer), null, null, composer, 0, 6);
                        // Unboxes the picked flag, so a null value would throw. The
                        // "pick.fromLibBtn" button appears only while the flag is false.
                        if (!(Boolean) pickedState.getValue()) {
                            composer.startReplaceableGroup(-110555816);
                            String label = ComponentsKt.formatString("pick.fromLibBtn", new Args[0], composer);
                            Object callback = composer.rememberedValue();
                            // The StateSetter for the picked state is created once, when the slot
                            // is empty, and reused on every later pass.
                            if (callback == EmptyComposerSlot.INSTANCE) {
                                callback = new StateSetter(pickedState, 12);
                                composer.updateRememberedValue(callback);
                            }
                            // Passes the full-width modifier, the "outline" variant, a path icon
                            // and the current online flag to the button. The button's look
                            // therefore follows connectivity even while it stays visible.
                            ComponentsKt.ActionButton(label, (Function0) callback, androidx.compose.foundation.layout.d_2.c(modifiers, 1.0F), "outline",
                                    "M12 5v14M5 12h14", (Boolean) onlineState.getValue(), 0.0F, composer, 28080, 64);
                        } else {
                            composer.startReplaceableGroup(856927116);
                        }
                        composer.endGroup(false);
                        // Shows the "sync.needOnline" notice only while the online flag is false.
                        // The else branch opens an empty group, so the slot layout stays stable
                        // when connectivity changes.
                        if (!(Boolean) onlineState.getValue()) {
                            composer.startReplaceableGroup(867898915);
                            String syncLabel = ComponentsKt.formatString("sync.needOnline", new Args[0], composer);
                            e4.k0_2 textStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.accentStyle);
                            long text3 = colors.text3;
                            InstallCard.Text(syncLabel, androidx.compose.foundation.layout.a_2.n(modifiers, 0.0F, 6, 0.0F, 0.0F, 13), text3, 0L, 0L,
                                    null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                        } else {
                            composer.startReplaceableGroup(856927116);
                        }
                        composer.endGroup(false);
                        // Closes the column opened at the top of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    s2.q_2 selection = (s2.q_2) first;
                    WsColors colors = (WsColors) third;
                    i2.a1_2 queryState = (i2.a1_2) second;
                    l1.i_2 listScope = (l1.i_2) scope;
                    i2.s_2 composer = (i2.s_2) composerArg;
                    int changedBits = (Integer) flags;
                    Intrinsics.checkNotNullParameter(listScope, "$this$item");
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 0x11) != 16)) {
                        // Builds a column with a status line, an optional chip row when more than
                        // one item is selected, a 12 spacer and a search row.
                        i1.u_2 measurePolicy = RowColumnPolicies.measurePolicy(Sizing.Center, Alignment.Top, composer, 0);
                        int groupKey = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode = composer.currentNode();
                        u2.o_2 modifiers = Modifiers.INSTANCE;
                        u2.r_2 modifier = ModifierLocal.materialize(composer, modifiers);
                        nodes.Semantics.INSTANCE.getClass();
                        t3.a0_2 nodeConstructor = nodes.ComposeNodeSet.Constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        t3.h_2 setMeasurePolicy = nodes.ComposeNodeSet.SetMeasurePolicy;
                        ComposerOps.set(composer, measurePolicy, setMeasurePolicy);
                        t3.h_2 setDensity = nodes.ComposeNodeSet.SetDensity;
                        ComposerOps.set(composer, composeNode, setDensity);
                        t3.h_2 setKeyHash = nodes.ComposeNodeSet.SetKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey)) {
                            Util.setupComposition(groupKey, composer, groupKey, setKeyHash);
                        }
                        t3.h_2 setModifier = nodes.ComposeNodeSet.SetModifier;
                        ComposerOps.set(composer, modifier, setModifier);
                        String label;
                        // An empty selection shows the "pick.lead" text. Otherwise the count fills
                        // n in "pick.selected"; with 3 items selected, n is 3.
                        if (selection.isEmpty()) {
                            composer.startReplaceableGroup(-1849588867);
                            label = ComponentsKt.formatString("pick.lead", new Args[0], composer);
                        } else {
                            composer.startReplaceableGroup(-1849588171);
                            Args[] args = new Args[1];
                            Integer count = selection.size();
                            args[0] = new Args("n", count);
                            label = ComponentsKt.formatString("pick.selected", args, composer);
                        }
                        composer.endGroup(false);
                        e4.k0_2 textStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.secondaryStyle);
                        InstallCard.Text(label, null, colors.text2, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                        int size = selection.size();
                        i2.v0_2 emptySlot = EmptyComposerSlot.INSTANCE;
                        // The chip row appears only for two or more items. With exactly one item
                        // selected, the label reports it but no chips are drawn.
                        if (size > 1) {
                            composer.startReplaceableGroup(-1502529739);
                            Spacer.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifiers, 8));
                            i1.g_2 spacing = Sizing.spacedBy(6);
                            Object callback = composer.rememberedValue();
                            // The chip callback is an ActionDispatcher bound to the selection. It
                            // is built only when its slot is empty and then reused.
                            if (callback == emptySlot) {
                                callback = new ActionDispatcher(14, selection);
                                composer.updateRememberedValue(callback);
                            }
                            CursorUtil.chipRow(null, null, null, spacing, null, null, false, null, (Function1) callback, composer, 805330944, 495);
                        } else {
                            composer.startReplaceableGroup(-1510168108);
                        }
                        composer.endGroup(false);
                        // Twelve serves both as the spacer height before the search row and as
                        // that row's corner radius.
                        float radius = 12;
                        Spacer.spacer(composer, androidx.compose.foundation.layout.d_2.d(modifiers, radius));
                        // Uses the same modifier chain as the task row but with 14 and 11 for the
                        // a_2.k arguments, so this row's second inset is 11, not 12.
                        u2.r_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.a(Clips.clip(androidx.compose.foundation.layout.d_2.c(modifiers,
                                1.0F), RoundedShapes.roundedCorner(radius)), colors.surface2, TimeUnits.defaultShape), 14, 11);
                        u2.i_2 verticalAlignment = Alignment.CenterVertically;
                        i1.s0_2 rowScope = TextStyles.rowScope(Sizing.Start, verticalAlignment, composer, 48);
                        int groupKey1 = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode1 = composer.currentNode();
                        u2.r_2 paddedModifier = ModifierLocal.materialize(composer, padded);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, rowScope, setMeasurePolicy);
                        ComposerOps.set(composer, composeNode1, setDensity);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey1)) {
                            Util.setupComposition(groupKey1, composer, groupKey1, setKeyHash);
                        }
                        ComposerOps.set(composer, paddedModifier, setModifier);
                        ComponentsKt.PathIcon("M10.8 17.1a6.3 6.3 0 1 0 0-12.6 6.3 6.3 0 0 0 0 12.6zM15.4 15.4l4.1 4.1", colors.text3, 18,
                                null, false, composer, 390, 24);
                        Spacer.spacer(composer, androidx.compose.foundation.layout.d_2.n(modifiers, 10));
                        if (!(1.0F > 0.0)) {
                            Preconditions.check("invalid weight; must be greater than zero");
                        }
                        // The weighted box again takes the width left after the icon and the 10
                        // spacer, so the field can stretch across it.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        r3.n0_2 boxPolicy = BoxLayouts.boxPolicy(Alignment.Center, false);
                        int groupKey2 = Long.hashCode(composer.compositeKeyHash);
                        i2.o1_2 composeNode2 = composer.currentNode();
                        u2.r_2 weightModifier = ModifierLocal.materialize(composer, element);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerOps.set(composer, boxPolicy, setMeasurePolicy);
                        ComposerOps.set(composer, composeNode2, setDensity);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), groupKey2)) {
                            Util.setupComposition(groupKey2, composer, groupKey2, setKeyHash);
                        }
                        ComposerOps.set(composer, weightModifier, setModifier);
                        // The "pick.search" placeholder appears only for an empty query, using the
                        // same paired-group pattern as the other search rows.
                        if (((String) queryState.getValue()).length() == 0) {
                            composer.startReplaceableGroup(887743488);
                            String searchLabel = ComponentsKt.formatString("pick.search", new Args[0], composer);
                            e4.k0_2 placeholderStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle);
                            InstallCard.Text(searchLabel, null, colors.text3, 0L, 0L, null, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 0, 0, 65530);
                        } else {
                            composer.startReplaceableGroup(879262942);
                        }
                        composer.endGroup(false);
                        String value = (String) queryState.getValue();
                        e4.k0_2 inputStyle = e4.k0_2.a(ProfileTextStyles.applyStyle(ProfileTextStyles.bodyStyle), colors.text, 0L, null, null, 0L, null, 0L, null, 0, 16777214);
                        b3.k0_2 textColorBrush = new b3.k0_2(colors.text);
                        u2.r_2 fillWidthModifier = androidx.compose.foundation.layout.d_2.c(modifiers, 1.0F);
                        // The value-change RowActions is remembered once per item and reused on
                        // every later pass.
                        Object callback = composer.rememberedValue();
                        if (callback == emptySlot) {
                            callback = new RowActions(queryState, 13);
                            composer.updateRememberedValue(callback);
                        }
                        Holder.textField(value, (Function1) callback, fillWidthModifier, false, inputStyle, null, null, true, 0, 0, null, null, null, textColorBrush,
                                null, composer, 100663728, 0, 48856);
                        // Three closes in a row: the weighted box, the rounded search row, and the
                        // column opened at the start of this branch.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
