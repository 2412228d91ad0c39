/*
 * Zero-argument callback whose a() carries out one activity action, picked by the code given at
 * construction, and always returns kotlin Unit. CircleSection builds it with code 1.
 */
package app.circle;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.s0_2;

import app.widget.work.WidgetCoroutine;

import net.galverex.app.circle.CircleActivity;

public final class CircleActions implements va.a_2 {
   /**
    * Action codes: 0 and 1 clear shareCard; 2 and 3 launch a WidgetCoroutine keyed "circle.home"
    * or "circle.work"; 4 opens settings; 5 finishes the activity; any other value writes an empty
    * string into errorMsg.
    */
   public final int action;
   public final CircleActivity activity;

   public CircleActions(CircleActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object a() {
      int action = this.action;
      kotlin.Unit unit = ha.o_2.a;
      CircleActivity activity = this.activity;
      switch (action) {
         case 0:
            activity.shareCard.setValue(null);
            return unit;
         case 1:
            activity.shareCard.setValue(null);
            return unit;
         case 2:
            gb.a0_2.v(s0_2.f(activity), null, null, new WidgetCoroutine(activity, "circle.home", null, 9), 3);
            return unit;
         case 3:
            gb.a0_2.v(s0_2.f(activity), null, null, new WidgetCoroutine(activity, "circle.work", null, 9), 3);
            return unit;
         case 4:
            // Standard Android intent that opens this app's details page in system settings,
            // addressed by a package URI built from getPackageName().
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            return unit;
         case 5:
            activity.finish();
            return unit;
         default:
            activity.errorMsg.setValue("");
            return unit;
      }
   }
}
