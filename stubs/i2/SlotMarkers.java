package i2;

/** Readable name of Compose's Composer.Empty holder; the same members, inherited from m_2. */
public final class SlotMarkers extends m_2 {
}
