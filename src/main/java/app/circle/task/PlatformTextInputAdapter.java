/*
 * Bridges a text field's state to the platform input method through the session in
 * inputConnection. A value change either reports a new selection, restarts input, or pushes
 * extracted text and the selection to each live connection; cursor rectangles and layout data are
 * stored in the session and its monitor. Starting input launches a coroutine on the attached
 * node's scope that runs a callback to configure the session, and g cancels that job and updates
 * the shared flow. textInputNode must be set before a session can start, and detachModifier clears
 * it.
 */
package app.circle.task;

import app.circle.task.s_2;
import app.circle.task.t_2;
import app.circle.task.u_2;
import app.circle.task.x_2;
import app.circle.task.y_2;

import android.graphics.Rect;
import android.view.inputmethod.ExtractedText;

import app.screens.d0_2;

import app.codec.h0_2;
import app.codec.j0_2;

import gb.a0_2;
import gb.l1_2;
import gb.s1_2;

import java.lang.ref.WeakReference;

import jb.e0_2;
import jb.f0_2;
import jb.z_2;

import app.pointer.b0_2;

import u3.e2_2;
import u3.j1_2;
import u3.k1_2;

public final class PlatformTextInputAdapter implements j4.p_2 {
    /**
     * Null when detached; launchSession, e and f then do nothing.
     */
    public t_2 textInputNode;
    /**
     * Job of the running session, replaced on each launch and cancelled in g.
     */
    public s1_2 job;
    public x_2 inputConnection;
    public e0_2 channel;

