package app.ui;

/** Stand-in for Compose foundation's BringIntoViewSpec (the default one): a = calculateScrollDistance. */
public class d_2 {
    /** How far to scroll so [offset, offset + size) shows in a container of containerSize; 0 when it shows already or can't. */
    public float a(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if ((offset >= 0f && trailing <= containerSize) || (offset < 0f && trailing > containerSize)) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }
}
