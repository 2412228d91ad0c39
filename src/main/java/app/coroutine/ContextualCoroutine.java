/*
 * Gives a coroutine a fixed context and, on release, settles the continuation it was intercepted
 * with. The context comes from the constructor argument or, by default, from the completion's
 * context. getContext insists that the context is non-null. releaseIntercepted runs only for a
 * real intercepted continuation other than this one. It requires an interceptor element in the
 * context, waits for that continuation's state to leave mb.a_2.d, calls o() when the state is a
 * gb.g_2, and finally sets intercepted to UninitializedMarker.INSTANCE.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Coroutine base that carries its context and releases the continuation it was intercepted with.
 */
public abstract class ContextualCoroutine extends BaseCoroutine {
   /**
    * Transient; compared against null and this in releaseIntercepted, and set to
    * UninitializedMarker.INSTANCE once release has run.
    */
   public transient Continuation intercepted;
   public final CoroutineContext context;

   /**
    * ctx may be null here, but getContext will then throw, so a context is needed before anyone
    * asks for it.
    */
   public ContextualCoroutine(@Nullable Continuation completion, @Nullable CoroutineContext ctx) {
      super(completion);
      this.context = ctx;
   }

   public ContextualCoroutine(@Nullable Continuation completion) {
      // A null completion yields a null context.
      this(completion, completion != null ? completion.getContext() : null);
   }

   /**
    * Returns the context of the coroutine this Continuation represents.
    */
   @Override
   @NotNull
   public CoroutineContext getContext() {
      CoroutineContext current = this.context;
      // Throws if the coroutine was built with a null context.
      Intrinsics.checkNotNull(current);
      return current;
   }

   /**
    * Releases intercepted Continuation to the ContinuationInterceptor.
    */
   @Override
   public void releaseIntercepted() {
      Continuation intercepted = this.intercepted;
      // Nothing is settled when no continuation was stored, or when the stored one is this
      // coroutine.
      if (intercepted != null && intercepted != this) {
         CoroutineContext.Element element = this.getContext().get(ContinuationInterceptor.Key);
         // The context must hold a ContinuationInterceptor; without one this throws before the
         // cast.
         Intrinsics.checkNotNull(element);
         ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
         mb.h_2 dispatched = (mb.h_2) intercepted;
         gb.g_2 cancellable;
         // Spin until the state moves off the marker value.
         do {} while(mb.h_2.Q.get(dispatched) == mb.a_2.d);

         // The state is read again after the wait; only a gb.g_2 state gets o() called on it.
         Object state = mb.h_2.Q.get(dispatched);
         if (state instanceof gb.g_2) {
            cancellable = (gb.g_2) state;
         } else {
            cancellable = null;
         }

         if (cancellable != null) {
            cancellable.o();
         }
      }

      // Runs on every path, including when nothing was settled above.
      this.intercepted = (Continuation)UninitializedMarker.INSTANCE;
   }
}
