package wa;

import java.io.Serializable;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef under its minified name (J is element). */
public final class q_2 implements Serializable {
    public boolean J;

    @Override
    public String toString() {
        return String.valueOf(J);
    }
}
