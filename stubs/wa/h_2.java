package wa;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name. It extends
 * CallableReference, not FunctionReferenceImpl: that Java class implements the raw FunctionBase,
 * so no Java subclass could also implement the app's generic va.* function interfaces.
 */
public abstract class h_2 extends CallableReference {
    public final int arity;

    public h_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public h_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
