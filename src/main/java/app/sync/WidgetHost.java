/*
 * Shared class whose constructors set kind, which picks the toString text; the context, session
 * and camera constructors set kind to 3, 9 and 7. It also creates the app's single AppDb with
 * double-checked locking and queues immediate widget renders. All overridden interface methods
 * except f either do nothing or return a constant.
 */
package app.sync;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.media.CamcorderProfile;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import java.util.Map;

import net.galverex.app.data.AppDb;
import net.galverex.app.widget.RenderWorker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetHost implements kotlin.coroutines.CoroutineContext.Key, t7.d_2, y8.i_2, z8.e_2 {

    public final int kind;

    public WidgetHost(int kind) {
        this.kind = kind;
    }

    public WidgetHost(Context context, a0.h_2 owner) {
        kind = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new u0.a_2(this));
    }

    public WidgetHost(c4.a_2 session) {
        kind = 9;
    }

    public WidgetHost(w.h_2 manager, x.j characteristics, a8.c_2 handle, h0.h_2 executor, h0.d_2 notifier) {
        kind = 7;
        Integer hardwareLevel = (Integer) characteristics.a(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (hardwareLevel != null) {
            hardwareLevel.intValue();
        }
        new a0.d_2(handle);
        a.a_2.z(new a0.j(16, characteristics));
    }

    /**
     * Returns the shared AppDb and creates it on first use; checking null again inside the lock
     * stops two threads from both building it.
     */
    public AppDb getDatabase(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        AppDb db = AppDb.instance;
        if (db == null) {
            synchronized (this) {
                db = AppDb.instance;
                if (db == null) {
                    // Uses the application context so the database does not keep a reference to a
                    // shorter-lived context.
                    Context app = ctx.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(app, "getApplicationContext(...)");
                    // The file name ws-local.db and the two migrations are set on the builder
                    // before the instance is built.
                    i7.p_2 b = l8.f_2.h(app, AppDb.class, "ws-local.db");
                    b.a(AppDb.MIGRATION_1_2, AppDb.MIGRATION_2_3);
                    b.p = false;
                    b.q = true;
                    b.r = true;
                    AppDb made = (AppDb) b.b();
                    // Stores the instance before returning, so later callers skip the lock.
                    AppDb.instance = made;
                    db = made;
                }
            }
        }
        return db;
    }

    /**
     * Queues a RenderWorker request for widget id, with force set to true, under a work name made
     * from that id.
     */
    public static void enqueueRenderNow(Context ctx, int id) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        c8.e0_2 builder = new c8.v_2(RenderWorker.class);
        ha.h_2[] pairs = new ha.h_2[2];
        pairs[0] = new ha.h_2("id", id);
        pairs[1] = new ha.h_2("force", true);
        a9.n_2 dataBuilder = new a9.n_2(1);
        // Adds the id and force entries to the worker's input data.
        for (int i = 0; i < 2; i++) {
            ha.h_2 pair = pairs[i];
            String key = (String) pair.J;
            dataBuilder.c(pair.K, key);
        }
        c8.h_2 input = dataBuilder.b();
        ((l8.o_2) builder.c).e = input;
        c8.w_2 req = (c8.w_2) builder.a();
        // The name is ws-render-now- plus the id, so id 12 gives ws-render-now-12, and requests
        // for the same widget share one name.
        d8.s_2.a0(ctx).u("ws-render-now-" + id, 1, req);
    }

    public boolean hasProfile(int camera, int quality) {
        switch (kind) {
            case 6:
                return CamcorderProfile.hasProfile(camera, quality);
            default:
                return CamcorderProfile.hasProfile(camera, quality);
        }
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public void b(int status) {}

    @Override
    public void d(y8.b_2 request, Bitmap bitmap, Map imageBuffers, int totalCaptureCallbacks) {}

    @Override
    public void c() {}

    @Override
    public y8.c_2 a(y8.b_2 request) {
        return null;
    }

    @Override
    public t7.e_2 f(t7.c_2 params) {
        return new u7.g_2((Context) params.c, (String) params.d, (t7.b_2) params.e, params.a_3, params.b);
    }

    @Override
    public void shutdown() {}

    public CamcorderProfile getProfile(int camera, int quality) {
        switch (kind) {
            case 6:
                return CamcorderProfile.get(camera, quality);
            default:
                return CamcorderProfile.get(camera, quality);
        }
    }

    @Override
    public String toString() {
        // Only kind 2 has a fixed name; every other kind falls back to Object's default text.
        switch (kind) {
            case 2:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
