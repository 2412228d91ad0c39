package mb;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stands in for kotlinx.coroutines.internal.DispatchedContinuation (its state is private there):
 * Q updates the reusable cancellable continuation slot.
 */
public class h_2 {
    public static final AtomicReferenceFieldUpdater Q = AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "reusable");
    public volatile Object reusable;
}
