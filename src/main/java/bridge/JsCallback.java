package bridge;

/** The answer to one WSApp request: data on success, or an error code. */
public interface JsCallback {
    void respond(Object data, String error);
}
