package t3;

/** Stand-in for ComposeUiNode.Companion (I); its members are in t3.i_2. */
public class j {
    public static final j I = new j();
}
