package app.circle;

import android.location.Location;

// Suspend state of CircleManager.fetchLocation.
public final class LocationContinuation extends na.c_2 {
   /**
    * Holds the Location across a suspension of fetchLocation until the function is entered again.
    */
   public Location savedLocation;
   public Object result;
   public int label;
   public final CircleManager manager;

   public LocationContinuation(CircleManager manager, na.c_2 completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.manager.fetchLocation(null, this);
   }
}
