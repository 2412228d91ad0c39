package s2;

/**
 * Stand-in for Compose's SnapshotStateObserver: g = its lock, i = the scope map being recorded
 * (the stand-in recomposes on every write, so reads are only kept).
 */
public final class w_2 {
    public final Object g = new Object();
    public v_2 i = new v_2();
}
