/*
 * Holds one space: an id, a kind that CircleListContent checks against "pair" and "circle", a
 * name, and lists of members, anniversaries, nudges and photos. equals and hashCode cover all
 * seven fields, and list equality depends on Member, Anniversary and Photo equality element by
 * element.
 */
package app.circle;

import java.util.ArrayList;

public final class Space {
   public final String id;
   public final String kind;
   public final String name;
   /**
    * The constructor keeps the passed lists as they are, so later changes to them alter this
    * Space's equals and hashCode results.
    */
   public final ArrayList<Member> members;
   public final ArrayList<Anniversary> anniversaries;
   public final ArrayList<kotlin.Pair<String, Long>> nudges;
   public final ArrayList<Photo> photos;

   public Space(String id, String kind, String name, ArrayList<Member> members, ArrayList<Anniversary> anniversaries, ArrayList<kotlin.Pair<String, Long>> nudges, ArrayList<Photo> photos) {
      this.id = id;
      this.kind = kind;
      this.name = name;
      this.members = members;
      this.anniversaries = anniversaries;
      this.nudges = nudges;
      this.photos = photos;
   }

   // Returns the member marked as the current user, or null.
   public final Member findMe() {
      ArrayList members = this.members;
      int size = members.size();
      int index = 0;

      // Returns the first member with me set; later ones are ignored, and an empty list yields
      // null. Example: [A me=false, B me=true, C me=true] returns B.
      while (true) {
         Object member;
         if (index < size) {
            member = members.get(index);
            ++index;
            if (!((Member)member).me) {
               continue;
            }
         } else {
            member = null;
         }

         return (Member)member;
      }
   }

   // Returns all members except the current user.
   public final ArrayList others() {
      ArrayList result = new ArrayList();
      ArrayList members = this.members;
      int size = members.size();

      // Builds a new list on each call, in original order. A list with no me member is copied
      // whole, and every me member is left out, not just the first.
      for (int index = 0; index < size; ++index) {
         Object member = members.get(index);
         if (!((Member)member).me) {
            result.add(member);
         }
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Space)) {
            return false;
         }

         Space that = (Space)other;
         // Fields are compared with String.equals and ArrayList.equals on this side, so this Space
         // needs non-null fields.
         if (!this.id.equals(that.id)
                 || !this.kind.equals(that.kind)
                 || !this.name.equals(that.name)
                 || !this.members.equals(that.members)
                 || !this.anniversaries.equals(that.anniversaries)
                 || !this.nudges.equals(that.nudges)
                 || !this.photos.equals(that.photos)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds fields with the same 31 multiplier in equals order, so equal spaces hash alike as
      // long as each element's hashCode agrees with its equals.
      return (
              ((
                      ((
                              (this.id.hashCode() * 31 + this.kind.hashCode()) * 31
                                      + this.name.hashCode()
                      )
                              * 31
                              + this.members.hashCode()
              )
                      * 31
                      + this.anniversaries.hashCode()
      )
              * 31
              + this.nudges.hashCode()
      ) * 31
              + this.photos.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder sb = w.q_2.e("Space(id=", this.id, ", kind=", this.kind, ", name=");
      sb.append(this.name);
      sb.append(", members=");
      sb.append(this.members);
      sb.append(", anniv=");
      sb.append(this.anniversaries);
      sb.append(", nudges=");
      sb.append(this.nudges);
      sb.append(", photos=");
      sb.append(this.photos);
      sb.append(')');
      return sb.toString();
   }
}
