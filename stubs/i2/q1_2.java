package i2;

/** Stand-in for Compose's ProduceStateScope: the produced state, and the scope its producer runs in. */
public interface q1_2 extends a1_2<Object>, kotlinx.coroutines.CoroutineScope {
}
