package app.dispatch;

/** A capture request waiting for its completion: MultiDispatcher kind 0 hands it the completer. */
public final class CompletionRequest {
    public v4.Completer completer;
}
