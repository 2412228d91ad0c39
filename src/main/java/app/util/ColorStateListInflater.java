/*
 * Parses a selector XML resource into a ColorStateList. inflate skips to the first start tag and
 * hands off to parseSelector. parseSelector walks each item child and resolves its color,
 * following a nested color state list resource when the referenced value is not a plain color. It
 * then applies an optional alpha multiplier and an optional target L* lightness, and collects the
 * item's state attributes as a state spec. Colors and specs are gathered in parallel arrays in
 * item order and trimmed when the selector closes; nested resources recurse back through inflate
 * and share a per-thread TypedValue.
 */
package app.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import net.galverex.app.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import styles.StyleableArrays;

public abstract class ColorStateListInflater {
  /**
   * Holds one TypedValue per thread, created on first use and then reused by every item that
   * references a resource, so inflations running on different threads never share it.
   */
  public static final ThreadLocal typedValueCache = new ThreadLocal();

  /**
   * Advances past everything before the first START_TAG (event 2). Reaching END_DOCUMENT (event 1)
   * first means the resource has no root element, which ends in an XmlPullParserException.
   */
  public static ColorStateList inflate(Resources r, XmlResourceParser parser, Resources.Theme theme) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
    AttributeSet attributeSet = Xml.asAttributeSet(parser);
    int iNext;
    do {
      iNext = parser.next();
      if (iNext == 2) {
        break;
      }
    } while (iNext != 1);
    if (iNext != 2) {
      throw new XmlPullParserException("No start tag found");
    }
    return parseSelector(r, parser, attributeSet, theme);
  }

  /**
   * Requires the parser to sit on the root start tag; any root other than selector is rejected
   * with the parser's position in the message.
   */
  public static ColorStateList parseSelector(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
    int defaultColor = 0;
    String name = xmlPullParser.getName();
    if (name.equals("selector")) {
      // Items are start tags one level below the selector. The loop stops at END_DOCUMENT, or at
      // an END_TAG (event 3) shallower than that level, which is the selector's own closing tag.
      int depth = xmlPullParser.getDepth() + 1;
      // Parallel arrays start with room for 20 items; entry i of stateSpecs pairs with entry i of
      // colors.
      int[][] stateSpecs = new int[20][];
      int[] colors = new int[20];
      int count = 0;
      while (true) {
        int iNext = xmlPullParser.next();
        if (iNext == 1) {
          break;
        }
        int depth2 = xmlPullParser.getDepth();
        if (depth2 < depth && iNext == 3) {
          break;
        }
        // Start tags nested deeper than an item, and tags not named item, are passed over without
        // affecting the result.
        if (iNext == 2 && depth2 <= depth && xmlPullParser.getName().equals("item")) {
          // Without a theme, attributes are read by plain resource lookup, so theme attribute
          // references are not resolved.
          TypedArray typedArrayObtainStyledAttributes = theme == null ? resources.obtainAttributes(attributeSet, StyleableArrays.COLOR_STATE_LIST_ITEM) : theme.obtainStyledAttributes(attributeSet, StyleableArrays.COLOR_STATE_LIST_ITEM, 0, 0);
          int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, -1);
          if (resourceId != -1) {
            ThreadLocal threadLocal = typedValueCache;
            TypedValue value = (TypedValue) threadLocal.get();
            if (value == null) {
              value = new TypedValue();
              threadLocal.set(value);
            }
            // References are resolved so the type reflects the final value; types 28 to 31 are the
            // platform's color integer types.
            resources.getValue(resourceId, value, true);
            int valueType = value.type;
            // Anything that is not a plain color value is read as a nested color state list.
            if (valueType < 28 || valueType > 31) {
              // If the referenced resource cannot be opened or parsed as XML, the attribute's own
              // color is used instead, with the default passed to getColor as the last resort.
              try {
                XmlResourceParser nestedParser = resources.getXml(resourceId);
                try {
                  // Only the nested list's default color is kept; its per-state colors are not
                  // used.
                  defaultColor = inflate(resources, nestedParser, theme).getDefaultColor();
                } finally {
                  nestedParser.close();
                }
              } catch (Exception e) {
                defaultColor = typedArrayObtainStyledAttributes.getColor(0, -65281);
              }
            } else {
              defaultColor = typedArrayObtainStyledAttributes.getColor(0, -65281);
            }
          } else {
            defaultColor = typedArrayObtainStyledAttributes.getColor(0, -65281);
          }
          // Index 1 wins over index 3 when both are present; with neither, the multiplier stays 1
          // and alpha is left as is.
          float alphaMultiplier;
          if (typedArrayObtainStyledAttributes.hasValue(1)) {
            alphaMultiplier = typedArrayObtainStyledAttributes.getFloat(1, 1.0f);
          } else if (typedArrayObtainStyledAttributes.hasValue(3)) {
            alphaMultiplier = typedArrayObtainStyledAttributes.getFloat(3, 1.0f);
          } else {
            alphaMultiplier = 1.0f;
          }
          float lStar;
          // On API 31 and above index 2 takes priority. Otherwise, or when index 2 is absent,
          // index 4 is read, and -1 means no lightness target.
          if (Build.VERSION.SDK_INT >= 31 && typedArrayObtainStyledAttributes.hasValue(2)) {
            lStar = typedArrayObtainStyledAttributes.getFloat(2, -1.0f);
          } else {
            lStar = typedArrayObtainStyledAttributes.getFloat(4, -1.0f);
          }
          // The typed array is recycled once all its values are read; the state spec below comes
          // from the raw attribute set instead.
          typedArrayObtainStyledAttributes.recycle();
          int attributeCount = attributeSet.getAttributeCount();
          int[] stateSpec = new int[attributeCount];
          int stateCount = 0;
          for (int index = 0; index < attributeCount; index++) {
            int attributeNameResource = attributeSet.getAttributeNameResource(index);
            // Every attribute except these four ids becomes a state. A true value stores the id,
            // and a false or unparsable value stores its negation, so that entry matches only when
            // the state is off.
            if (attributeNameResource != 16843173 && attributeNameResource != 16843551 && attributeNameResource != R.attr.alpha && attributeNameResource != R.attr.lStar) {
              int nextStateCount = stateCount + 1;
              if (!attributeSet.getAttributeBooleanValue(index, false)) {
                attributeNameResource = -attributeNameResource;
              }
              stateSpec[stateCount] = attributeNameResource;
              stateCount = nextStateCount;
            }
          }
          // Trims the spec to the states actually collected. An item with only color, alpha and
          // lightness attributes gets an empty spec, which ColorStateList matches in any state.
          int[] iArrTrimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
          // A target counts only within 0 to 100 inclusive, so the -1 default disables the
          // lightness step.
          boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
          if (alphaMultiplier != 1.0f || hasLStar) {
            // Scales, rounds to nearest, then clamps: alpha 255 with multiplier 0.5 gives 127.5 +
            // 0.5 = 128.
            int alpha = (int) ((Color.alpha(defaultColor) * alphaMultiplier) + 0.5f);
            if (alpha < 0) {
              alpha = 0;
            } else if (alpha > 255) {
              alpha = 255;
            }
            adjustLightness:
            {
              if (hasLStar) {
                ColorAppearance appearance = ColorAppearance.fromColor(defaultColor);
                float hue = appearance.hue;
                float highChroma = appearance.chroma;
                ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
                // Colors with chroma under 1, or a target that rounds to 0 or 100, skip the search
                // and take the color built directly from the L* value.
                if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                  float clampedHue;
                  if (hue < 0.0f) {
                    clampedHue = 0.0f;
                  } else {
                    clampedHue = Math.min(360.0f, hue);
                  }
                  // Binary search over chroma, and inside it over lightness, for a color with the requested L*.
                  float lowChroma = 0.0f;
                  float midChroma = highChroma;
                  boolean firstPass = true;
                  ColorAppearance answer = null;
                  // The outer loop bisects chroma until the bracket is narrower than 0.4; the
                  // first pass tries the source color's full chroma.
                  while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                    float lowestDelta = 1000.0f;
                    float highJ = 100.0f;
                    float lowJ = 0.0f;
                    float lowestDeltaE = 1000.0f;
                    ColorAppearance bestCandidate = null;
                    // The inner loop bisects lightness J between 0 and 100, moving toward the
                    // target L*, until the bracket is 0.01 wide or an exact match is found.
                    while (Math.abs(lowJ - highJ) > 0.01f) {
                      float midJ = ((highJ - lowJ) / 2.0f) + lowJ;
                      int candidateColor = ColorAppearance.fromJch(midJ, midChroma, clampedHue).toColor(ColorViewingConditions.DEFAULT);
                      float red = ColorMath.linearized(Color.red(candidateColor));
                      float green = ColorMath.linearized(Color.green(candidateColor));
                      float blue = ColorMath.linearized(Color.blue(candidateColor));
                      // Relative luminance is the second row of the sRGB-to-XYZ matrix applied to
                      // the linearized channels, scaled to 0..1 and then converted with the CIE L*
                      // piecewise formula.
                      float[] yRow = ColorMath.SRGB_TO_XYZ[1];
                      float weightedRed = red * yRow[0];
                      float weightedGreen = green * yRow[1] + weightedRed;
                      float y = (blue * yRow[2] + weightedGreen) / 100.0f;
                      float candidateLStar;
                      if (y <= 0.008856452f) {
                        candidateLStar = y * 903.2963f;
                      } else {
                        candidateLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                      }
                      float delta = Math.abs(lStar - candidateLStar);
                      // A candidate within 0.2 of the target L* is kept only if converting it back
                      // stays within a color difference of 1 of the requested hue; each kept
                      // candidate replaces the previous one.
                      if (delta < 0.2f) {
                        ColorAppearance recomputed = ColorAppearance.fromColor(candidateColor);
                        ColorAppearance reference = ColorAppearance.fromJch(recomputed.lightness, recomputed.chroma, clampedHue);
                        float deltaJ = recomputed.ucsJ - reference.ucsJ;
                        float deltaA = recomputed.ucsA - reference.ucsA;
                        float deltaB = recomputed.ucsB - reference.ucsB;
                        float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                        if (deltaE <= 1.0f) {
                          lowestDeltaE = deltaE;
                          lowestDelta = delta;
                          bestCandidate = recomputed;
                        }
                      }
                      if (lowestDelta == 0.0f && lowestDeltaE == 0.0f) {
                        break;
                      }
                      if (candidateLStar < lStar) {
                        lowJ = midJ;
                      } else {
                        highJ = midJ;
                      }
                    }
                    // If full chroma already yields a match, that color is used at once; otherwise
                    // the search continues at half the chroma.
                    if (firstPass) {
                      if (bestCandidate != null) {
                        defaultColor = bestCandidate.toColor(conditions);
                        break adjustLightness;
                      }
                      midChroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                      firstPass = false;
                    } else {
                      // A match raises the lower chroma bound and is remembered, and no match
                      // lowers the upper bound, so the result converges on the highest tested
                      // chroma that still reaches the target.
                      if (bestCandidate == null) {
                        highChroma = midChroma;
                      } else {
                        answer = bestCandidate;
                        lowChroma = midChroma;
                      }
                      midChroma = ((highChroma - lowChroma) / 2.0f) + lowChroma;
                    }
                  }
                  // When no chroma produced a match, the color is built from the L* value alone.
                  if (answer == null) {
                    defaultColor = ColorMath.colorFromLstar(lStar);
                  } else {
                    defaultColor = answer.toColor(conditions);
                  }
                } else {
                  defaultColor = ColorMath.colorFromLstar(lStar);
                }
              }
            }
            // Replaces only the top byte, so the alpha computed from the original color also
            // applies to the lightness-adjusted RGB.
            defaultColor = (alpha << 24) | (16777215 & defaultColor);
          }
          int nextCount = count + 1;
          if (colors.length < nextCount) {
            // Growth example: with 20 slots, the 21st item grows both arrays to 40.
            int[] grownColors = new int[count <= 4 ? 8 : count * 2];
            System.arraycopy(colors, 0, grownColors, 0, count);
            colors = grownColors;
          }
          colors[count] = defaultColor;
          if (stateSpecs.length < nextCount) {
            Object[] grownSpecs = (Object[]) Array.newInstance(stateSpecs.getClass().getComponentType(), count > 4 ? count * 2 : 8);
            System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
            stateSpecs = (int[][]) grownSpecs;
          }
          stateSpecs[count] = iArrTrimStateSet;
          count = nextCount;
        }
      }
      // Copies exactly count entries, so a selector with no items yields empty arrays.
      int[] finalColors = new int[count];
      int[][] finalStateSpecs = new int[count][];
      System.arraycopy(colors, 0, finalColors, 0, count);
      System.arraycopy(stateSpecs, 0, finalStateSpecs, 0, count);
      return new ColorStateList(finalStateSpecs, finalColors);
    }
    throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
  }
}
