/*
 * Coroutine base whose context is always EmptyCoroutineContext; the constructor rejects any
 * completion that carries a different context.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for all coroutines using restricted suspension; their context is always empty.
 */
public abstract class RestrictedCoroutine extends BaseCoroutine {
   public RestrictedCoroutine(@Nullable Continuation completion) {
      super(completion);
      // This is a reference comparison against the singleton, and a null completion passes.
      if (completion != null && completion.getContext() != (CoroutineContext)EmptyCoroutineContext.INSTANCE) {
         throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
      }
   }

   @Override
   @NotNull
   public final CoroutineContext getContext() {
      // No context field is stored; every call returns the empty singleton.
      return (CoroutineContext)EmptyCoroutineContext.INSTANCE;
   }
}
