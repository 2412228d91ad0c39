package ia;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for kotlin.collections.AbstractIterator under its minified name (its state is private
 * there): J is the state (0 not ready, 1 ready, 2 done, 3 failed), K the next value, a computeNext.
 */
public abstract class b_2 implements Iterator {
    public int J;
    public Object K;

    public abstract void a();

    @Override
    public boolean hasNext() {
        if (J == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (J == 1) {
            return true;
        }
        if (J == 2) {
            return false;
        }
        J = 3;
        a();
        return J == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        J = 0;
        return K;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
