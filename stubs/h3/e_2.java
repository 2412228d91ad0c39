package h3;

import java.util.ArrayList;

/** Stand-in for Compose's ImageVector.Builder: i = group stack, k = used, a = build. */
public final class e_2 {
    public final ArrayList i = new ArrayList();
    public boolean k;

    public e_2(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blendMode,
            boolean autoMirror, int defaults) {
        i.add(new d_2());
    }

    public f_2 a() {
        k = true;
        return new f_2((d_2) i.get(0));
    }
}
