/*
 * Packages a small action as a Runnable whose behavior is chosen by kind, with target as the
 * receiver and value as the argument. Kinds 0 and 1 pass value to a consumer. Kind 2 walks a set
 * of camera sessions and, when value is 5, closes each open session's deferrable surfaces under
 * that session's lock. Any other kind treats target as a Context and value as a token, and runs
 * the task only while the token still equals TokenTask.currentToken. The Context constructor fixes
 * kind at 3, which lands in that default branch.
 */
package app.circle.task;

import android.content.Context;

import f0.l0;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.function.IntConsumer;

import schedule.TokenTask;

import w.w0_2;

public final class CleanupRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * Argument order is value, kind, target; target must have the type the chosen kind casts it
     * to, or run throws ClassCastException.
     */
    public CleanupRunnable(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public CleanupRunnable(Context context, int value) {
        kind = 3;
        this.value = value;
        target = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((IntConsumer) target).accept(value);
                return;
            case 1:
                ((f0.j) target).a(value);
                return;
            case 2:
                {
                    AbstractCollection collection = (LinkedHashSet) target;
                    int error = value;
                    for (w0_2 session : (AbstractCollection<w0_2>) collection) {
                        // Only error code 5 closes surfaces; for any other value each session is
                        // visited without effect.
                        if (error == 5) {
                            Object lock;
                            lock = session.p;
                            // Holding the session's lock keeps the open check and the surface list
                            // stable while the surfaces are closed one by one.
                            synchronized (lock) {
                                if (session.m() && session.q != null) {
                                    session.l("Close DeferrableSurfaces for CameraDevice error.");
                                    ArrayList surfaces = session.q;
                                    int size = surfaces.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object surface = surfaces.get(index);
                                        index++;
                                        ((l0) surface).a();
                                    }
                                }
                                // Sessions handled under error 5 skip the trailing getClass call
                                // below.
                                continue;
                            }
                        }
                        // getClass here only forces a null check on the session.
                        session.getClass();
                    }
                    return;
                }
            default:
                {
                    int token = value;
                    Context context = (Context) target;
                    // Runs only if no newer request has replaced this one.
                    if (token == TokenTask.currentToken) {
                        wa.j.b(context);
                        TokenTask.execute(context);
                    }
                    return;
                }
        }
    }
}
