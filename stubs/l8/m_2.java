package l8;

/**
 * Stand-in for Compose's TypefaceDirtyTrackerLinkedList: L = the typeface the result held when
 * resolved, next = the one resolved before.
 */
public final class m_2 {
    public final Object L;
    public final m_2 next;

    public m_2(androidx.compose.runtime.State<Object> resolveResult, m_2 next) {
        this.L = resolveResult.getValue();
        this.next = next;
    }
}
