/*
 * Two-argument content callback that draws one text line from value: variant 0 shows the string
 * itself, and any other variant treats it as a status and shows a formatted message instead. Both
 * paths draw only when N accepts the changed flags and call Q otherwise.
 */
package app.circle;

import app.ui3.ComponentsKt;

public final class HealthContent implements va.e_2 {
   public final int variant;
   public final String value;

   public HealthContent(String value, int variant) {
      this.variant = variant;
      this.value = value;
   }

   @Override
   public final Object j(Object composerArg, Object changedArg) {
      int variant = this.variant;
      kotlin.Unit unit = ha.o_2.a;
      i2.s_2 composer;
      int changed;
      switch (variant) {
         case 0:
            composer = (i2.s_2)composerArg;
            changed = (Integer)changedArg;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               e2.w4_2.b(this.value, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.Q();
            }

            return unit;
         default:
            composer = (i2.s_2)composerArg;
            changed = (Integer)changedArg;
            if (composer.N(changed & 1, (changed & 3) != 2)) {
               String key;
               // Only the exact string "unsupported" selects "health.unsupported"; any other
               // status, such as "missing", falls through to "health.install".
               if (wa.j.a(this.value, "unsupported")) {
                  key = "health.unsupported";
               } else {
                  key = "health.install";
               }

               e2.w4_2.b(ComponentsKt.formatString(key, new ha.h_2[0], composer), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
               composer.Q();
            }

            return unit;
      }
   }
}
