package i2;

/** Stand-in for Compose's MutableFloatState: g = get, h = set; a write recomposes. */
public class e1_2 implements a1_2<Float> {
    float value;

    public e1_2(float value) {
        this.value = value;
    }

    public float g() {
        return value;
    }

    public void h(float v) {
        if (v != value) {
            value = v;
            androidx.compose.runtime.RuntimeKt.stateWritten();
        }
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public void setValue(Float v) {
        h(v);
    }
}
