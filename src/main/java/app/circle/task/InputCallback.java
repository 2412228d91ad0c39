/*
 * Holds up to five captured values and runs one of four one-argument callbacks chosen by kind.
 * Kind 0 fills a text input session with the current value, options, editable and command
 * callback, plus data from the adapter's node. Kind 1 applies a pending scroll event and records
 * the amount consumed and whether it differed from the requested delta. Kind 2 draws the text
 * cursor as a vertical line. Any other kind either turns a calendar setting off or requests
 * calendar read permission, depending on the Boolean argument.
 */
package app.circle.task;

import app.circle.task.o_2;
import app.circle.task.t_2;
import app.circle.task.x_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;

import b3.f0_2;
import b3.k0_2;

import app.screens.d0_2;

import app.ui.s0_2;
import app.ui.t0_2;
import app.ui.y0_2;
import app.ui.y1_2;

import i2.a1_2;

import app.ui3.HomeViewModel;
import app.ui3.FocusActions;
import app.ui3.PermissionResultCallback;

import r1.h1_2;
import r1.o0_2;
import app.loader.v0_2;

import t3.j0_2;

import u3.h2_2;
import u3.j1_2;

public final class InputCallback implements va.c_2 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object fifth;

    /**
     * Maps value to first, cursor to second and offsetMapping to third, matching how the kind 2
     * branch reads them back.
     */
    public InputCallback(o_2 cursor, j4.o_2 offsetMapping, j4.u_2 value, o0_2 state, k0_2 brush) {
        kind = 2;
        second = cursor;
        third = offsetMapping;
        first = value;
        fourth = state;
        fifth = brush;
    }

    /**
     * Values are stored by position; each branch of k casts them to the types it expects, so their
     * order must suit the chosen kind.
     */
    public InputCallback(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object k(Object argument) {
        int kind = this.kind;
        h2_2 noController = null;
        boolean handled = true;
        kotlin.Unit unit = ha.o_2.a;
        Object fifthArg = fifth;
        Object fourthArg = fourth;
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                {
                    j4.u_2 value = (j4.u_2) firstArg;
                    PlatformTextInputAdapter adapter = (PlatformTextInputAdapter) secondArg;
                    j4.k_2 options = (j4.k_2) thirdArg;
                    d0_2 editable = (d0_2) fourthArg;
                    va.c_2 onCommand = (va.c_2) fifthArg;
                    x_2 session = (x_2) argument;
                    t_2 node = adapter.textInputNode;
                    session.h = value;
                    session.i = options;
                    session.c = editable;
                    session.d = onCommand;
                    // Without an attached node, session fields e, f and g are all left null.
                    session.e = node != null ? node.Y : null;
                    session.f = node != null ? node.Z : null;
                    session.g = node != null ? (h2_2) t3.f_2.i(node, j1_2.s) : noController;
                    return unit;
                }
            case 1:
                {
                    y0_2 scroller = (y0_2) firstArg;
                    wa.u_2 latest = (wa.u_2) secondArg;
                    wa.r_2 consumed = (wa.r_2) thirdArg;
                    y1_2 scrollLogic = (y1_2) fourthArg;
                    wa.q_2 changed = (wa.q_2) fifthArg;
                    float delta = (Float) argument;
                    // Takes the next pending scroll event, if any; when none is waiting nothing
                    // changes and false is returned.
                    t0_2 pending = y0_2.f((ib.e_2) scroller.f);
                    if (pending != null) {
                        scroller.g(pending);
                        // Folds the pending event into the accumulated one held in latest.J.
                        t0_2 merged = ((t0_2) latest.J).a(pending);
                        latest.J = merged;
                        // consumed.J receives what the scroll logic applied for the merged offset;
                        // changed.J is true when s0_2.a does not accept that amount minus the
                        // requested delta.
                        changed.J = !s0_2.a((consumed.J = scrollLogic.g(scrollLogic.e(merged.a))) - delta);
                    }
                    return pending == null ? false : handled;
                }
            case 2:
                {
                    o_2 cursor = (o_2) secondArg;
                    j4.o_2 offsetMapping = (j4.o_2) thirdArg;
                    j4.u_2 value = (j4.u_2) firstArg;
                    o0_2 state = (o0_2) fourthArg;
                    k0_2 brush = (k0_2) fifthArg;
                    j0_2 drawScope = (j0_2) argument;
                    drawScope.a();
                    d3.b_2 canvasScope = drawScope.J;
                    float alpha = cursor.c.g();
                    // An alpha of exactly zero skips drawing entirely.
                    if (alpha != 0.0F) {
                        long selection = value.b;
                        int rangeConstant = e4.j0_2.c;
                        // The high 32 bits of value.b are mapped through offsetMapping to find the
                        // cursor rectangle in the laid-out text.
                        int transformed = offsetMapping.b((int) (selection >> 32));
                        h1_2 layout = state.d();
                        a3.c_2 cursorRect;
                        if (layout != null) {
                            cursorRect = layout.a.c(transformed);
                        } else {
                            // Without a layout the rectangle is all zeros, so the line hugs the
                            // left edge with zero height.
                            cursorRect = new a3.c_2(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // Stroke width is the floor of the converted width, but never below one
                        // pixel.
                        float width = (float) Math.floor(drawScope.B(v0_2.a));
                        if (width < 1.0F) {
                            width = 1.0F;
                        }
                        float left = cursorRect.a;
                        // Starts as the smallest allowed x and ends up as the clamped cursor x.
                        float cursorX = width / 2;
                        float candidate = left + cursorX;
                        // Example: width 2 gives a half-width of 1; a left of 99.6 on a 100-wide
                        // canvas gives candidate 100.6, clamped to 99, while a left of -3 gives
                        // -2, below 1, so cursorX stays 1.
                        float maxX = Float.intBitsToFloat((int) (canvasScope.c() >> 32)) - cursorX;
                        if (candidate > maxX) {
                            candidate = maxX;
                        }
                        if (!(candidate < cursorX)) {
                            cursorX = candidate;
                        }
                        float centerX;
                        // Odd widths center on a half pixel and even widths on a whole pixel, so
                        // the stroke spans whole pixels; at x 10.7, width 3 gives 10.5 and width 2
                        // gives 11.
                        if ((int) width % 2 == 1) {
                            centerX = (float) Math.floor(cursorX) + 0.5F;
                        } else {
                            centerX = (float) Math.rint(cursorX);
                        }
                        float top = cursorRect.b;
                        // Each endpoint packs x in the high 32 bits and y in the low 32 bits, the
                        // same layout the canvas size is read with above.
                        long start = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursorRect.d;
                        long end = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        b3.q_2 canvas = canvasScope.J.c;
                        b0.a_2 paint = canvasScope.M;
                        // The paint is created once and cached on the canvas scope, so each draw
                        // only resets the properties that differ from what the cursor needs.
                        if (paint == null) {
                            paint = f0_2.g();
                            paint.n(1);
                            canvasScope.M = paint;
                        }
                        Paint nativePaint = (Paint) paint.b;
                        // brush.i applies the brush with the cursor alpha and canvas size before
                        // the remaining properties are forced to fixed values.
                        brush.i(alpha, canvasScope.c(), paint);
                        if (!wa.j.a((b3.m_2) paint.d, null)) {
                            paint.g(null);
                        }
                        if (paint.a != 3) {
                            paint.e(3);
                        }
                        if (nativePaint.getStrokeWidth() != width) {
                            paint.m(width);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0F) {
                            nativePaint.setStrokeMiter(4.0F);
                        }
                        if (paint.b() != 0) {
                            paint.k(0);
                        }
                        if (paint.c() != 0) {
                            paint.l(0);
                        }
                        if (!wa.j.a((b3.j) paint.e, null)) {
                            paint.i(null);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paint.h(1);
                        }
                        canvas.t(start, end, paint);
                    }
                    return unit;
                }
            default:
                {
                    Context context = (Context) firstArg;
                    va.a_2 onDone = (va.a_2) secondArg;
                    FocusActions actions = (FocusActions) thirdArg;
                    a1_2 enabled = (a1_2) fourthArg;
                    HomeViewModel host = (HomeViewModel) fifthArg;
                    // A false argument stores "0" under dev.cal in the ws preferences, clears the
                    // enabled state and calls onDone.
                    if (!(Boolean) argument) {
                        wa.j.e(context, "ctx");
                        SharedPreferences sharedPreferences = context.getApplicationContext()
                                .getSharedPreferences("ws", 0);
                        wa.j.d(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("dev.cal", "0");
                        // apply writes in the background, so the state change below does not wait
                        // for storage.
                        editor.apply();
                        enabled.setValue(Boolean.FALSE);
                        onDone.a();
                    } else {
                        // A true argument requests READ_CALENDAR; PermissionResultCallback
                        // receives the result together with context, onDone, host and enabled.
                        actions.fetchItems(new String[]{"android.permission.READ_CALENDAR"},
                                new PermissionResultCallback(context, onDone, host, enabled, 0));
                    }
                    return unit;
                }
        }
    }
}
