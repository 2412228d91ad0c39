/*
 * Immutable record of one space member: identity, a me flag marking the current user, optional
 * coordinates with precision and city, and timestamped status and mood. Equality compares all
 * twelve fields, and hashCode folds them in the same order, so equal members hash alike.
 * Space.findMe and Space.others split members by the me flag.
 */
package app.circle;

public final class Member {
   public final String uid;
   public final boolean me;
   public final String nick;
   /**
    * Boxed Doubles that may be null. hashCode maps a null coordinate to 0, which makes lat and lng
    * the only fields it allows to be null.
    */
   public final Double lat;
   public final Double lng;
   public final String precision;
   public final String city;
   public final long locatedAt;
   public final String status;
   public final long statusAt;
   public final String mood;
   public final String moodText;

   public Member(String uid, boolean me, String nick, Double lat, Double lng, String precision, String city, long locatedAt, String status, long statusAt, String mood, String moodText) {
      this.uid = uid;
      this.me = me;
      this.nick = nick;
      this.lat = lat;
      this.lng = lng;
      this.precision = precision;
      this.city = city;
      this.locatedAt = locatedAt;
      this.status = status;
      this.statusAt = statusAt;
      this.mood = mood;
      this.moodText = moodText;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other)
         return true;
      if (!(other instanceof Member))
         return false;
      Member that = (Member)other;
      if (!wa.j.a(this.uid, that.uid))
         return false;
      if (this.me != that.me)
         return false;
      if (!wa.j.a(this.nick, that.nick))
         return false;
      if (!wa.j.a(this.lat, that.lat))
         return false;
      if (!wa.j.a(this.lng, that.lng))
         return false;
      if (!wa.j.a(this.precision, that.precision))
         return false;
      if (!wa.j.a(this.city, that.city))
         return false;
      if (this.locatedAt != that.locatedAt)
         return false;
      if (!wa.j.a(this.status, that.status))
         return false;
      if (this.statusAt != that.statusAt)
         return false;
      if (!wa.j.a(this.mood, that.mood))
         return false;
      return wa.j.a(this.moodText, that.moodText);
   }

   @Override
   public final int hashCode() {
      int uidHash = this.uid.hashCode();
      int meHash;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      if (this.me) {
         meHash = 1231;
      } else {
         meHash = 1237;
      }

      // Each step computes h*31 + fieldHash in declaration order. For example, uid "a" (hash 97)
      // with me true gives (97*31 + 1231)*31 = 131378 before nick is added.
      int nickPart = (uidHash * 31 + meHash) * 31 + this.nick.hashCode();
      Double coordinate = this.lat;
      // Preset to 0 so that a null lng adds nothing to the hash.
      int lngHash = 0;
      int latHash;
      if (coordinate == null) {
         latHash = 0;
      } else {
         latHash = coordinate.hashCode();
      }

      int latPart = (nickPart * 31 + latHash) * 31;
      coordinate = this.lng;
      if (coordinate != null) {
         lngHash = coordinate.hashCode();
      }

      // Calls hashCode directly on precision, city, status, mood and moodText, so a null in any of
      // them throws NullPointerException. The long fields go through Long.hashCode.
      return (((((((latPart + lngHash) * 31 + this.precision.hashCode()) * 31
         + this.city.hashCode()) * 31
         + java.lang.Long.hashCode(this.locatedAt)) * 31
         + this.status.hashCode()) * 31
         + java.lang.Long.hashCode(this.statusAt)) * 31
         + this.mood.hashCode()) * 31
         + this.moodText.hashCode();
   }

   @Override
   public final String toString() {
      // The labels shorten precision and locatedAt to prec and locAt, so the text does not match
      // the field names one to one.
      StringBuilder sb = new StringBuilder("Member(uid=");
      sb.append(this.uid);
      sb.append(", me=");
      sb.append(this.me);
      sb.append(", nick=");
      sb.append(this.nick);
      sb.append(", lat=");
      sb.append(this.lat);
      sb.append(", lng=");
      sb.append(this.lng);
      sb.append(", prec=");
      sb.append(this.precision);
      sb.append(", city=");
      sb.append(this.city);
      sb.append(", locAt=");
      sb.append(this.locatedAt);
      sb.append(", status=");
      sb.append(this.status);
      sb.append(", statusAt=");
      sb.append(this.statusAt);
      sb.append(", mood=");
      sb.append(this.mood);
      sb.append(", moodText=");
      sb.append(this.moodText);
      sb.append(')');
      return sb.toString();
   }
}
