/*
 * Restricted-suspension lambda whose arity is always 2, with the same lambda-style toString rule
 * as ContextualLambda.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Restricted-suspension lambda with an arity of 2.
 */
public abstract class RestrictedBinaryLambda extends RestrictedCoroutine implements FunctionBase {
   public final int arity;

   public RestrictedBinaryLambda(@Nullable Continuation completion) {
      super(completion);
      // The arity is fixed at 2 rather than passed in.
      this.arity = 2;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   @NotNull
   public final String toString() {
      // With no completion the Reflection lambda rendering is used; otherwise BaseCoroutine's
      // toString.
      if (this.completion == null) {
         String rendered = Reflection.renderLambdaToString((FunctionBase)this);
         return rendered;
      } else {
         return super.toString();
      }
   }
}
