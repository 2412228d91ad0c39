/*
 * Coroutine body that copies the Boolean held by sourceState into resultState once and then
 * finishes with Unit. Both caseIndex branches do the same work. create keeps the two state holders
 * when it makes a copy, and invoke runs a fresh copy immediately instead of resuming this
 * instance.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlagSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Only zero and non-zero are told apart, because create turns any non-zero value into 1.
     */
    public final int caseIndex;

    public final MutableState resultState;

    public final State sourceState;

    public FlagSyncContinuation(MutableState result, State source, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.sourceState = source;
        this.resultState = result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        State source = this.sourceState;

        MutableState result = this.resultState;
        switch (this.caseIndex) {
            case 0: {
                nc.b_2.K(obj);
                i2.c0_2 localAppState = AppScreensKt.LocalAppState;
                Boolean value = (Boolean) source.getValue();
                // Unboxing throws NullPointerException when the source holds null, so resultState
                // is left unchanged in that case.
                value.booleanValue();
                result.setValue(value);
                return unit;
            }
            default: {
                nc.b_2.K(obj);
                i2.c0_2 localAppState = AppScreensKt.LocalAppState;
                Boolean value = (Boolean) source.getValue();
                value.booleanValue();
                result.setValue(value);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // Copies share sourceState and resultState with this instance, so every launch writes to
        // the same target from the same source.
        State source = this.sourceState;
        switch (this.caseIndex) {
            case 0:
                return new FlagSyncContinuation(this.resultState, source, continuation, 0);
            default:
                return new FlagSyncContinuation(this.resultState, source, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        ((FlagSyncContinuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        // The body has no suspension point, so the copy has already written resultState by the
        // time Unit is returned here.
        return Unit.INSTANCE;
    }
}
