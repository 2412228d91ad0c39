// Public door to androidx.core's package-private CAM16 classes (CamColor, ViewingConditions,
// CamUtils), for the renamed app.util.ColorAppearance/ColorViewingConditions/ColorMath.
package androidx.core.content.res;

public final class CamAccess {
    private CamAccess() {
    }

    public static Object defaultConditions() {
        return ViewingConditions.DEFAULT;
    }

    public static Object fromColor(int color) {
        return CamColor.fromColor(color);
    }

    /** CamColor.fromJch is private; reached by reflection. */
    public static Object fromJch(float j, float chroma, float hue) {
        // Any reflection failure, such as fromJch being absent or inaccessible, surfaces as an
        // IllegalStateException wrapping it.
        try {
            java.lang.reflect.Method m = CamColor.class.getDeclaredMethod("fromJch", float.class, float.class, float.class);
            m.setAccessible(true);
            return m.invoke(null, j, chroma, hue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** hue, chroma, J, J*, a*, b* of a CamColor. */
    public static float[] values(Object cam) {
        CamColor c = (CamColor) cam;
        return new float[] {c.getHue(), c.getChroma(), c.getJ(), c.getJStar(), c.getAStar(), c.getBStar()};
    }

    public static int viewed(Object cam, Object conditions) {
        return ((CamColor) cam).viewed((ViewingConditions) conditions);
    }

    public static float linearized(int channel) {
        return CamUtils.linearized(channel);
    }

    public static float[][] srgbToXyz() {
        // Returns CamUtils' own array, not a copy, so a caller writing into it changes the matrix
        // for every later reader.
        return CamUtils.SRGB_TO_XYZ;
    }

    public static int intFromLStar(float lStar) {
        return CamUtils.intFromLStar(lStar);
    }
}
