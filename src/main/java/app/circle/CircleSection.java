/*
 * Two-argument content callback that draws one activity section chosen by variant. 0 draws a
 * widget styled by CircleStyles.content6 whose click runs CircleActions code 1, clearing
 * shareCard. 1 and 2 draw LocationContent. 3 and any other value draw CircleScreen, and only 3
 * checks the changed flags first.
 */
package app.circle;

import net.galverex.app.circle.CircleActivity;

public final class CircleSection implements va.e_2 {
   public final int variant;
   public final CircleActivity activity;

   public CircleSection(CircleActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   /**
    * The middle int is never read, so this constructor builds the same object as the two-argument
    * one for the same variant.
    */
   public CircleSection(CircleActivity activity, int ignored, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object j(Object composerArg, Object changedArg) {
      int variant = this.variant;
      kotlin.Unit unit = ha.o_2.a;
      CircleActivity activity = this.activity;
      i2.s_2 composer;
      int changed;
      switch (variant) {
         case 0:
            composer = (i2.s_2)composerArg;
            changed = (Integer)changedArg;
            // The second argument is false only when changed & 3 equals 2; for example, changed 2
            // gives false and 3 gives true.
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               boolean activityChanged = composer.h(activity);
               Object onClick = composer.K();
               // A new CircleActions is built when h(activity) returns true or K() yields the
               // empty marker; otherwise the value from K() is reused.
               if (activityChanged || onClick == i2.m_2.a) {
                  onClick = new CircleActions(activity, 1);
                  composer.g0(onClick);
               }

               e2.i3_2.f((va.a_2)onClick, null, false, null, null, null, CircleStyles.content6, composer, 805306368, 510);
            } else {
               composer.Q();
            }

            return unit;
         case 1:
            composer = (i2.s_2)composerArg;
            activity.LocationContent();
            return unit;
         case 2:
            composer = (i2.s_2)composerArg;
            activity.LocationContent();
            return unit;
         case 3:
            composer = (i2.s_2)composerArg;
            changed = (Integer)changedArg;
            if (!composer.N(changed & 1, (changed & 3) != 2)) {
               composer.Q();
               return unit;
            }

            // The default variant draws the same screen but skips the changed check.
            activity.CircleScreen();
            return unit;
         default:
            composer = (i2.s_2)composerArg;
            activity.CircleScreen();
            return unit;
      }
   }
}
