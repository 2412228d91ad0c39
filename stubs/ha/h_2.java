package ha;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stands in for kotlin.Pair under its minified name (fields J = first, K = second; first/second as
 * the readable callers name them). kotlin.Pair is final, so this is its own class, the one pair the
 * Java code passes around (its renamed names extend it); toPair() hands a real one on.
 */
public class h_2 implements Serializable {
    public final Object J;
    public final Object K;
    public final Object first;
    public final Object second;

    public h_2(Object first, Object second) {
        this.J = first;
        this.K = second;
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return J;
    }

    public final Object getSecond() {
        return K;
    }

    public Object component1() {
        return J;
    }

    public Object component2() {
        return K;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(J, K);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && Objects.equals(J, ((h_2) o).J) && Objects.equals(K, ((h_2) o).K);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(J) * 31 + Objects.hashCode(K);
    }

    @Override
    public String toString() {
        return "(" + J + ", " + K + ")";
    }
}
