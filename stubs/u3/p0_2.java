package u3;

/**
 * Stand-in for Compose ui's AndroidPlatformTextInputSession: J = the view it serves; a =
 * startInputMethod, which holds the request until its coroutine is cancelled (never returns).
 */
public class p0_2 {
    public final android.view.View J;

    public p0_2(android.view.View view) {
        this.J = view;
    }

    @SuppressWarnings("unchecked")
    public Object a(app.circle.task.x_2 request, kotlin.coroutines.Continuation<?> continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation((kotlin.coroutines.Continuation<Object>) continuation);
    }
}
