package j4;

/** Stand-in for Compose's OffsetMapping: b = originalToTransformed, a = transformedToOriginal. */
public interface o_2 {
    int b(int offset);

    int a(int offset);

    /** The identity mapping. */
    o_2 IDENTITY = new o_2() {
        @Override
        public int b(int offset) {
            return offset;
        }

        @Override
        public int a(int offset) {
            return offset;
        }
    };
}
