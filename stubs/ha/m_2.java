package ha;

import java.io.Serializable;
import java.util.Objects;

/**
 * Stands in for kotlin.Triple under its minified name (J, K, L = first, second, third). kotlin.Triple
 * is final, so this is its own class; toTriple() hands a real one on.
 */
public final class m_2 implements Serializable {
    public final Object J;
    public final Object K;
    public final Object L;

    public m_2(Object first, Object second, Object third) {
        this.J = first;
        this.K = second;
        this.L = third;
    }

    public Object component1() {
        return J;
    }

    public Object component2() {
        return K;
    }

    public Object component3() {
        return L;
    }

    public kotlin.Triple toTriple() {
        return new kotlin.Triple(J, K, L);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m_2 && Objects.equals(J, ((m_2) o).J) && Objects.equals(K, ((m_2) o).K) && Objects.equals(L, ((m_2) o).L);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(J) * 31 + Objects.hashCode(K)) * 31 + Objects.hashCode(L);
    }

    @Override
    public String toString() {
        return "(" + J + ", " + K + ", " + L + ")";
    }
}
