package app.ui3;

import kotlin.jvm.functions.Function1;

/** A segment of the segmented control: a haptic tick, then the segment's value to the listener. */
public final class SegmentClickAction implements va.a_2 {
    public final boolean selected;
    public final HapticFeedbackHelper haptics;
    public final Function1 onSelect;
    public final String value;

    public SegmentClickAction(boolean selected, HapticFeedbackHelper haptics, Function1 onSelect, String value) {
        this.selected = selected;
        this.haptics = haptics;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object a() {
        this.haptics.tick();
        this.onSelect.invoke(this.value);
        return ha.o_2.a;
    }
}
