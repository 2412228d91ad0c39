package r3;

/** Stand-in for Compose's MeasureResult: the measured size. */
public interface o0_2 {
    int getWidth();

    int getHeight();
}
