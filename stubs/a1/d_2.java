package a1;

/**
 * Stand-in for Compose's Animatable: the value is a state; c(animatable, target, spec, velocity,
 * continuation, defaults) = animateTo, which the stand-in does at once.
 */
public class d_2 {
    public final androidx.compose.runtime.MutableState<Object> value;

    public d_2(Object initial) {
        this.value = androidx.compose.runtime.RuntimeKt.mutableStateOf(initial);
    }

    public Object getValue() {
        return value.getValue();
    }

    public static Object c(d_2 animatable, Object target, n_2 spec, Object initialVelocity, Object continuation, int defaults) {
        animatable.value.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
