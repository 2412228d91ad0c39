/*
 * accept casts its argument to Location, so any other type throws ClassCastException, then hands
 * it to d together with ErrorIgnorer.IGNORE.
 */
package app.circle;

import android.location.Location;

import java.util.function.Consumer;

// Resumes the waiting continuation with the received location.
public final class LocationConsumer implements Consumer {
   public final gb.g_2 continuation;

   public LocationConsumer(gb.g_2 continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void accept(Object obj) {
      Location location = (Location) obj;
      this.continuation.d(location, ErrorIgnorer.IGNORE);
   }
}
