package app.screens;

/**
 * Stand-in for Compose foundation's EditProcessor: keeps the value an input session edits. Made
 * with a node, its animation state, a job and a scroll scope it is instead the per-frame step of
 * a bring-into-view animation (k): scrolls the scope by the frame's delta and cancels the job when
 * the scroll does not take all of it.
 */
public final class d0_2 implements va.c_2 {
    public j4.u_2 a = new j4.u_2("", 0L);
    private gb.c1_2 job;
    private app.ui.w1_2 scope;

    public d0_2() {
    }

    public d0_2(app.ui.i_2 node, app.ui.o2_2 state, gb.c1_2 job, app.ui.w1_2 scope) {
        this.job = job;
        this.scope = scope;
    }

    @Override
    public Object k(Object delta) {
        float value = (Float) delta;
        app.ui.y1_2 logic = scope.a;
        float consumed = -logic.g(logic.c(logic.k, logic.h(-value), 1));
        if (Math.abs(consumed) < Math.abs(value)) {
            job.f(new java.util.concurrent.CancellationException("Scroll animation cancelled because scroll was not consumed"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
