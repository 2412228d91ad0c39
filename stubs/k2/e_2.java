package k2;

/** Stand-in for Compose's MutableVector: J = backing array, L = size; c = add, k = remove. */
public final class e_2 {
    public Object[] J;
    public int L;

    /**
     * Unlike Compose's MutableVector, this takes no starting size: L begins at zero whatever
     * content holds.
     */
    public e_2(Object[] content) {
        this.J = content;
    }

    public boolean c(Object element) {
        if (L == J.length) {
            J = java.util.Arrays.copyOf(J, Math.max(16, L * 2));
        }
        J[L++] = element;
        return true;
    }

    public boolean k(Object element) {
        for (int i = 0; i < L; i++) {
            if (java.util.Objects.equals(J[i], element)) {
                System.arraycopy(J, i + 1, J, i, L - i - 1);
                J[--L] = null;
                return true;
            }
        }
        return false;
    }

    /** removeAt */
    public Object l(int index) {
        Object old = J[index];
        System.arraycopy(J, index + 1, J, index, L - index - 1);
        J[--L] = null;
        return old;
    }
}
