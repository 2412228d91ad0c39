package callbacks;

/** The answer to a permission prompt the page asked for: TRUE when granted. */
public interface ResultCallback {
    void invoke(Object result);
}
