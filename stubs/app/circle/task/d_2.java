package app.circle.task;

/** Stand-in for Compose foundation's localToScreen callback of a text input request: a = the node whose coordinates it maps. */
public final class d_2 {
    public final t_2 a;

    public d_2(t_2 node) {
        this.a = node;
    }
}
