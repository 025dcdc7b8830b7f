package color.transfer;

import installation.CommonUtils;

/**
 * A CIE 1931 xy chromaticity white point.
 *
 * <p>Pure chromaticity (x, y); the luminance component is normalized to Y=1 when expanded to XYZ
 * via {@link #toXyz}.
 */
public final class WhitePoint {
    /** CIE x chromaticity coordinate. */
    public final float chromaticityX;

    /** CIE y chromaticity coordinate. */
    public final float chromaticityY;

    public WhitePoint(float chromaticityX, float chromaticityY) {
        this.chromaticityX = chromaticityX;
        this.chromaticityY = chromaticityY;
    }

    /**
     * Converts the chromaticity to an XYZ tristimulus triple with Y normalized to 1.
     *
     * <p>Z is derived as {@code (1 - x - y) / y}.
     */
    public final float[] toXyz() {
        float x = chromaticityX;
        float y = chromaticityY;
        // Dividing by y sets Y to 1: x=0.3, y=0.3 gives X=1.0 and Z=0.4/0.3≈1.333. With y=0 the
        // components become infinite or NaN, with no exception.
        float b = (1.0f - x - y) / y;
        return new float[]{x / y, 1.0f, b};
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WhitePoint)) {
            return false;
        }
        WhitePoint other = (WhitePoint) o;
        // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(chromaticityX, other.chromaticityX) != 0) {
            return false;
        }
        return Float.compare(chromaticityY, other.chromaticityY) == 0;
    }

    @Override
    public int hashCode() {
        int hash = Float.floatToIntBits(chromaticityX);
        return (hash * 31) + Float.floatToIntBits(chromaticityY);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(chromaticityX).append(", y=");
        return CommonUtils.appendFloat(sb, chromaticityY, ')');
    }
}
