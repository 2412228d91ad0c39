package wa;

import java.io.Serializable;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under its minified name (J is element). */
public final class u_2 implements Serializable {
    public Object J;

    @Override
    public String toString() {
        return String.valueOf(J);
    }
}
