/*
 * Immutable value row with field-by-field equals, hashCode and toString. copy rebuilds a row that
 * changes only index and lastRenderAt, and its bit mask picks which of the passed values are
 * ignored in favour of the old ones.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

// home-screen widget configuration: which playlist, how often to re-render, size
public final class HomeWidgetRow {
  public final int appWidgetId;
  public final String playlist;
  public final int index;
  public final boolean rotate;
  public final int refreshMinutes;
  public final String sizeMode;
  public final long lastRenderAt;

  public HomeWidgetRow(
      int appWidgetId, String playlist, int index, boolean rotate, int refreshMinutes,
      String sizeMode, long lastRenderAt) {
    // A null playlist or sizeMode throws here; the integer and boolean fields need no check.
    Intrinsics.checkNotNullParameter(playlist, "playlist");
    Intrinsics.checkNotNullParameter(sizeMode, "sizeMode");
    this.appWidgetId = appWidgetId;
    this.playlist = playlist;
    this.index = index;
    this.rotate = rotate;
    this.refreshMinutes = refreshMinutes;
    this.sizeMode = sizeMode;
    this.lastRenderAt = lastRenderAt;
  }

  /**
   * Bit 0x04 keeps the old index and bit 0x40 keeps the old lastRenderAt in place of the
   * arguments. For example, flags 0x04 with index 9 and lastRenderAt 500 gives row.index and
   * lastRenderAt 500, and every other field is copied.
   */
  public static HomeWidgetRow copy(HomeWidgetRow row, int index, long lastRenderAt, int flags) {
    if ((flags & 0x04) != 0) index = row.index;
    if ((flags & 0x40) != 0) lastRenderAt = row.lastRenderAt;
    return new HomeWidgetRow(
        row.appWidgetId, row.playlist, index,
        row.rotate, row.refreshMinutes, row.sizeMode, lastRenderAt);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeWidgetRow)) return false;
    HomeWidgetRow other = (HomeWidgetRow) o;
    if (appWidgetId != other.appWidgetId) return false;
    // The strings compare by null-safe value equality; the numbers and the boolean compare
    // directly.
    if (!Intrinsics.areEqual(playlist, other.playlist)) return false;
    if (index != other.index) return false;
    if (rotate != other.rotate) return false;
    if (refreshMinutes != other.refreshMinutes) return false;
    if (!Intrinsics.areEqual(sizeMode, other.sizeMode)) return false;
    return lastRenderAt == other.lastRenderAt;
  }

  @Override
  public int hashCode() {
    // Starts from appWidgetId's hash times 31 and ends by adding lastRenderAt's long hash.
    int h = a1.o0_2.c(Integer.hashCode(appWidgetId) * 31, playlist, 31);
    h = qb.d_2.c(a1.o0_2.b(index, h, 31), 31, rotate);
    h = a1.o0_2.c(a1.o0_2.b(refreshMinutes, h, 31), sizeMode, 31);
    return Long.hashCode(lastRenderAt) + h;
  }

  @Override
  public String toString() {
    // refreshMinutes is printed under the label refreshMin.
    return "HomeWidgetRow(appWidgetId=" + appWidgetId
        + ", playlist=" + playlist
        + ", index=" + index
        + ", rotate=" + rotate
        + ", refreshMin=" + refreshMinutes
        + ", sizeMode=" + sizeMode
        + ", lastRenderAt=" + lastRenderAt
        + ")";
  }
}
