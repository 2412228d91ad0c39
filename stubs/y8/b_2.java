// Coil MemoryCache.Key (minified name).
package y8;

public final class b_2 {
    public final String key;

    public b_2(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores extras, unlike Coil's key, which also compares them.
        return o instanceof b_2 && key.equals(((b_2) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
