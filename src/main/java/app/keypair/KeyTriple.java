/*
 * Immutable holder of two DataCharacter objects and one FinderPattern, usable as a hash key:
 * equality and hashing compare all three fields and tolerate nulls, and toString prints the
 * pattern only through its value.
 */
package app.keypair;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

import java.util.Objects;

public final class KeyTriple {
    public final DataCharacter first;
    public final DataCharacter second;
    public final FinderPattern third;

    public KeyTriple(DataCharacter first, DataCharacter second, FinderPattern third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof test also rejects null, so no separate null check is needed.
        if (!(o instanceof KeyTriple)) return false;
        KeyTriple k = (KeyTriple) o;

        return Objects.equals(this.first, k.first) &&
                Objects.equals(this.second, k.second) &&
                Objects.equals(this.third, k.third);
    }

    @Override
    public final int hashCode() {
        // The XOR of the three hashes stays consistent with equals, but swapping first and second
        // gives the same hash, so such triples collide.
        return Objects.hashCode(first) ^
                Objects.hashCode(second) ^
                Objects.hashCode(third);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        // Only the value of third is printed.
        sb.append(this.third == null ? "null" : this.third.getValue());
        sb.append(" ]");
        return sb.toString();
    }
}
