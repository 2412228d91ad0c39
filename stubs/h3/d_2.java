package h3;

import java.util.ArrayList;

/** Stand-in for Compose's ImageVector.Builder group (j = children). */
public final class d_2 {
    public final ArrayList j = new ArrayList();
}
