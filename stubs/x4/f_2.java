// Stands in for NotificationCompat.ProgressStyle.Segment (newer androidx.core than the one served):
// a length and a colour (b).
package x4;

public final class f_2 {
    public final int a;
    public int b;

    public f_2(int length) {
        a = length;
    }
}
