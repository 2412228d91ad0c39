package r3;

import java.util.List;

/** Stand-in for Compose's SubcomposeMeasureScope: H = subcompose(slotId, content), the measurables. */
public interface m1_2 extends p0_2 {
    List H(Object slotId, Object content);
}
