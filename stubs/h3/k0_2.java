package h3;

import java.util.List;

/** Stand-in for Compose's VectorPath. */
public final class k0_2 {
    public final List nodes;

    /**
     * Unlike Compose's VectorPath, keeps only nodes.
     */
    public k0_2(String name, List nodes, int fillType, b3.k0_2 fill, float fillAlpha, b3.k0_2 stroke, float strokeAlpha,
            float strokeWidth, int cap, int join, float miter, float trimStart, float trimEnd, float trimOffset) {
        this.nodes = nodes;
    }
}
