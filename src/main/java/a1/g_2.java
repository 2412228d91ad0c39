package a1;

import android.view.View;

import app.circle.task.InputCallback;
import app.circle.task.PlatformTextInputAdapter;
import app.circle.task.x_2;

/**
 * Compose foundation suspend lambda group (one body per kind). Kind 2 is the
 * legacy text input session: it opens a request on the host view, lets the callback fill it and
 * hands it to the adapter as its input connection.
 */
public final class g_2 implements va.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public g_2(Object first, Object second, Object third, kotlin.coroutines.Continuation<?> completion, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object j(Object session, Object continuation) {
        InputCallback callback = (InputCallback) first;
        PlatformTextInputAdapter adapter = (PlatformTextInputAdapter) second;
        x_2 request = new x_2((View) session);
        if (callback != null) {
            callback.k(request);
        }
        adapter.inputConnection = request;
        return ha.o_2.a;
    }
}
