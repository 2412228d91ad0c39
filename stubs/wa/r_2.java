package wa;

import java.io.Serializable;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef under its minified name (J is element). */
public final class r_2 implements Serializable {
    public float J;

    @Override
    public String toString() {
        return String.valueOf(J);
    }
}
