// Stands in for NotificationCompat.ProgressStyle.Point (newer androidx.core than the one served): a
// position (a) and a colour (b).
package x4;

public final class e_2 {
    public int a;
    public int b;
}
