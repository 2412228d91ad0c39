/*
 * Packs five unrelated one-argument actions into one class: the constructor's first argument picks
 * which body invoke runs, and the second is the long that body uses. Kinds 0 and 1 rank and key
 * MateStatus values against the long as a time threshold, and kinds 2 and 3 act on UI objects. Any
 * other kind deletes the outbox row whose seq equals the long. Any exception, checked or not, is
 * rethrown unchanged through sneakyThrow.
 */
package app.core;

import app.ui.m2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** One-argument lambdas sharing a class: {@code kind} picks the body, {@code threshold} is the captured long. */
public final class OutboxAction implements va.c_2 {
    public final long threshold;
    public final int kind;

    public OutboxAction(int i, long j) {
        this.kind = i;
        this.threshold = j;
    }

    @Override
    public Object k(Object p0) {
        // k is the interface entry point and forwards to invoke.
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            if (i == 0) {
                Intrinsics.checkNotNullParameter((MateStatus) obj, "it");
                MateStatus mate = (MateStatus) obj;
                // 0 while focusing in a window that is still open or has no end; else 1 online, 2 online but away, 3 offline.
                return Integer.valueOf(mate.focus == 1 && (mate.end > this.threshold || mate.end == 0) ? 0 : mate.online && !mate.away ? 1 : mate.online ? 2 : 3);
            } else if (i == 1) {
                Intrinsics.checkNotNullParameter((MateStatus) obj, "it");
                MateStatus mate = (MateStatus) obj;
                // Sort key: a mate whose end is after the threshold keys by that end, and any
                // other mate gets Long.MAX_VALUE so it sorts last. For example, with threshold
                // 1000, end 1500 gives 1500, while end 900 or 0 gives Long.MAX_VALUE.
                return Long.valueOf(mate.end > this.threshold ? mate.end : Long.MAX_VALUE);
            } else if (i == 2) {
                y2.c_2 manager = (y2.c_2) obj;
                // Takes the upper 32 bits of the long from manager.J.c(), reads them as a float's
                // bit pattern and halves the result.
                float result = Float.intBitsToFloat((int) (manager.J.c() >> 32)) / 2.0f;
                b3.g_2 mesh = gc.d_2.r(manager, result);
                return manager.a(new m2_2(result, mesh, new b3.m_2(5, this.threshold), 2));
            } else if (i == 3) {
                ((b4.k_2) obj).e(c2.m0_2.c, new c2.l0(r1.c0_2.Cursor, this.threshold, c2.k0_2.Middle, true));
                return Unit.INSTANCE;
            } else {
                s7.a_2 connection = (s7.a_2) obj;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Every kind outside 0 to 3 lands here. The statement binds the long to its single
                // parameter, runs, and is closed in finally even if execution throws.
                String sql = "DELETE FROM outbox WHERE seq = ?";
                s7.c_2 statement = connection.c0(sql);
                try {
                    statement.e(1, this.threshold);
                    statement.S();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * The cast to a generic Throwable type lets checked exceptions leave invoke without being
     * declared; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
