/*
 * Returns one of three MainActivity values by index: 0 gives the ViewModel held in activity.a0, 1
 * gives activity.K(), and any other index gives activity.J().
 */
package app.core;

import net.galverex.app.MainActivity;

public final class MainActivityProvider implements va.a_2 {
public final int index;
public final MainActivity activity;
public MainActivityProvider(MainActivity activity, int index) {
  this.index = index;
  this.activity = activity;
}
@Override
public final Object a() {
  switch (index) {
    case 0:
    return (androidx.lifecycle.ViewModel) activity.a0.getValue();
    case 1:
    return activity.K();
    default:
    return activity.J();
  }
}
}
