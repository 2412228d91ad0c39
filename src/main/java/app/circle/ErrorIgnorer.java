/*
 * k discards its argument and returns kotlin Unit for every variant. The two shared instances
 * differ only in variant, and LocationConsumer passes IGNORE with each location.
 */
package app.circle;

// Cancellation handler that ignores the given error.
public final class ErrorIgnorer implements va.c_2 {
   public static final ErrorIgnorer IGNORE = new ErrorIgnorer(0);
   public static final ErrorIgnorer IGNORE_ALT = new ErrorIgnorer(1);
   public final int variant;

   public ErrorIgnorer(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object k(Object error) {
      int variant = this.variant;
      kotlin.Unit unit = ha.o_2.a;
      switch (variant) {
         case 0:
            return unit;
         default:
            return unit;
      }
   }
}
