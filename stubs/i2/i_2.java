package i2;

/** Stand-in for Compose's ComposeNodeLifecycleCallback: a node told it is reused, deactivated or released. */
public interface i_2 {
    void a();

    void b();

    void c();
}
