// androidx.core.content.res.CamColor (renamed), handed on through CamAccess.
package app.util;

import androidx.core.content.res.CamAccess;

public final class ColorAppearance {
    final Object cam;
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float ucsJ;
    public final float ucsA;
    public final float ucsB;

    private ColorAppearance(Object cam) {
        this.cam = cam;
        float[] v = CamAccess.values(cam);
        hue = v[0];
        chroma = v[1];
        lightness = v[2];
        ucsJ = v[3];
        ucsA = v[4];
        ucsB = v[5];
    }

    public static ColorAppearance fromColor(int color) {
        return new ColorAppearance(CamAccess.fromColor(color));
    }

    public static ColorAppearance fromJch(float j, float chroma, float hue) {
        return new ColorAppearance(CamAccess.fromJch(j, chroma, hue));
    }

    public int toColor(ColorViewingConditions conditions) {
        return CamAccess.viewed(cam, conditions.conditions);
    }
}
