package androidx.compose.ui.semantics;

/** Stand-in for Compose's SemanticsPropertyReceiver: set(key, value) records a property (b4.k_2 is the one receiver). */
public interface SemanticsPropertyReceiver {
    void set(Object key, Object value);
}
