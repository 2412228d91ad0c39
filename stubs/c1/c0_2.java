package c1;

/** Stand-in for Compose foundation's launch body: runs the suspend block (block.k(continuation)) in the scope. */
public final class c0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final va.c_2 block;

    public c0_2(va.c_2 block, kotlin.coroutines.Continuation<?> completion) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.k(continuation);
    }
}
