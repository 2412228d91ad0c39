package m4;

import android.graphics.Paint;

import java.util.List;

/**
 * Stand-in for Compose's AndroidParagraphIntrinsics: measures plain text with an Android Paint at
 * the style's font size. c() is maxIntrinsicWidth, the width in px of the widest line; N = the
 * font family resolver, S = the typefaces resolved for the text's spans (newest first).
 */
public final class d_2 {
    private final String text;
    private final Paint paint = new Paint();
    public final i4.d_2 N;
    public l8.m_2 S;

    public d_2(String text, e4.k0_2 style, List<Object> spanStyles, List<Object> placeholders,
            i4.d_2 fontFamilyResolver, q4.c_2 density) {
        this.text = text;
        this.N = fontFamilyResolver;
        if (e4.k0_2.sp(style.fontSize) > 0f) {
            paint.setTextSize(density.I(style.fontSize));
        }
    }

    public float c() {
        float width = 0f;
        for (String line : text.split("\n", -1)) {
            width = Math.max(width, paint.measureText(line));
        }
        return width;
    }
}
