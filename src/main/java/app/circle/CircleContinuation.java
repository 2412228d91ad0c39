package app.circle;

import android.content.Context;

// Suspend state of CircleManager.updateLocation.
public final class CircleContinuation extends na.c_2 {
   /**
    * These fields hold the locals of updateLocation across a suspension point. They are read back
    * after o re-enters it.
    */
   public Context savedContext;
   public m.o_2 savedState;
   public boolean savedFlag;
   public int savedCount;
   public Object result;
   public int label;
   public final CircleManager manager;

   public CircleContinuation(CircleManager manager, na.c_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.manager.updateLocation(null, false, this);
   }
}
