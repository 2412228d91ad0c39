package j4;

/** Stand-in for Compose's TextInputService: hands sessions to its platform service. */
public class v_2 {
    public final p_2 a;

    public v_2(p_2 platform) {
        this.a = platform;
    }
}
