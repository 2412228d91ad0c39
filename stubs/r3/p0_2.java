package r3;

import java.util.Map;

/**
 * Stand-in for Compose's MeasureScope: n/x = layout(width, height, alignment lines, ...), v =
 * isLookingAhead, plus Density's members.
 */
public interface p0_2 extends q4.c_2 {
    o0_2 n(int width, int height, Map map, va.c_2 rulers, va.c_2 placement);

    o0_2 x(int width, int height, Map map, va.c_2 placement);

    boolean v();

    q4.m_2 getLayoutDirection();
}
