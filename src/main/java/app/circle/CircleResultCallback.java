/*
 * Result callback whose a() handles one of three result types chosen by variant: 0 a map of
 * permission grants, 1 a Bitmap, and any other value a Uri. Accepted results start a task on the
 * activity through gb.a0_2.v. Rejected or null results either show a message or are dropped.
 */
package app.circle;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.s0_2;

import app.circle.tasks.CircleSuspendLambda;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import net.galverex.app.circle.CircleActivity;

public final class CircleResultCallback implements f.b_2 {
   public final int variant;
   public final CircleActivity activity;

   public CircleResultCallback(CircleActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final void a(Object result) {
      int variant = this.variant;
      CircleActivity activity = this.activity;
      switch (variant) {
         case 0:
            Map grants = (Map)result;
            Iterable granted = grants.values();
            // Continues only if at least one requested permission was granted.
            if (granted instanceof Collection && ((Collection)granted).isEmpty()) {
               activity.showMessage("phone.denied");
            } else {
               // Stops at the first true grant and launches one ConnectorRecord; if the scan ends
               // with none, "phone.denied" is shown. Example: {false, true} launches once, while
               // {false, false} shows the message.
               Iterator iterator = granted.iterator();

               while (true) {
                  if (!iterator.hasNext()) {
                     activity.showMessage("phone.denied");
                     break;
                  }

                  if ((Boolean)iterator.next()) {
                     gb.a0_2.v(s0_2.f(activity), gb.i0_2.b, null, new ConnectorRecord(activity, null, 0), 2);
                     break;
                  }
               }
            }
            break;
         case 1:
            Bitmap bitmap = (Bitmap)result;
            // Both the bitmap and activity.pendingJoinCode must be non-null; otherwise nothing
            // happens and no message is shown.
            if (bitmap != null) {
               String joinCode = activity.pendingJoinCode;
               if (joinCode != null) {
                  gb.a0_2.v(s0_2.f(activity), null, null, new CircleSuspendLambda(activity, joinCode, bitmap, null, 26), 3);
               }
            }
            break;
         default:
            Uri uri = (Uri)result;
            // A null Uri is ignored. Otherwise CircleSuspendLambda variant 25 is launched with
            // gb.i0_2.b, as in the grant case.
            if (uri != null) {
               CircleSuspendLambda task = new CircleSuspendLambda(activity, uri, null, 25);
               gb.a0_2.v(s0_2.f(activity), gb.i0_2.b, null, task, 2);
            }
      }
   }
}
