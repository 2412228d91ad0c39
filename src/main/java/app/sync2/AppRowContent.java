/*
 * Draws one widget card inside a grid item: a clickable rounded column holding a preview box and a
 * text label. Its border and number badge depend on whether the widget is in the current
 * selection. invoke gets the item index and takes the widget from the list given at construction,
 * which is one category's filtered matches. The body runs only when the composer's shouldExecute
 * check passes for the computed flags; otherwise the whole group is skipped. Every start call has
 * a matching end on every branch, which keeps the group and node structure balanced.
 */
package app.sync2;

import actions.SelectionClick;
import arrange.Arrangements;
import arrange.BoxPolicies;
import arrange.ColumnPolicies;
import borders.BorderModifiers;
import clipping.ClipModifiers;
import app.ui3.ProfileTextStyles;
import app.ui3.HomeViewModel;
import app.ui3.ComponentsKt;
import app.ui3.WsColors;
import core.Helpers;
import app.sync.WidgetRow;
import graphics.Shapes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import material.TextComponent;
import node.NodeSetters;
import node.UiNode;
import runtime.NodeUpdater;
import runtime.Remember;
import shapes.RoundedShapes;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.Placements;

import java.io.File;
import java.util.ArrayList;

public final class AppRowContent implements va.g_2 {
    /**
     * One category's filtered list. The index passed to invoke must lie within its bounds.
     */
    public final ArrayList widgets;
    public final WsColors colors;
    public final s2.q_2 selection;
    public final HomeViewModel previewCache;
    /**
     * Its current value is handed to FileImage each time a thumbnail is drawn.
     */
    public final i2.s2_2 previewVersion;

    public AppRowContent(ArrayList widgets, WsColors colors, s2.q_2 selection, HomeViewModel previewCache,
            i2.s2_2 previewVersion) {
        this.widgets = widgets;
        this.colors = colors;
        this.selection = selection;
        this.previewCache = previewCache;
        this.previewVersion = previewVersion;
    }

