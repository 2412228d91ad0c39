package i2;

/** Stand-in for Compose's Composer.Companion: a is the Empty marker of an unwritten remember slot. */
public class m_2 {
    public static final v0_2 a = new v0_2();
}
