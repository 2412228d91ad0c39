// CameraX future callback (merged lambda; kind 11 settles the provider's init completer).
package dispatch;

public final class CompletionCallback implements callback.ResultCallback {
    public final int kind;
    public final v4.Completer completer;
    public final Object target;

    public CompletionCallback(int kind, v4.Completer completer, Object target) {
        this.kind = kind;
        this.completer = completer;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
