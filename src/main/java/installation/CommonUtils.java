/*
 * Static helpers in several groups. Append helpers write a value and a separator, then return the
 * builder text. Lookups map small int codes to names and back. Image checks validate an element
 * count or a shape against a color space code. The remaining helpers do arithmetic and hashing,
 * plus small Compose composer and layout calls. The image checks build on one another: assertShape
 * calls assertRgbOrGrayscale, getShapeForColorSpace and getChannelCount, and every error message
 * names the format through getColorSpaceName. Most code lookups throw NullPointerException via
 * throw null for unknown codes, while the getSafe and status variants return the text "null".
 */
package installation;

import androidx.compose.runtime.Composer;

import ui.density.FloatFormatter;

import app.country.repository.TypedHolder;

import graphics.Color2Text;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.IntOffset;
import transition.ContainerSlides;

import androidx.compose.animation.core.Animation;

import androidx.compose.ui.graphics.Shape;
import app.contacts.search.TooltipArrowShape;

import checks.Check;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.compose4.LayoutMeasurables;
import androidx.compose.ui.layout.Measurable;

import kotlin.jvm.functions.Function2;

public abstract class CommonUtils {
    /**
     * Returns the whole builder contents after appending, not just the appended value and char;
     * appendLong and appendBoolean below work the same way.
     */
    public static String appendFloat(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLong(StringBuilder sb, long value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns nothing; the caller keeps using its own builder, which receives the formatted value
     * and then the suffix string.
     */
    public static void appendFormattedFloat(float value, String s, StringBuilder sb) {
        sb.append((Object) FloatFormatter.format(value));
        sb.append(s);
    }

    /**
     * The value is recorded as the composer's remembered value before the block is applied under
     * fieldTag.
     */
    public static void encodeIntField(int value, Composer composer, int fieldTag, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(fieldTag, block);
    }

    /**
     * Passes every argument straight to encodeIntField.
     */
    public static void setCompositeKeyHash(int value, Composer composer, int fieldTag, Function2 block) {
        encodeIntField(value, composer, fieldTag, block);
    }

    public static void appendFormattedLong(long value, String s, StringBuilder sb) {
        sb.append((Object) Color2Text.format(value));
        sb.append(s);
    }

    public static void clearAndSetTime(TypedHolder holder, long timeMs) {
        holder.getSettings().restore();
        holder.setSize(timeMs);
    }

    /**
     * Returns normally only for null; any non-null argument throws ClassCastException.
     */
    public static void ensureNull(Object mapLocation) {
        if (mapLocation != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Codes 1 and 2 have names; any other code reaches throw null, which in Java throws a
     * NullPointerException.
     */
    public static String getCancelReasonName(int i) {
        if (i == 1) {
            return "BackPressed";
        }
        if (i == 2) {
            return "LoggedOut";
        }
        throw null;
    }

    /**
     * Codes 1 to 3 have names; other codes throw NullPointerException through throw null, as in
     * getPromptStateName below.
     */
    public static String getSeverityName(int i) {
        if (i == 1) {
            return "LOW";
        }
        if (i == 2) {
            return "MEDIUM";
        }
        if (i == 3) {
            return "HIGH";
        }
        throw null;
    }

    public static String getPromptStateName(int i) {
        if (i == 1) {
            return "PENDING";
        }
        if (i == 2) {
            return "SKIPPED";
        }
        if (i == 3) {
            return "PROVIDED";
        }
        throw null;
    }

    /**
     * Codes 1 to 6 have names, for example 4 gives useTestInstance; 0 or 7 and above throw
     * NullPointerException.
     */
    public static String getOptionKeyName(int i) {
        switch (i) {
            case 1:
                return "branchKey";
            case 2:
                return "testKey";
            case 3:
                return "liveKey";
            case 4:
                return "useTestInstance";
            case 5:
                return "enableLogging";
            case 6:
                return "deferInitForPluginRuntime";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 7 have names, for example 7 gives YUV_420_888. The image checks below call this
     * while building their messages, so an unknown code throws NullPointerException before their
     * own check runs.
     */
    public static String getColorSpaceName(int i) {
        switch (i) {
            case 1:
                return "RGB";
            case 2:
                return "GRAYSCALE";
            case 3:
                return "NV12";
            case 4:
                return "NV21";
            case 5:
                return "YV12";
            case 6:
                return "YV21";
            case 7:
                return "YUV_420_888";
            default:
                throw null;
        }
    }

    /**
     * AnimatedContentTransitionScope.slideIntoContainer towards SlideDirection code i (0 Left, 1 Right, 2 Up,
     * 3 Down, 4 Start, 5 End); other codes give EnterTransition.None.
     */
    public static EnterTransition createBoundedSource(AnimatedContentTransitionScope host, int i, FiniteAnimationSpec<IntOffset> stateKey) {
        return ContainerSlides.slideIntoContainer(host, i, stateKey);
    }

    /**
     * Same codes as createBoundedSource, for slideOutOfContainer.
     */
    public static ExitTransition createCountedSource(AnimatedContentTransitionScope host, int i, FiniteAnimationSpec<IntOffset> stateKey) {
        return ContainerSlides.slideOutOfContainer(host, i, stateKey);
    }

    /**
     * Unlike the throwing lookups, any code outside 1 to 5 yields the literal text "null" instead
     * of an exception.
     */
    public static String getRegistrationStatusName(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        return i != 5 ? "null" : "REGISTER_ERROR";
    }

    /**
     * Same names as getCancelReasonName, but unknown codes yield "null" instead of throwing.
     */
    public static String getSafeCancelReasonName(int i) {
        return i != 1 ? i != 2 ? "null" : "LoggedOut" : "BackPressed";
    }

    public static String getSafeSeverityName(int value) {
        if (value != 1) {
            return value != 2 ? value != 3 ? "null" : "HIGH" : "MEDIUM";
        }
        return "LOW";
    }

    public static String getStatusName(int i) {
        return i != 1 ? i != 2 ? "null" : "BAD_CONFIG" : "OK";
    }

    /**
     * Extends getStatusName with code 3, AUTH_ERROR; codes 1 and 2 give the same names in both.
     */
    public static String getResultStatusName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "AUTH_ERROR" : "BAD_CONFIG" : "OK";
    }

    public static String getBoundStatusName(int i) {
        return i != 1 ? i != 2 ? "null" : "Finished" : "BoundReached";
    }

    public static String getSafePromptStateName(int value) {
        if (value != 1) {
            return value != 2 ? value != 3 ? "null" : "PROVIDED" : "SKIPPED";
        }
        return "PENDING";
    }

    /**
     * Inverse of getCancelReasonName: BackPressed gives 1 and LoggedOut gives 2. Matching is exact
     * and case-sensitive. Null throws NullPointerException with a message, and any other text
     * throws IllegalArgumentException.
     */
    public static int parseCancelReason(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("BackPressed")) {
            return 1;
        }
        if (str.equals("LoggedOut")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.stripe.android.link.LinkActivityResult.Canceled.Reason.".concat(str));
    }

    /**
     * Inverse of getSeverityName, with the same null and unknown-name handling as
     * parseCancelReason.
     */
    public static int parseSeverity(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("LOW")) {
            return 1;
        }
        if (str.equals("MEDIUM")) {
            return 2;
        }
        if (str.equals("HIGH")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.stripe.android.stripe3ds2.init.Warning.Severity.".concat(str));
    }

    public static int parsePromptState(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("PENDING")) {
            return 1;
        }
        if (str.equals("SKIPPED")) {
            return 2;
        }
        if (str.equals("PROVIDED")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.calvitra.android.review.model.PromptState.".concat(str));
    }

    /**
     * Reached as soon as value equals the duration in nanoseconds, so value must be given in
     * nanoseconds.
     */
    public static boolean hasReachedThreshold(Animation appComponent, long value) {
        return value >= appComponent.getDurationNanos();
    }

    /**
     * Builds a new array one longer, with 1 at index i and the original entries shifted right. For
     * example, i = 0 on {h, w, 3} gives {1, h, w, 3}. i must lie in 0..shape.length or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static int[] insertOneAt(int i, int[] shape) {
        int[] result = new int[shape.length + 1];
        for (int i2 = 0; i2 < i; i2++) {
            result[i2] = shape[i2];
        }
        result[i] = 1;
        for (int i3 = i + 1; i3 < result.length; i3++) {
            result[i3] = shape[i3 - 1];
        }
        return result;
    }

    // Full-size luma plane plus two half-resolution chroma planes.
    public static int computeBufferSize(int i, int i2) {
        // Odd sizes round up. For 5 x 3, (5+1)/2 = 3 doubled is 6, times (3+1)/2 = 2 gives 12
        // chroma elements, plus 15 luma elements, for 27 in all.
        return ((((i + 1) / 2) * 2) * ((i2 + 1) / 2)) + (i * i2);
    }

    public static final void assertElementCount(int colorSpace, int elementCount, int width, int height) {
        // The message is formatted before the check, even when it passes. A count above the
        // expected one is accepted; only a shortfall fails.
        Check.checkArgument(String.format("The given number of elements (%d) does not match the image (%s) in %d x %d. The expected number of elements should be at least %d.", new Object[]{Integer.valueOf(elementCount), getColorSpaceName(colorSpace), Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(getExpectedElementCount(colorSpace, width, height))}), elementCount >= getExpectedElementCount(colorSpace, width, height));
    }

    public static final void assertRgbOrGrayscale(int colorSpace, String method) {
        // Only codes 1 and 2 pass. Other known codes throw UnsupportedOperationException naming
        // the method, and unknown codes throw NullPointerException from the name lookup.
        if (colorSpace == 1 || colorSpace == 2) {
            return;
        }
        throw new UnsupportedOperationException(new StringBuilder(method).append(" only supports RGB and GRAYSCALE formats, but not ").append(getColorSpaceName(colorSpace)).toString());
    }

    public static final void assertShape(int colorSpace, int[] shape) {
        assertRgbOrGrayscale(colorSpace, "assertShape()");
        // After normalization the shape must be {1, h, w, channels} with h and w positive and
        // channels 3 for RGB or 1 for grayscale. For example, {1, 4, 4, 3} passes for RGB but {2,
        // 4, 4, 3} fails.
        int[] shapeForColorSpace = getShapeForColorSpace(colorSpace, shape);
        Check.checkArgument(getShapeErrorMessage(colorSpace) + "The provided image shape is " + Arrays.toString(shape), shapeForColorSpace[0] == 1 && shapeForColorSpace[1] > 0 && shapeForColorSpace[2] > 0 && shapeForColorSpace[3] == getChannelCount(colorSpace));
    }

    /**
     * Codes other than 1 and 2 throw; the helper's int return type only lets it sit in this return
     * statement.
     */
    public static int getChannelCount(int colorSpaneType) {
        if (colorSpaneType != 1) {
            if (colorSpaneType != 2) {
                return throwChannelValueUnsupported(colorSpaneType);
            }
            return 1;
        }
        return 3;
    }

    public static int[] getShapeForColorSpace(int colorSpace, int[] originShape) {
        if (colorSpace != 1) {
            return colorSpace != 2 ? throwNormalizedShapeUnsupported(colorSpace, originShape) : normalizeGrayscaleShape(colorSpace, originShape);
        }
        return normalizeRgbShape(colorSpace, originShape);
    }

    /**
     * RGB needs 3 elements per pixel, so 4 x 2 needs 24, and grayscale needs 1 per pixel. Every
     * other code, including ones above 7, falls through to computeBufferSize, because both
     * remaining branches return the same value.
     */
    public static int getExpectedElementCount(int colorSpaceType, int width, int height) {
        if (colorSpaceType != 1) {
            if (colorSpaceType == 2) {
                return width * height;
            }
            if (colorSpaceType != 3 && colorSpaceType != 4 && colorSpaceType != 5 && colorSpaceType != 6) {
                return computeBufferSize(width, height);
            }
            return computeBufferSize(width, height);
        }
        return width * height * 3;
    }

    /**
     * Returns the rule text that assertShape puts in front of the provided shape.
     */
    public static String getShapeErrorMessage(int colorSpaneType) {
        if (colorSpaneType != 1) {
            if (colorSpaneType != 2) {
                return throwShapeInfoUnsupported(colorSpaneType);
            }
            return "The shape of a grayscale image should be (h, w) or (1, h, w, 1). ";
        }
        return "The shape of a RGB image should be (h, w, c) or (1, h, w, c), and channels representing R, G, B in order. ";
    }

    public static int throwChannelValueUnsupported(int colorSpaceType) {
        throw new UnsupportedOperationException("getChannelValue() is unsupported for the color space type ".concat(getColorSpaceName(colorSpaceType)));
    }

    public static int[] throwNormalizedShapeUnsupported(int colorSpaceType, int[] shape) {
        throw new UnsupportedOperationException("getNormalizedShape() is unsupported for the color space type ".concat(getColorSpaceName(colorSpaceType)));
    }

    /**
     * A length-3 shape (h, w, c) becomes a new array (1, h, w, c). A length-4 shape is returned as
     * the same array without checking its entries, which assertShape then does. Any other length
     * throws IllegalArgumentException.
     */
    public static final int[] normalizeRgbShape(int colorSpace, int[] originShape) {
        int i = originShape.length;
        if (i != 3) {
            if (i != 4) {
                throw new IllegalArgumentException("The shape of a RGB image should be (h, w, c) or (1, h, w, c), and channels representing R, G, B in order. The provided image shape is " + Arrays.toString(originShape));
            }
        } else {
            // Insert 1 at index 0
            return insertOneAt(0, originShape);
        }
        return originShape;
    }

    /**
     * For (h, w), the first insert gives (1, h, w) and the second puts 1 at index 3, now the end,
     * giving (1, h, w, 1). Length 4 is returned unchanged, and any other length throws.
     */
    public static final int[] normalizeGrayscaleShape(int colorSpace, int[] originShape) {
        int i = originShape.length;
        if (i == 2) {
            // Insert 1 at index 0 and 1 at index 3
            return insertOneAt(3, insertOneAt(0, originShape));
        }
        if (i == 4) {
            return originShape;
        }
        throw new IllegalArgumentException("The shape of a grayscale image should be (h, w) or (1, h, w, 1). The provided image shape is " + Arrays.toString(originShape));
    }

    public static String throwShapeInfoUnsupported(int colorSpaceType) {
        throw new UnsupportedOperationException("getShapeInfoMessage() is unsupported for the color space type ".concat(getColorSpaceName(colorSpaceType)));
    }

    /**
     * Returns the code itself for 1 to 4; any other value throws NullPointerException.
     */
    public static int getBytesPerPixel(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Relative paths for codes 1 to 13, for example 9 gives v2/event/standard; other codes throw
     * NullPointerException.
     */
    public static String getEndpointPath(int value) {
        switch (value) {
            case 1:
                return "v1/url";
            case 2:
                return "v1/app-link-settings";
            case 3:
                return "v1/install";
            case 4:
                return "v1/open";
            case 5:
                return "v1/event";
            case 6:
                return "v1/profile";
            case 7:
                return "v1/logout";
            case 8:
                return "v1/content-events";
            case 9:
                return "v2/event/standard";
            case 10:
                return "v2/event/custom";
            case 11:
                return "v1/cpid";
            case 12:
                return "v1/cpid/latd";
            case 13:
                return "v1/qr-code";
            default:
                throw null;
        }
    }

    /**
     * For example, value 2, factor 3, offset 4 and divisor 5 give (6 + 4) / 5 = 2.0. A zero
     * divisor yields infinity or NaN, as double division does, not an exception.
     */
    public static double scaleAndOffset(double value, double factor, double offset, double divisor) {
        return ((value * factor) + offset) / divisor;
    }

    /**
     * Computes (start - end) * fraction + endValue; for example 10, 4, 0.5 and 4 give 7.
     */
    public static float lerpScale(float start, float end, float fraction, float endValue) {
        return (start - end) * fraction + endValue;
    }

    /**
     * Uses the raw bit pattern, so 0.0f and -0.0f hash differently. The sum and product wrap on
     * int overflow.
     */
    public static int hashFloat(float value, int seed, int multiplier) {
        return (Float.floatToIntBits(value) + seed) * multiplier;
    }

    /**
     * Integer.hashCode returns its argument, so this is (hash + value) * multiplier with int
     * wraparound.
     */
    public static int hashCombineInt(int hash, int value, int multiplier) {
        return (Integer.hashCode(hash) + value) * multiplier;
    }

    /**
     * Long.hashCode folds the high and low 32 bits together with XOR. Here the second int is the
     * multiplier, unlike in the two helpers above.
     */
    public static int hashLongField(int hash, int value, long longValue) {
        return (Long.hashCode(longValue) + hash) * value;
    }

    /**
     * Adds the result of LayoutMeasurables.measure to the list, one element per call, and returns
     * acc + index for the caller's running total.
     */
    public static int addValueAndAccumulate(Measurable layoutMeasurable, long value, ArrayList list, int acc, int index) {
        list.add(LayoutMeasurables.measure(layoutMeasurable, value));
        return acc + index;
    }

    /**
     * Makes a new TooltipArrowShape on every call and stores it as the composer's remembered
     * value.
     */
    public static Shape readFromStream(Composer composer) {
        Shape shape = new TooltipArrowShape();
        composer.updateRememberedValue(shape);
        return shape;
    }

    /**
     * Keeps the text from startIndex up to prefixLen characters before the end. For example, (2,
     * 1, "abcdef") gives "bcd". It throws StringIndexOutOfBoundsException if startIndex passes
     * length - prefixLen.
     */
    public static String trimPrefixAndSuffix(int prefixLen, int startIndex, String input) {
        return input.substring(startIndex, input.length() - prefixLen);
    }

    /**
     * For example, ("x", 5, ';') gives "x5;".
     */
    public static String concatWithIntAndChar(String prefix, int sufix, char separator) {
        return new StringBuilder(prefix).append(sufix).append(separator).toString();
    }
}
