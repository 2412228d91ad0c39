package app.files;

import java.io.ByteArrayOutputStream;

// ByteArrayOutputStream whose internal buffer can be read without a copy.
public final class ExposedByteStream extends ByteArrayOutputStream {
  public ExposedByteStream(int initialCapacity) {
    super(initialCapacity);
  }

  /**
   * Returns the live backing array, not a copy; only the first size() bytes hold written data.
   */
  public final byte[] getBuffer() {
    return buf; // protected field in ByteArrayOutputStream
  }
}