    @Override
    public final void a(j4.u_2 previous, j4.u_2 next) {
        x_2 session = inputConnection;
        if (session != null) {
            // selectionChanged is 0 only when both selection and composition equal the session's
            // stored value.
            boolean sameSelection = j0_2.b(session.h.b, next.b);
            int index = 0;
            int selectionChanged = sameSelection && wa.j.a(session.h.c, next.c) ? 0 : 1;
            // The new value is stored in the session and every still-reachable connection before
            // any input method call, so those calls read it.
            session.h = next;
            int size = session.j_2.size();
            for (int i = 0; i < size; i++) {
                y_2 connection = (y_2) ((WeakReference) session.j_2.get(i)).get();
                if (connection != null) {
                    connection.g = next;
                }
            }
            u_2 monitor = session.m;
            // Clears the monitor's cached layout data under its lock, so no cursor details come
            // from the old value until h supplies fresh data.
            synchronized (monitor.c) {
                monitor.j_2 = null;
                monitor.l = null;
                monitor.k = null;
                monitor.m = null;
                monitor.n = null;
            }
            boolean unchanged = wa.j.a(previous, next);
            int noComposition = -1;
            // With equal values only a selection or composition change is reported, via
            // updateSelection; -1 stands for no composition.
            if (unchanged) {
                if (selectionChanged != 0) {
                    s_2 helper = session.b;
                    int selectionStart = j0_2.f(next.b);
                    int selectionEnd = j0_2.e(next.b);
                    j0_2 composition = session.h.c;
                    int compositionStart = composition != null ? j0_2.f(composition.a) : -1;
                    j0_2 compositionRange = session.h.c;
                    int compositionEnd = compositionRange != null ? j0_2.e(compositionRange.a) : noComposition;
                    helper.a().updateSelection(helper.b, selectionStart, selectionEnd, compositionStart, compositionEnd);
                    return;
                }
            } else {
                // A different a.K, or a changed composition with the same selection, restarts
                // input entirely instead of sending updates.
                if (previous != null && (!wa.j.a(previous.a.K, next.a.K) || j0_2.b(previous.b, next.b) && !wa.j.a(previous.c, next.c))) {
                    s_2 helper = session.b;
                    helper.a().restartInput(helper.b);
                    return;
                }
                int connectionCount = session.j_2.size();
                for (; index < connectionCount; index++) {
                    y_2 connection = (y_2) ((WeakReference) session.j_2.get(index)).get();
                    if (connection != null) {
                        j4.u_2 current = session.h;
                        s_2 helper = session.b;
                        // Only connections with k set receive the value and selection; those with
                        // i set also get extracted text tagged with their token h.
                        if (connection.k) {
                            connection.g = current;
                            if (connection.i) {
                                int token = connection.h;
                                ExtractedText text = db.k_2.e(current);
                                helper.a().updateExtractedText(helper.b, token, text);
                            }
                            j0_2 composition = current.c;
                            long selection = current.b;
                            int compositionStart = composition != null ? j0_2.f(composition.a) : -1;
                            j0_2 compositionRange = current.c;
                            int compositionEnd = compositionRange != null ? j0_2.e(compositionRange.a) : -1;
                            int selectionStart = j0_2.f(selection);
                            int selectionEnd = j0_2.e(selection);
                            helper.a().updateSelection(helper.b, selectionStart, selectionEnd, compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void b(a3.c_2 rect) {
        x_2 session = inputConnection;
        if (session != null) {
            // Each edge of the rectangle is rounded with ya.a_2.F into an Android Rect.
            session.l = new Rect(ya.a_2.F(rect.a), ya.a_2.F(rect.b), ya.a_2.F(rect.c), ya.a_2.F(rect.d));
            // The view is asked to scroll to the rectangle directly only while no connection is
            // open.
            if (session.j_2.isEmpty()) {
                Rect focused = session.l;
                if (focused != null) {
                    session.a.requestRectangleOnScreen(new Rect(focused));
                }
            }
        }
    }

    @Override
    public final void c(j4.u_2 value, j4.k_2 options, d0_2 editable, r1.p_2 onCommand) {
        // The session's callback configures it with these arguments; d launches a session with no
        // callback.
        launchSession(new InputCallback(value, this, options, editable, onCommand, 0));
    }

    @Override
    public final void d() {
        launchSession(null);
    }

    @Override
    public final void e() {
        t_2 node = textInputNode;
        if (node != null) {
            e2_2 controller = (e2_2) t3.f_2.i(node, j1_2.p);
            if (controller != null) {
                ((k1_2) controller).b();
            }
        }
    }

    @Override
    public final void f() {
        t_2 node = textInputNode;
        if (node != null) {
            e2_2 controller = (e2_2) t3.f_2.i(node, j1_2.p);
            if (controller != null) {
                ((k1_2) controller).a();
            }
        }
    }

    @Override
    public final void g() {
        l1_2 current = this.job;
        if (current != null) {
            // Cancels the running session job before clearing the field.
            current.f(null);
        }
        this.job = null;
        z_2 flow = ensureChannel();
        if (flow != null) {
            e0_2 shared = (e0_2) flow;
            synchronized (shared) {
                shared.u(shared.o() + shared.T, shared.S, shared.o() + shared.T, shared.o() + shared.T + shared.U);
            }
            return;
        }
    }

    @Override
    public final void h(j4.u_2 value, j4.o_2 offsetMapping, h0_2 layoutResult, b0_2 coordinates, a3.c_2 cursorRect, a3.c_2 innerBounds) {
        x_2 session = inputConnection;
        if (session != null) {
            u_2 monitor = session.m;
            synchronized (monitor.c) {
                monitor.j_2 = value;
                monitor.l = offsetMapping;
                monitor.k = layoutResult;
                monitor.m = cursorRect;
                monitor.n = innerBounds;
                // Cursor data is pushed at once only when the monitor has e or d set; otherwise it
                // is just stored.
                if (monitor.e || monitor.d) {
                    monitor.a();
                }
            }
            return;
        }
    }

    public final z_2 ensureChannel() {
        e0_2 existing = this.channel;
        if (existing != null) {
            return existing;
        }
        // Without z1.b_2.a no channel is created, and g then skips the flow update.
        if (!z1.b_2.a) {
            return null;
        }
        // Created once, with arguments 1 and 0 and DROP_LATEST overflow, so new items are dropped
        // when its buffer is full.
        return this.channel = f0_2.a(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST);
    }

    public final void launchSession(InputCallback callback) {
        u2.q_2 node = textInputNode;
        if (node == null) {
            return;
        }
        s1_2 launched = null;
        a1.g_2 block = new a1.g_2(callback, this, node, null, 2);
        // Only start the session while the node is attached.
        if (node.W) {
            kotlinx.coroutines.CoroutineScope scope = node.A0();
            a2.c_2 starter = new a2.c_2(node, block, null, 2);
            // UNDISPATCHED runs the block on the current thread up to its first suspension; job
            // becomes null when the node is detached.
            launched = a0_2.v(scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, starter, 1);
        }
        job = launched;
    }

    /**
     * A mismatched node is reported through h1.b_2.c, and the field is cleared in either case.
     */
    public final void detachModifier(t_2 node) {
        if (textInputNode != node) {
            h1.b_2.c("Expected textInputModifierNode to be " + node + " but was " + textInputNode);
        }
        textInputNode = null;
    }
}
