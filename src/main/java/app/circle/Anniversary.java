/*
 * Immutable record of one anniversary's id, title and date strings, with equality over all three
 * fields, so lists of them inside Space compare and hash element by element.
 */
package app.circle;

public final class Anniversary {
   public final String id;
   public final String title;
   public final String date;

   public Anniversary(String id, String title, String date) {
      this.id = id;
      this.title = title;
      this.date = date;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (!(other instanceof Anniversary))
         return false;
      Anniversary that = (Anniversary)other;
      if (!wa.j.a(this.id, that.id))
         return false;
      if (!wa.j.a(this.title, that.title))
         return false;
      return wa.j.a(this.date, that.date);
   }

   @Override
   public final int hashCode() {
      // Computes (id.hashCode()*31 + title.hashCode())*31 + date.hashCode(). Every field is
      // dereferenced, so a null field makes hashCode throw.
      return this.date.hashCode() + ((this.id.hashCode() * 31 + this.title.hashCode()) * 31);
   }

   @Override
   public final String toString() {
      return a1.o0_2.n(w.q_2.e("Anniv(id=", this.id, ", title=", this.title, ", date="), this.date, ")");
   }
}
