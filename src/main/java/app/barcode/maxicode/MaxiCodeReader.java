/*
 * Decodes a MaxiCode by taking the bounding box of every black pixel as the symbol, sampling a
 * 33-row by 30-column grid inside it, and scattering the sampled bits into 144 six-bit codewords
 * through the u9.a_2.a position table. The errorDecoder field is called once on the first block
 * and, depending on the mode in the low nibble of codeword 0, twice more on the later block; the
 * counts it returns are summed into the errors-corrected metadata. The corrected bytes are
 * compacted into a mode-sized array and turned into text, with a postcode, country and service
 * header added for modes 2 and 3.
 */
package app.barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import ea.d_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * Shared empty array passed as the result points, so no symbol positions are reported.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
  /**
   * Kept for the life of the reader and used three times per decode; each call's return value is
   * added to errorsCorrected.
   */
  public final d_2 errorDecoder = new d_2(2);

  /**
   * Nothing is cleared here; the errorDecoder field stays as built.
   */
  @Override
  public final void reset() {
    // do nothing
  }

  @Override
  public final Result decode(BinaryBitmap image)
      throws NotFoundException, ChecksumException, FormatException {
    // Passes null hints; the two-argument decode never reads the hints map.
    return decode(image, null);
  }

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   */
  @Override
  public final Result decode(BinaryBitmap image, Map hints)
      throws NotFoundException, ChecksumException, FormatException {
    BitMatrix bits = image.getBlackMatrix();
    int left = bits.getWidth();
    int top = bits.getHeight(), right = -1, bottom = -1;

    // bounding box of all set bits
    for (int j = 0; j < bits.getHeight(); j++) {
      // Each row word holds 32 pixels, bit b of word k being column k*32+b, so only nonzero words
      // can move the box.
      for (int k = 0; k < bits.getRowSize(); k++) {
        int v = bits.getRow(j, null).getBitArray()[k];
        if (v == 0) continue;
        if (j < top) top = j;
        if (j > bottom) bottom = j;
        // k8 is the column of bit 0 of this word.
        int k8 = k * 32;
        if (k8 < left) {
          // Shifting bit st up into bit 31 finds the lowest set bit, the leftmost pixel in the
          // word; v is nonzero, so the loop ends. Example: v = 0b1000 gives st = 3, column k*32+3.
          int st = 0;
          while (((v << (31 - st)) & 0x80000000) == 0) st++;
          if (k8 + st < left) left = k8 + st;
        }
        if (k8 + 31 > right) {
          // Counting down from 31 until v shifted right by st is nonzero finds the highest set
          // bit, the rightmost pixel in the word.
          int st = 31;
          while ((v >>> st) == 0) st--;
          if (k8 + st > right) right = k8 + st;
        }
      }
    }
    // With no black pixel, right and bottom stay -1, so the box is null and decoding stops as not
    // found.
    int[] enclosingRectangle = (right >= left && bottom >= top)
        ? new int[] {left, top, right - left + 1, bottom - top + 1}
        : null;
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    left = enclosingRectangle[0];
    top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // sample the 33 x 30 module grid; odd rows are shifted by half a module
    int[] oneBits = new int[33];
    for (int i = 0; i < 33; i++) {
      // Row i is read at the centre of its band: with height 66 each band is 2 pixels and row 0
      // reads pixel row top+1; the min keeps the last row inside the box.
      int y = top + Math.min((i * height + height / 2) / 33, height - 1);
      for (int x = 0; x < 30; x++) {
        int x0 = x * width + width / 2;
        // Odd rows add half a module: with width 60, column 0 reads pixel left+1 on even rows and
        // left+2 on odd rows.
        int x1 = left + Math.min((x0 + (i & 1) * width / 2) / 30, width - 1);
        if (bits.get(x1, y)) {
          // x is below 30, so x / 32 is 0 and grid row i is packed into word i at bit x.
          oneBits[x / 32 + i] |= 1 << (x & 31);
        }
      }
    }

    byte[] codewords = new byte[144];
    int errorsCorrected = 0;
    for (int i = 0; i < 33; i++) {
      int[] bitnr = u9.a_2.a[i];
      for (int j = 0; j < 30; j++) {
        int pos = bitnr[j];
        // Negative table entries mark grid cells that carry no codeword bit.
        if (pos < 0) continue;
        if (((oneBits[j / 32 + i] >>> (j & 31)) & 1) != 0) {
          // Entry pos names codeword pos / 6 and bit 5 - pos % 6, so pos 0 sets value 32 of
          // codeword 0 and pos 7 sets value 16 of codeword 1.
          codewords[pos / 6] |= (byte) (1 << (5 - pos % 6));
        }
      }
    }

    // This call runs before the mode is read, so the mode nibble comes from bytes it has had the
    // chance to change.
    errorsCorrected += this.errorDecoder.a(codewords, 0, 10, 10, 0);

    // Only the low four bits of codeword 0 pick the mode; values other than 2 to 5 fail with a
    // format error.
    int mode = codewords[0] & 0xf;

    byte result[];

    switch (mode) {
    case 2:
    case 3:
    case 4:
      // Both calls start at index 20 and differ only in the last argument, 1 then 2. The result
      // then holds 10 leading bytes plus 84 from index 20, 94 in all; mode 5 keeps 68 for a total
      // of 78.
      errorsCorrected += this.errorDecoder.a(codewords, 20, 84, 40, 1);
      errorsCorrected += this.errorDecoder.a(codewords, 20, 84, 40, 2);
      result = new byte[94];
      break;
    case 5:
      errorsCorrected += this.errorDecoder.a(codewords, 20, 68, 56, 1);
      errorsCorrected += this.errorDecoder.a(codewords, 20, 68, 56, 2);
      result = new byte[78];
      break;
    default:
      throw FormatException.getFormatInstance();
    }

    // Codewords 10 to 19 are left out: result index 10 holds codeword 20.
    System.arraycopy(codewords, 0, result, 0, 10);
    System.arraycopy(codewords, 20, result, 10, result.length - 10);

    StringBuilder resultBuffer = new StringBuilder(144);

    switch (mode) {
    case 2:
    case 3:
      // structured carrier message: postcode, country and service class precede the text
      String postcode;
      if (mode == 2) {
        // pc is used as the postcode number and pl as its digit count; a count over 10 would run
        // past the ten-zero pattern and is rejected.
        int pc = u9.a_2.a(result, u9.a_2.e);
        int pl = u9.a_2.a(result, u9.a_2.d);
        if (pl > 10) throw FormatException.getFormatInstance();
        // The pattern of pl zeros left-pads the number: pl 5 and pc 1234 give 01234.
        NumberFormat df = new DecimalFormat("0000000000".substring(0, pl));
        postcode = df.format(pc);
      } else {
        StringBuilder postcodeBuffer = new StringBuilder(6);
        // The mode 3 postcode is six characters, each looked up in u9.a_2.g[0] by a value read
        // from result.
        for (int i = 0; i < 6; i++) {
          postcodeBuffer.append(u9.a_2.g[0].charAt(u9.a_2.a(result, u9.a_2.f[i])));
        }
        postcode = postcodeBuffer.toString();
      }
      // Country and service are padded to three digits, so 7 becomes 007.
      NumberFormat threeDigits = new DecimalFormat("000");
      String country = threeDigits.format(u9.a_2.a(result, u9.a_2.b));
      String service = threeDigits.format(u9.a_2.a(result, u9.a_2.c));
      resultBuffer.append(u9.a_2.b(result, 10, 84));
      if (resultBuffer.toString().startsWith("[)>\u001E01\u001D")) {
        resultBuffer.insert(9, postcode + "\u001D" + country + "\u001D" + service + "\u001D");
      } else {
        resultBuffer.insert(0, postcode + "\u001D" + country + "\u001D" + service + "\u001D");
      }
      break;
    case 4:
      // Modes 4 and 5 start at result index 1, after byte 0 that carried the mode, and the count
      // is one less than their 94 or 78 bytes.
      resultBuffer.append(u9.a_2.b(result, 1, 93));
      break;
    case 5:
      resultBuffer.append(u9.a_2.b(result, 1, 77));
      break;
    }

    String resultString = resultBuffer.toString();
    // The mode number, as a string, is reported as the error correction level, and the compacted
    // bytes go with the text as raw bytes.
    String ecLevel = String.valueOf(mode);

    Result decoderResult = new Result(resultString, result, NO_POINTS, BarcodeFormat.MAXICODE);
    decoderResult.putMetadata(ResultMetadataType.ERRORS_CORRECTED, errorsCorrected);
    if (ecLevel != null) {
      decoderResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }

    return decoderResult;
  }

}
