/*
 * Immutable record of a photo's id, sender, timestamp, width and height, with equality over all
 * five fields and a hash built in the same field order.
 */
package app.circle;

import app.core.Util;

public final class Photo {
   public final String id;
   public final String from;
   public final long at;
   public final int width;
   public final int height;

   public Photo(String id, String from, long at, int width, int height) {
      this.id = id;
      this.from = from;
      this.at = at;
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (!(other instanceof Photo))
         return false;
      Photo that = (Photo)other;
      if (!wa.j.a(this.id, that.id))
         return false;
      if (!wa.j.a(this.from, that.from))
         return false;
      if (this.at != that.at)
         return false;
      if (this.width != that.width)
         return false;
      return this.height == that.height;
   }

   @Override
   public final int hashCode() {
      // Chains id, from and at through a1.o0_2.c and Util.combineLongHash, folds in width through
      // a1.o0_2.b, then adds Integer.hashCode(height), which equals height itself. id.hashCode()
      // needs id to be non-null.
      return Integer.hashCode(this.height)
         + a1.o0_2.b(this.width, Util.combineLongHash(a1.o0_2.c(this.id.hashCode() * 31, this.from, 31), 31, this.at), 31);
   }

   @Override
   public final String toString() {
      // The output reads Photo(id=…, from=…, at=…, w=…, h=…), shortening width and height to w and
      // h.
      StringBuilder sb = w.q_2.e("Photo(id=", this.id, ", from=", this.from, ", at=");
      sb.append(this.at);
      sb.append(", w=");
      sb.append(this.width);
      sb.append(", h=");
      sb.append(this.height);
      sb.append(')');
      return sb.toString();
   }
}
