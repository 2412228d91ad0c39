// Stands in for NotificationCompat.ProgressStyle (newer androidx.core than the one served): shows
// the progress d over the segments' total length as the notification's progress bar.
package x4;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public final class g_2 extends NotificationCompat.Style {
    public boolean e, f;
    public List c;
    public int d;
    public final ArrayList<f_2> segments = new ArrayList<>();

    public final void j(List list) {
        segments.clear();
        segments.addAll(list);
    }

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        int max = 0;
        for (f_2 segment : segments) {
            max += segment.a;
        }
        builder.getBuilder().setProgress(max, d, e);
    }
}
