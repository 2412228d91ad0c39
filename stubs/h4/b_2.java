package h4;

/** Stand-in for Compose's TypefaceSpan (kind 1): text in the span is drawn and measured with the typeface. */
public final class b_2 extends android.text.style.MetricAffectingSpan {
    public final int kind;
    public final android.graphics.Typeface typeface;

    public b_2(int kind, Object typeface) {
        this.kind = kind;
        this.typeface = (android.graphics.Typeface) typeface;
    }

    @Override
    public void updateDrawState(android.text.TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(android.text.TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
