/*
 * Suspending lambda on top of ContextualCoroutine that reports a fixed arity through FunctionBase
 * and renders itself as a lambda while it has no completion.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspending lambda with a given arity.
 */
public abstract class ContextualLambda extends ContextualCoroutine implements FunctionBase {
   /**
    * Set once by the constructor and returned unchanged by getArity.
    */
   public final int arity;

   public ContextualLambda(int arity, @Nullable Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   @NotNull
   public final String toString() {
      // Without a completion the lambda is rendered by Reflection; once it has a completion,
      // BaseCoroutine's string is used.
      if (this.completion == null) {
         String rendered = Reflection.renderLambdaToString((FunctionBase)this);
         return rendered;
      } else {
         return super.toString();
      }
   }
}
