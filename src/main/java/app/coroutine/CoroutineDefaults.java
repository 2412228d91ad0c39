/*
 * Holds two shared y1_2 values: a mutable cached one and an empty one built from three nulls.
 */
package app.coroutine;

import m.y1_2;

public abstract class CoroutineDefaults {
   public static y1_2 cached;
   public static final y1_2 empty = new y1_2(null, null, null);

}
