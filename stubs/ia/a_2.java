package ia;

/** Stands in for kotlin.collections.AbstractList under a minified name: a() is its size. */
public abstract class a_2<E> extends kotlin.collections.AbstractList<E> {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
