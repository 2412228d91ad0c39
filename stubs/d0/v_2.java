// CameraX DynamicRange (minified name; also named core.DynamicRange): an
// encoding and a bit depth; d is SDR.
package d0;

public final class v_2 {
    public static final v_2 d = new v_2(1, 8);

    public final int encoding;
    public final int bitDepth;

    public v_2(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    /** is10BitHdr: a 10-bit HDR encoding (HLG, HDR10, HDR10+ or Dolby Vision). */
    public boolean isEnabled() {
        return bitDepth == 10 && encoding >= 3;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof v_2 && ((v_2) o).encoding == encoding && ((v_2) o).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return encoding * 31 + bitDepth;
    }

    @Override
    public String toString() {
        return "DynamicRange@" + Integer.toHexString(System.identityHashCode(this)) + "{encoding=" + encoding + ", bitDepth=" + bitDepth + "}";
    }
}
