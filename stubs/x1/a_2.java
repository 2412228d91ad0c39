package x1;

/** Stand-in for Compose foundation's TextContextMenuDataNode (a traversable node): X = its data provider. */
public class a_2 extends u2.q_2 implements t3.a2_2 {
    public Object X;

    public a_2(Object provider) {
        this.X = provider;
    }
}