    /**
     * Forwards the four arguments to invoke unchanged.
     */
    @Override
    public Object m(Object p0, Object p1, Object p2, Object p3) {
        return invoke(p0, p1, p2, p3);
    }

    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        l1.i_2 scope = (l1.i_2) itemScope;
        int index = ((Number) indexArg).intValue();
        i2.s_2 composer = (i2.s_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When changed has the bits in 6 clear, the composer is asked whether the scope changed,
        // and 4 or 2 is merged in. The bits in 0x30 are filled the same way for the index, using
        // 32 or 16. Example: changed 0 with neither value changed gives a dirty value of 18.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // Example: 18 masked with 0x93 gives 18, which is not 146, so the second argument is true.
        // A dirty value of 146 gives false. The first argument is bit 0 of dirty.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            WidgetRow widget = (WidgetRow) widgets.get(index);
            composer.startReplaceGroup(469268257);
            String id = widget.id;
            s2.q_2 selection = this.selection;
            // A negative result means the widget is not selected. A non-negative result is its
            // position among the selections, used for both the border and the badge.
            int selectedIndex = WidgetUi.indexOfItem(selection, "web", id);
            float radius = 14;
            q1.d_2 cardShape = RoundedShapes.of(radius);
            u2.o_2 root = ModifierRoot.INSTANCE;
            u2.r_2 clipped = ClipModifiers.clip(root, cardShape);
            WsColors colors = this.colors;
            long cardColor = colors.cardColor;
            b3.e0_2 fillShape = Shapes.DEFAULT;
            // Selected widgets get a thicker border in the accent color.
            u2.r_2 bordered = BorderModifiers.border(androidx.compose.foundation.a_2.a(clipped, cardColor, fillShape),
                    selectedIndex >= 0 ? (float) 2 : 1, selectedIndex >= 0 ? colors.accentColor : colors.borderColor,
                    RoundedShapes.of(radius));
            boolean widgetChanged = composer.changed(widget);
            // The click handler is rebuilt only when the widget changed or nothing is remembered
            // yet. Otherwise recompositions reuse the same SelectionClick.
            Object onClick = composer.rememberedValue();
            if (widgetChanged || onClick == Remember.EMPTY) {
                onClick = new SelectionClick(10, widget, selection);
                composer.updateRememberedValue(onClick);
            }
            u2.r_2 clickable = androidx.compose.foundation.a_2.c(bordered, false, null, null, (Function0) onClick, 15);
            // Column node: the policy, locals, hash and modifier are applied in this order. A node
            // is created only while inserting; otherwise the existing node is reused.
            i1.u_2 columnPolicy = ColumnPolicies.create(Arrangements.COLUMN, Placements.COLUMN, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            i2.o1_2 columnLocals = composer.currentLocals();
            u2.r_2 columnModifier = ModifierMaterializer.materialize(composer, clickable);
            UiNode.Companion.getClass();
            t3.a0_2 factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            t3.h_2 setPolicy = NodeSetters.SET_POLICY;
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            t3.h_2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, columnLocals, setLocals);
            t3.h_2 setHash = NodeSetters.SET_HASH;
            // The hash is written only on insert or when it differs from the remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                Helpers.updateHash(columnHash, composer, columnHash, setHash);
            }
            t3.h_2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, columnModifier, setModifier);
            u2.r_2 previewArea = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.c(root,
                    1.0F), 1.0F), colors.previewColor, fillShape);
            // The box node is nested in the column and is set up with the same sequence of setters
            // as the column.
            r3.n0_2 boxPolicy = BoxPolicies.create(Placements.BOX, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            i2.o1_2 boxLocals = composer.currentLocals();
            u2.r_2 boxModifier = ModifierMaterializer.materialize(composer, previewArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setPolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                Helpers.updateHash(boxHash, composer, boxHash, setHash);
            }
            NodeUpdater.set(composer, boxModifier, setModifier);
            // The thumbnail is chosen by the colors' dark flag. If it is not yet a regular file, a
            // placeholder is drawn instead. Each branch opens its own replace group, closed by the
            // end(false) that follows.
            File file = previewCache.thumbnailFile(widget, colors.dark);
            if (file.isFile()) {
                composer.startReplaceGroup(-323577247);
                ComponentsKt.FileImage(file, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, 6),
                        ((Number) previewVersion.getValue()).longValue(), composer, 432);
            } else {
                composer.startReplaceGroup(-323574746);
                ComponentsKt.PulsingPlaceholder(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, 8), composer, 6);
            }
            composer.end(false);
            // The badge gets selectedIndex plus one, so the first selected widget passes 1 and the
            // third passes 3. The else branch opens an empty group so that the next end(false)
            // always has a group to close.
            if (selectedIndex >= 0) {
                composer.startReplaceGroup(-323571962);
                selectedIndex++;
                u2.j badgePlacement = Placements.BADGE;
                WidgetUi.CountBadge(selectedIndex, 0, composer, androidx.compose.foundation.layout.b_2.a.a(root, badgePlacement));
            } else {
                composer.startReplaceGroup(-1451126358);
            }
            composer.end(false);
            // Closes the box node, so the label below is a sibling of the box inside the column.
            composer.end(true);
            String displayName = widget.title;
            // A blank title, including one of only whitespace, falls back to widgetName.
            String label = StringsKt.isBlank(displayName) ? widget.widgetName : displayName;
            e4.k0_2 labelStyle = ProfileTextStyles.withLocale(ProfileTextStyles.labelStyle);
            long textColor = colors.textColor;
            TextComponent.text(label, androidx.compose.foundation.layout.a_2.j(root, 8), textColor, 0L, 0L, null, null, 0L, 2, false, 1, 0, labelStyle,
                    composer, 48, 3120, 55288);
            // Closes the column node, then the replace group opened before the widget was read.
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
