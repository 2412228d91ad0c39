package u3;

/** Stand-in for Compose's ViewConfiguration (touch slop and timeouts of the host): timeoutMillis = longPressTimeoutMillis. */
public interface h2_2 {
    long timeoutMillis();
}
