package t1;

/** Stand-in for Compose foundation's TextContextMenuBuilderScope: a = the menu's components in order. */
public class a_2 {
    public final b_2 a = new b_2();
}
