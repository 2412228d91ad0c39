package o3;

/** Stand-in for Compose's VelocityTracker: keeps the last positions added (a = add). */
public class d_2 {
    public final java.util.ArrayList<long[]> samples = new java.util.ArrayList<>();

    public void a(long time, long position) {
        samples.add(new long[]{time, position});
        if (samples.size() > 20) {
            samples.remove(0);
        }
    }
}
