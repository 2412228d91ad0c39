/*
 * Runs one of several unrelated callbacks, chosen by the integer id fixed at construction, against
 * a stored target object and the argument passed to k. Each branch casts target and argument to
 * the types it expects, does its work (such as enqueueing an update, clamping a scroll offset,
 * reading JSON, or drawing a preview onto a canvas) and mostly returns ha.o_2.a. Id 13 wraps
 * another dispatcher and forwards node data to it. Any id without its own branch falls into the
 * final branch.
 */
package app.core;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.circle.CircleListItemLambda;
import app.circle.ListItemAccessor;
import app.ui3.HomeViewModel;
import app.ui3.WsColors;
import app.update.Release;
import app.update.UpdateManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import net.galverex.app.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionDispatcher implements va.c_2 {
    /**
     * Picks the branch in k: 0 through 14 each have their own branch, and every other value takes
     * the final one.
     */
    public final int id;
    /**
     * Its runtime type must match what the branch for id casts it to, or k throws
     * ClassCastException.
     */
    public final Object target;

    public ActionDispatcher(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    /**
     * Always gives id 13 with parent as target, so k forwards matching node data to parent.k; the
     * second argument is not stored.
     */
    public ActionDispatcher(ActionDispatcher parent, j6.j1_2 later) {
        this.id = 13;
        this.target = parent;
    }

    @Override
    public final Object k(Object p0) {
        Object valueOf;
        int i = this.id;
        if (i == 0) {
            MainActivity activity = (MainActivity) this.target;
            Release release = (Release) p0;
            int state = MainActivity.initialState;
            wa.j.e(release, "r");
            // Passes false as the third argument; the release was null-checked just before.
            UpdateManager.INSTANCE.enqueueUpdate(activity, release, false);
            valueOf = ha.o_2.a;
        } else if (i == 1) {
            c2.o_2 handleState = (c2.o_2) this.target;
            b4.k_2 semantics = (b4.k_2) p0;
            b4.w_2 key = c2.m0_2.c;
            r1.c0_2 handle = r1.c0_2.Cursor;
            long position = handleState.a();
            c2.k0_2 anchor = c2.k0_2.Middle;
            semantics.e(key, new c2.l0(handle, position, anchor, true));
            valueOf = ha.o_2.a;
        } else if (i == 2) {
            r1.f1_2 scroller = (r1.f1_2) this.target;
            float delta = (Float) p0;
            i2.e1_2 offset = scroller.a;
            // Example: offset 90, maximum 100, delta 25 gives next 115, so delta becomes 10, the
            // offset ends at 100 and 10 is returned; a negative overshoot likewise returns minus
            // the current offset.
            float next = offset.g() + delta;
            i2.e1_2 maximum = scroller.b;
            // Clamp the consumed delta so the offset stays within [0, maximum]
            if (next > maximum.g()) {
                delta = maximum.g() - offset.g();
            } else if (next < 0.0f) {
                delta = -offset.g();
            }
            offset.h(offset.g() + delta);
            // Returns the delta actually applied, which may be smaller in size than the one
            // requested.
            valueOf = delta;
        } else if (i == 3) {
            r2.g_2 g_2Var = ((r2.e_2) this.target).L;
            // With no L set the answer defaults to true; otherwise L.c decides.
            valueOf = g_2Var != null ? Boolean.valueOf(g_2Var.c(p0)) : true;
        } else if (i == 4) {
            s2.w_2 observer = (s2.w_2) this.target;
            // Holds observer.g while reading and changing scopeMap so its fields stay consistent
            // for the duration of the update.
            synchronized (observer.g) {
                s2.v_2 scopeMap = observer.i;
                wa.j.b(scopeMap);
                Object scope = scopeMap.b;
                wa.j.b(scope);
                int token = scopeMap.d;
                x0.z_2 reads = scopeMap.c;
                // Creates the reads collection lazily and stores it both in scopeMap.c and under
                // scope in scopeMap.f, so later calls reuse the same instance.
                if (reads == null) {
                    reads = new x0.z_2();
                    scopeMap.c = reads;
                    scopeMap.f.m(scope, reads);
                }
                scopeMap.c(p0, token, scope, reads);
            }
            valueOf = ha.o_2.a;
        } else if (i == 5) {
            s8.d_2 cache = (s8.d_2) this.target;
            IOException error = (IOException) p0;
            // Any IOException sets T; the exception itself is not inspected.
            cache.T = true;
            valueOf = ha.o_2.a;
        } else if (i == 6) {
            JSONObject object = (JSONObject) this.target;
            String k = (String) p0;
            wa.j.e(k, "k");
            // A missing key or a non-array value yields ia.t_2.J instead of a list.
            JSONArray optJSONArray = object.optJSONArray(k);
            if (optJSONArray != null) {
                kotlin.ranges.IntRange range = gc.l_2.M(0, optJSONArray.length());
                // The list is presized from the range, and each index the range yields is read
                // with opt, so elements are copied without throwing.
                ArrayList list = new ArrayList<>(ia.n_2.Y(range));
                Iterator it = range.iterator();
                while (((kotlin.collections.IntIterator) it).hasNext()) {
                    list.add(optJSONArray.opt(((kotlin.collections.IntIterator) it).nextInt()));
                }
                valueOf = list;
            } else {
                valueOf = ia.t_2.J;
            }
        } else if (i == 7) {
            JSONArray jSONArray = (JSONArray) this.target;
            int index = (Integer) p0;
            wa.j.b(jSONArray);
            // optString does not throw for a missing index, so k always returns a string here.
            String optString = jSONArray.optString(index);
            wa.j.d(optString, "optString(...)");
            valueOf = optString;
        } else if (i == 8) {
            HomeViewModel viewModel = (HomeViewModel) this.target;
            TimerState k2 = (TimerState) p0;
            wa.j.e(k2, "it");
            kotlinx.coroutines.flow.MutableStateFlow mutableFlow = viewModel.timerState;
            mutableFlow.getClass();
            mutableFlow.setValue(k2);
            valueOf = ha.o_2.a;
        } else if (i == 9) {
            WsColors wsColors = (WsColors) this.target;
            d3.d_2 scope = (d3.d_2) p0;
            wa.j.e(scope, "$this$Canvas");
            // The high and low 32 bits of scope.c() hold two floats, read here as width and
            // height; later packs rebuild longs with the same layout.
            float width = Float.intBitsToFloat((int) (scope.c() >> 32));
            float height = Float.intBitsToFloat((int) (scope.c() & 4294967295L));
            long j = wsColors.surface;
            long pack = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
            float corner = 18;
            float cornerPx = scope.B(corner);
            long pack2 = ((long) Float.floatToRawIntBits(cornerPx) << 32) | (Float.floatToRawIntBits(cornerPx) & 4294967295L);
            d3.d_2.V(scope, j, 0L, pack, pack2, null, 240);
            long j2 = wsColors.outline;
            long pack3 = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
            float cornerPx2 = scope.B(corner);
            long pack4 = ((long) Float.floatToRawIntBits(cornerPx2) << 32) | (Float.floatToRawIntBits(cornerPx2) & 4294967295L);
            float strokeWidth = scope.B((float) 1.5);
            d3.d_2.V(scope, j2, 0L, pack3, pack4, new d3.g_2(strokeWidth, 0.0f, 0, 0, null, 30), 224);
            float width2 = scope.B(10);
            // Splits the padded width into four equal columns. Example: width 200 and width2 20
            // give inner 40.
            float inner = (width - width2 * 2) / 4;
            // Two rows of four tiles
            for (int row = 0; row < 2; row++) {
                for (int i2 = 0; i2 < 4; i2++) {
                    long brand = b3.s_2.b(0.5f, wsColors.tile);
                    // Each tile is inset 0.18 of a column on its left and top and is 0.64 wide, so
                    // 0.18 + 0.64 + 0.18 fills the column; with inner 40 that is 7.2, 25.6 and
                    // 7.2.
                    float inset = 0.18f * inner;
                    float sx = i2 * inner + width2 + inset;
                    // Rows start below a top offset of scope.B(14) plus width2 and are spaced one
                    // column height apart.
                    float sy = row * inner + (scope.B(14) + width2) + inset;
                    long packedOrigin = ((long) Float.floatToRawIntBits(sx) << 32) | (Float.floatToRawIntBits(sy) & 4294967295L);
                    float cell = 0.64f * inner;
                    long a = ((long) Float.floatToRawIntBits(cell) << 32) | (Float.floatToRawIntBits(cell) & 4294967295L);
                    float cellRadius = 0.2f * inner;
                    d3.d_2.V(scope, brand, packedOrigin, a, ((long) Float.floatToRawIntBits(cellRadius) << 32) | (Float.floatToRawIntBits(cellRadius) & 4294967295L), null, 240);
                }
            }
            // Bottom edge of the second row; fy adds scope.B(6) more so the boxes sit below the
            // grid.
            float rowsBottom = 2 * inner + (scope.B(14) + width2);
            float fy = scope.B(6) + rowsBottom;
            long j3 = wsColors.accent;
            // The solid box starts at 0.1 column and the dashed box at 2.1 columns, each 1.8
            // columns wide, leaving a 0.2 column gap between them.
            long pack5 = ((long) Float.floatToRawIntBits(0.1f * inner + width2) << 32) | (Float.floatToRawIntBits(fy) & 4294967295L);
            float box = 1.8f * inner;
            long a2 = ((long) Float.floatToRawIntBits(box) << 32) | (Float.floatToRawIntBits(box) & 4294967295L);
            float boxRadius = 0.3f * inner;
            d3.d_2.V(scope, j3, pack5, a2, ((long) Float.floatToRawIntBits(boxRadius) << 32) | (Float.floatToRawIntBits(boxRadius) & 4294967295L), null, 240);
            long j4 = wsColors.dashedOutline;
            long pack6 = ((long) Float.floatToRawIntBits(2.1f * inner + width2) << 32) | (Float.floatToRawIntBits(fy) & 4294967295L);
            long a3 = ((long) Float.floatToRawIntBits(box) << 32) | (Float.floatToRawIntBits(box) & 4294967295L);
            long radius3 = ((long) Float.floatToRawIntBits(boxRadius) << 32) | (Float.floatToRawIntBits(boxRadius) & 4294967295L);
            float dashWidth = scope.B((float) 1.2);
            // The outline is drawn with dashes 8 long and gaps 6 long.
            d3.d_2.V(scope, j4, pack6, a3, radius3, new d3.g_2(dashWidth, 0.0f, 0, 0, new b3.j(new DashPathEffect(new float[]{8.0f, 6.0f}, 0.0f)), 14), 224);
            // Circle of radius 0.35 column centred at x 3 columns plus width2 and 0.9 column below
            // fy, colored from dot through b3.s_2.b with 0.35.
            d3.d_2.M(scope, b3.s_2.b(0.35f, wsColors.dot), inner * 0.35f, ((long) Float.floatToRawIntBits(3.0f * inner + width2) << 32) | (Float.floatToRawIntBits(inner * 0.9f + fy) & 4294967295L), 120);
            valueOf = ha.o_2.a;
        } else if (i == 10) {
            Drawable drawable = (Drawable) this.target;
            d3.d_2 ctx = (d3.d_2) p0;
            b3.q_2 imageCanvas = ctx.F().o();
            // Bounds are the scope size truncated to whole pixels, so the drawable fills the
            // canvas before it draws.
            drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (ctx.c() >> 32)), (int) Float.intBitsToFloat((int) (ctx.c() & 4294967295L)));
            drawable.draw(b3.b_2.a(imageCanvas));
            valueOf = ha.o_2.a;
        } else if (i == 11) {
            x1.b_2 node = (x1.b_2) this.target;
            t1.a_2 menu = (t1.a_2) p0;
            node.Z.j(menu, t3.f_2.i(node, AndroidCompositionLocals_androidKt.b));
            valueOf = ha.o_2.a;
        } else if (i == 12) {
            t1.a_2 menu = (t1.a_2) this.target;
            ((va.c_2) p0).k(menu);
            valueOf = ha.o_2.a;
        } else if (i == 13) {
            ActionDispatcher parent = (ActionDispatcher) this.target;
            t3.a2_2 node = (t3.a2_2) p0;
            // Only x1.a_2 nodes are accepted; their X is sent to the parent and TRUE is returned,
            // while any other node type throws.
            if (node instanceof x1.a_2) {
                parent.k(((x1.a_2) node).X);
                valueOf = Boolean.TRUE;
            } else {
                throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
            }
        } else if (i == 14) {
            s2.q_2 source = (s2.q_2) this.target;
            k1.i_2 lazyRow = (k1.i_2) p0;
            wa.j.e(lazyRow, "$this$LazyRow");
            source.getClass();
            m2.c_2 r = s2.r_2.e(source).c;
            // The item count from r and the same r are given to the accessor and item lambda, so
            // lazyRow.p gets a count that matches its item source.
            int a4 = ((ia.a_2) r).a();
            ListItemAccessor listItemAccessor = new ListItemAccessor(8, r);
            CircleListItemLambda circleListItemLambda = new CircleListItemLambda(r, source, 4);
            lazyRow.p(a4, null, listItemAccessor, new q2.d_2(802480018, circleListItemLambda, true));
            valueOf = ha.o_2.a;
        } else {
            y1.c_2 c_2 = (y1.c_2) this.target;
            i2.i0_2 i0_2 = (i2.i0_2) p0;
            // Returns a new d.d_2 built from the target directly, skipping the shared return at
            // the end.
            return new d.d_2(10, c_2);
        }
        return valueOf;
    }
}
