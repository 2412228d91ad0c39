package app.loader;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.circle.CircleManager;
import app.circle.Member;
import app.circle.Space;

import org.json.JSONObject;

/**
 * Coroutine body started by NudgeReceiver (selector 2): nudges the other members of the circle
 * named in the broadcast, then finishes the broadcast held open with goAsync().
 */
public final class HabitRules extends na.i_2 implements va.e_2 {
    public final Context ctx;
    public final BroadcastReceiver.PendingResult pending;
    public final String circle;
    public final int selector;

    public HabitRules(Context ctx, BroadcastReceiver.PendingResult pending, String circle, kotlin.coroutines.Continuation d, int selector) {
        super(2, d);
        this.ctx = ctx;
        this.pending = pending;
        this.circle = circle;
        this.selector = selector;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation d) {
        return new HabitRules(this.ctx, this.pending, this.circle, d, this.selector);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((HabitRules) c(obj, (kotlin.coroutines.Continuation) obj2)).o(ha.o_2.a);
    }

    @Override
    public final Object o(Object obj) {
        nc.b_2.K(obj);
        try {
            for (Space space : CircleManager.INSTANCE.loadCircles(this.ctx)) {
                if (!space.id.equals(this.circle)) {
                    continue;
                }
                for (Object other : space.others()) {
                    JSONObject payload = new JSONObject().put("circleId", space.id).put("to", ((Member) other).uid);
                    CircleManager.INSTANCE.postCircleRequest(this.ctx, "nudge", payload);
                }
            }
        } catch (Exception e) {
            // A failed nudge is dropped; the broadcast has no one to report to.
        } finally {
            this.pending.finish();
        }
        return ha.o_2.a;
    }
}
