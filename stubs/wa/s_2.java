package wa;

import java.io.Serializable;

/** Stands in for kotlin.jvm.internal.Ref.IntRef under its minified name (J is element). */
public final class s_2 implements Serializable {
    public int J;

    @Override
    public String toString() {
        return String.valueOf(J);
    }
}
