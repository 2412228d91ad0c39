// okio's system FileSystem (minified name): a is FileSystem.SYSTEM, the local disk.
package lc;

public final class m_2 extends s_2 {
    public static final m_2 a = new m_2();
}
