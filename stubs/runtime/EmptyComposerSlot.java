package runtime;

/** Readable name of Compose's Composer.Empty (i2.m_2.a). */
public final class EmptyComposerSlot {
    public static final i2.v0_2 INSTANCE = i2.m_2.a;
}
