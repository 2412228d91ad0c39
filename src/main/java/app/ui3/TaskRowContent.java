/*
 * Serves two list-item callbacks from one class, chosen by which constructor ran. Variant 0 draws
 * a task row from a TaskRow. The row has a toggle box with a check mark when done, a title, a meta
 * line joining source, overdue and sync labels, and a priority dot for p1 or p2. Variant 1 hands
 * each WidgetRow to DashboardKt.ItemCard with two cached callbacks. The three Object fields hold
 * different types per variant and are cast back in m, so the list handed in must hold the item
 * type the variant expects.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.TaskClickAction;
import app.core.Util;
import app.proxy.AppUtils;
import app.sync.TaskRow;
import app.sync.WidgetRow;

import e2.w4_2;

import java.util.ArrayList;
import java.util.List;

public final class TaskRowContent implements va.g_2 {
    /**
     * 0 from the first constructor and 1 from the second. m switches on it, and every value other
     * than 0 takes the widget path.
     */
    public final int variant;
    public final List items;
    public final HomeViewModel $vm;
    public final i2.a1_2 $selectedTaskId;
    /**
     * Shared slots. In variant 0 they hold WsColors, the j3.a_2 style and the today string. In
     * variant 1 they hold FocusActions, a numeric state holder and a second state. A cast in m
     * that does not match the constructor used throws ClassCastException.
     */
    public final Object $colors;
    public final Object $style;
    public final Object $today;

    public TaskRowContent(List items, HomeViewModel vm, i2.a1_2 selectedTaskId, WsColors colors, j3.a_2 style,
            String today) {
        this.variant = 0;
        this.items = items;
        this.$vm = vm;
        this.$selectedTaskId = selectedTaskId;
        this.$colors = colors;
        this.$style = style;
        this.$today = today;
    }

    /**
     * The focus actions go into $colors, the time state into $style and extraState into $today. m
     * reads them back from those slots.
     */
    public TaskRowContent(List items, HomeViewModel vm, FocusActions focusActions, i2.s2_2 timeState,
            i2.a1_2 selectedTaskId, i2.a1_2 extraState) {
        this.variant = 1;
        this.items = items;
        this.$vm = vm;
        this.$colors = focusActions;
        this.$style = timeState;
        this.$selectedTaskId = selectedTaskId;
        this.$today = extraState;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                {
                    k1.c_2 itemScope = (k1.c_2) obj;
                    int index = ((Number) obj2).intValue();
                    i2.s_2 composer = (i2.s_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    String today = (String) this.$today;
                    j3.a_2 style = (j3.a_2) this.$style;
                    WsColors colors = (WsColors) this.$colors;
                    int dirty;
                    // When bits 6 of changed are unset, dirty adds 4 if f(itemScope) is true and 2
                    // if not. When bits 0x30 are unset, it adds 32 or 16 from d(index). For
                    // example, changed 0 with f true and d false gives 4|16 = 20. Then 20 & 0x93 =
                    // 16, which is not 146, so N gets true.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
                        // index must be a valid position in items, or get throws
                        // IndexOutOfBoundsException.
                        TaskRow task = (TaskRow) this.items.get(index);
                        composer.V(-656646470);
                        u2.o_2 base = u2.o_2.a;
                        u2.r_2 fillWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0F);
                        boolean taskChanged = composer.f(task);
                        Object selectAction = composer.K();
                        i2.v0_2 empty = i2.m_2.a;
                        // The select action is keyed on the task alone. The selectedTaskId it
                        // captures is not part of the change check.
                        if (taskChanged || selectAction == empty) {
                            i2.a1_2 selectedTaskId = this.$selectedTaskId;
                            selectAction = new TaskClickAction(3, task, selectedTaskId);
                            composer.g0(selectAction);
                        }
                        va.a_2 onSelect = (va.a_2) selectAction;
                        HomeViewModel vm = this.$vm;
                        // The open action is rebuilt when the view model or the task changes. Both
                        // actions go to the row's clickable modifier with vertical padding 10.
                        boolean openChanged = composer.h(vm) | composer.f(task);
                        Object openAction = composer.K();
                        if (openChanged || openAction == empty) {
                            openAction = new TaskClickAction(4, vm, task);
                            composer.g0(openAction);
                        }
                        u2.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.e(
                                fillWidth, null, onSelect, (va.a_2) openAction, 239), 0.0F, 10, 1);
                        u2.i_2 verticalAlignment = u2.c_2.T;
                        i1.s0_2 rowPolicy = i1.q0_2.a(i1.i_2.a, verticalAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.T);
                        i2.o1_2 rowLocals = composer.l();
                        u2.r_2 rowMaterialized = u2.a_2.c(composer, rowModifier);
                        t3.j.I.getClass();
                        t3.a0_2 nodeFactory = t3.i_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        t3.h_2 setPolicy = t3.i_2.e;
                        i2.b_2.w(composer, rowPolicy, setPolicy);
                        t3.h_2 setLocals = t3.i_2.d;
                        i2.b_2.w(composer, rowLocals, setLocals);
                        t3.h_2 setKey = t3.i_2.f;
                        if (composer.S || !wa.j.a(composer.K(), rowKey)) {
                            Util.setupComposition(rowKey, composer, rowKey, setKey);
                        }
                        t3.h_2 setModifier = t3.i_2.c;
                        i2.b_2.w(composer, rowMaterialized, setModifier);
                        // The 22-unit toggle box is clipped to boxShape, and the same shape is
                        // reused for its border and for the priority dot.
                        u2.r_2 boxSize = androidx.compose.foundation.layout.d_2.j(base, 22);
                        q1.d_2 boxShape = q1.e_2.a;
                        u2.r_2 clipped = gc.d_2.o(boxSize, boxShape);
                        boolean done = task.done;
                        String source = task.src;
                        String priority = task.prio;
                        String due = task.due;
                        long boxColor;
                        // A done task fills and borders the box with colors.accent. An open task
                        // uses colors.background for the fill and colors.border for the 1.5-wide
                        // border.
                        if (done) {
                            boxColor = colors.accent;
                        } else {
                            boxColor = colors.background;
                        }
                        b3.e0_2 rectangle = b3.f0_2.a;
                        u2.r_2 filled = androidx.compose.foundation.a_2.a(clipped, boxColor, rectangle);
                        float borderWidth = (float) 1.5;
                        long borderColor;
                        if (done) {
                            borderColor = colors.accent;
                        } else {
                            borderColor = colors.border;
                        }
                        u2.r_2 bordered = AppUtils.withBorder(filled, borderWidth, borderColor, boxShape);
                        // The toggle action captures style, vm and task, and is replaced when any
                        // of the three changes.
                        boolean toggleChanged = composer.h(style) | composer.h(vm) | composer.f(task);
                        Object toggleAction = composer.K();
                        if (toggleChanged || toggleAction == empty) {
                            toggleAction = new TaskRowAction(style, vm, task, 0);
                            composer.g0(toggleAction);
                        }
                        u2.r_2 boxModifier = androidx.compose.foundation.a_2.c(bordered, false, null, null,
                                (va.a_2) toggleAction, 15);
                        r3.n0_2 boxPolicy = i1.n_2.d(u2.c_2.N, false);
                        int boxKey = Long.hashCode(composer.T);
                        i2.o1_2 boxLocals = composer.l();
                        u2.r_2 boxMaterialized = u2.a_2.c(composer, boxModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        i2.b_2.w(composer, boxPolicy, setPolicy);
                        i2.b_2.w(composer, boxLocals, setLocals);
                        if (composer.S || !wa.j.a(composer.K(), boxKey)) {
                            Util.setupComposition(boxKey, composer, boxKey, setKey);
                        }
                        i2.b_2.w(composer, boxMaterialized, setModifier);
                        // Only a done task draws the check path, size 14 in colors.onAccent. Both
                        // branches open a group that the following p(false) closes, and the
                        // p(true) after it closes the box node.
                        if (done) {
                            composer.V(68567748);
                            ComponentsKt.PathIcon("M5 12.5l4.5 4.5L19 7.5", colors.onAccent, 14, null, false, composer,
                                    390, 24);
                        } else {
                            composer.V(2113965456);
                        }
                        composer.p(false);
                        composer.p(true);
                        // Fixed 12-unit gap between the toggle box and the text column.
                        i1.c_2.b(composer, androidx.compose.foundation.layout.d_2.n(base, 12));
                        if (!(1.0F > 0.0)) {
                            j1.a_2.a("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill lets the text column take the width left after the
                        // box and the priority dot.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        i1.u_2 columnPolicy = i1.s_2.a(i1.i_2.c, u2.c_2.V, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        i2.o1_2 columnLocals = composer.l();
                        u2.r_2 columnMaterialized = u2.a_2.c(composer, element);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        i2.b_2.w(composer, columnPolicy, setPolicy);
                        i2.b_2.w(composer, columnLocals, setLocals);
                        if (composer.S || !wa.j.a(composer.K(), columnKey)) {
                            Util.setupComposition(columnKey, composer, columnKey, setKey);
                        }
                        i2.b_2.w(composer, columnMaterialized, setModifier);
                        String title = task.title;
                        e4.k0_2 titleStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.body);
                        long titleColor;
                        if (done) {
                            titleColor = colors.textMuted;
                        } else {
                            titleColor = colors.text;
                        }
                        // Done titles use colors.textMuted and get the decoration p4.l_2.d, while
                        // open titles use colors.text with no decoration.
                        w4_2.b(title, null, titleColor, 0L, 0L, done ? p4.l_2.d : null, null, 0L, 2, false, 2, 0,
                                titleStyle, composer, 0, 3120, 55034);
                        String sourceLabel;
                        // Tasks whose source is "focus" get no source label. Any other source is
                        // looked up as "src." plus the source, so "mail" resolves "src.mail".
                        if (!wa.j.a(source, "focus")) {
                            composer.V(-1310991945);
                            sourceLabel = ComponentsKt.formatString("src." + source, new ha.h_2[0], composer);
                            composer.p(false);
                        } else {
                            composer.V(-1986018373);
                            composer.p(false);
                            sourceLabel = null;
                        }
                        String overdueLabel;
                        // An empty due string is never overdue. Otherwise due and today are
                        // compared as strings, character by character. This matches chronological
                        // order only when both use the same zero-padded, largest-unit-first
                        // layout.
                        if (due.length() > 0 && due.compareTo(today) < 0) {
                            composer.V(-1310989387);
                            overdueLabel = ComponentsKt.formatString("today.overdue", new ha.h_2[0], composer);
                            composer.p(false);
                        } else {
                            composer.V(-1985940997);
                            composer.p(false);
                            overdueLabel = null;
                        }
                        String syncLabel;
                        // The sync-waiting label is added only while task.pending is set.
                        if (task.pending) {
                            composer.V(-1310987820);
                            syncLabel = ComponentsKt.formatString("sync.waiting", new ha.h_2[0], composer);
                            composer.p(false);
                        } else {
                            composer.V(-1985893381);
                            composer.p(false);
                            syncLabel = null;
                        }
                        // Each of the three labels may be null here. The meta line is drawn only
                        // when the collected list is not empty, joined with " · ".
                        ArrayList labels = ia.l_2.b0(new String[]{sourceLabel, overdueLabel, syncLabel});
                        if (!labels.isEmpty()) {
                            composer.V(-1985840463);
                            String meta = ia.m_2.o0(labels, " \u00b7 ", null, null, null, 62);
                            e4.k0_2 metaStyle = ProfileTextStyles.applyStyle(ProfileTextStyles.caption);
                            long metaColor;
                            // Red (colors.danger) only for an overdue task that is not done. A
                            // done task with a past due date still shows the overdue label, but in
                            // colors.textMuted.
                            if (due.length() > 0 && due.compareTo(today) < 0 && !done) {
                                metaColor = colors.danger;
                            } else {
                                metaColor = colors.textMuted;
                            }
                            w4_2.b(meta, null, metaColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, metaStyle, composer, 0,
                                    0, 65530);
                        } else {
                            composer.V(-1998111968);
                        }
                        composer.p(false);
                        composer.p(true);
                        // Only "p1" and "p2" get the 7-unit dot: p1 in colors.danger and p2 in
                        // colors.warning. Any other priority, including an empty one, draws
                        // nothing.
                        if (!wa.j.a(priority, "p1") && !wa.j.a(priority, "p2")) {
                            composer.V(1606996950);
                        } else {
                            composer.V(883525520);
                            i1.n_2.a(androidx.compose.foundation.a_2.a(gc.d_2.o(androidx.compose.foundation.layout.d_2.j(
                                    base, 7), boxShape), wa.j.a(priority, "p1") ? colors.danger : colors.warning,
                                    rectangle), composer, 0);
                        }
                        // These three calls close, in order, the priority group, the row node and
                        // the item group opened before the row was built.
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return ha.o_2.a;
                }
            default:
                {
                    FocusActions focusActions = (FocusActions) this.$colors;
                    l1.i_2 itemScope = (l1.i_2) obj;
                    int index = ((Number) obj2).intValue();
                    i2.s_2 composer = (i2.s_2) obj3;
                    int changed = ((Number) obj4).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
                        WidgetRow widgetRow = (WidgetRow) this.items.get(index);
                        composer.V(1794263219);
                        // The state is read each time an item is drawn, so ItemCard gets its
                        // current value as a long.
                        long longValue = ((Number) ((i2.s2_2) this.$style).getValue()).longValue();
                        // The handler is keyed on focusActions, the row and vm. The selectedTaskId
                        // and extraState it captures do not trigger a rebuild.
                        boolean handlerChanged = composer.h(focusActions) | composer.f(widgetRow) | composer.h(this.$vm);
                        Object handler = composer.K();
                        i2.v0_2 empty = i2.m_2.a;
                        if (handlerChanged || handler == empty) {
                            i2.a1_2 extraState = (i2.a1_2) this.$today;
                            HomeViewModel vm = this.$vm;
                            i2.a1_2 selectedTaskId = this.$selectedTaskId;
                            handler = new ItemActionHandler(focusActions, widgetRow, vm, selectedTaskId, extraState);
                            composer.g0(handler);
                        }
                        va.c_2 onAction = (va.c_2) handler;
                        boolean widgetChanged = composer.f(widgetRow);
                        Object dismissAction = composer.K();
                        if (widgetChanged || dismissAction == empty) {
                            i2.a1_2 extraState = (i2.a1_2) this.$today;
                            i2.a1_2 selectedTaskId = this.$selectedTaskId;
                            // The dismiss action is keyed on the row only, and captures
                            // selectedTaskId and extraState with the row.
                            dismissAction = new TaskRowAction(widgetRow, selectedTaskId, extraState, 2);
                            composer.g0(dismissAction);
                        }
                        va.a_2 onDismiss = (va.a_2) dismissAction;
                        DashboardKt.ItemCard(this.$vm, widgetRow, longValue, onAction, onDismiss, composer, 0);
                        // Closes the item group opened before the row was read.
                        composer.p(false);
                    } else {
                        composer.Q();
                    }
                    return ha.o_2.a;
                }
        }
    }
}
