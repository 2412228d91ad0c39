/*
 * Immutable kv entry with value equality. hashCode combines key, value and at, the same three
 * fields equals compares, so equal rows hash alike.
 */
package app.sync;

public final class KvRow {

    public final String key;
    public final String value;
    public final long at;

    /**
     * The parameter order is at, key, value, unlike the field order, so callers pass the timestamp
     * first.
     */
    public KvRow(long at, String key, String value) {
        wa.j.e(key, "key");
        wa.j.e(value, "value");
        this.key = key;
        this.value = value;
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvRow)) {
            return false;
        }
        KvRow kvRow = (KvRow) other;
        if (!wa.j.a(this.key, kvRow.key)) {
            return false;
        }
        if (!wa.j.a(this.value, kvRow.value)) {
            return false;
        }
        return this.at == kvRow.at;
    }

    @Override
    public final int hashCode() {
        int combined = a1.o0_2.c(this.key.hashCode() * 31, this.value, 31);
        return Long.hashCode(this.at) + combined;
    }

    @Override
    public final String toString() {
        return w.q_2.e("KvRow(key=", this.key, ", value=", this.value, ", at=").append(this.at).append(")").toString();
    }
}
