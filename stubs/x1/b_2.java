package x1;

/** Stand-in for Compose foundation's text context-menu data node: Z = how it adds its items (j(menu, context)). */
public class b_2 extends u2.q_2 {
    public va.e_2 Z;

    public b_2(va.e_2 addItems) {
        this.Z = addItems;
    }
}
