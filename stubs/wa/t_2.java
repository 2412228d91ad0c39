package wa;

import java.io.Serializable;

/** Stands in for kotlin.jvm.internal.Ref.LongRef under its minified name (J is element). */
public final class t_2 implements Serializable {
    public long J;

    @Override
    public String toString() {
        return String.valueOf(J);
    }
}
