package u1;

/** Stand-in for Compose foundation's TextContextMenuSession: close() dismisses the menu. */
public interface g_2 {
    void close();
}
