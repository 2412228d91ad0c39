// Stands in for Room's TransactionElement (a coroutine context element) under its minified name:
// L = its key, K = the reference count of the transaction it marks.
package i7;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class x_2 extends AbstractCoroutineContextElement {
    public static final Key L = new Key();
    public final AtomicInteger K = new AtomicInteger();

    public x_2() {
        super(L);
    }

    public static final class Key implements CoroutineContext.Key<x_2> {
    }
}
