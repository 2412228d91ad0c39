// Coil Dimension stand-in: a pixel count (PixelDimension) or UNDEFINED.
package app.image;

public class Dimensions {
    public static final Dimensions UNDEFINED = new Dimensions();
}
