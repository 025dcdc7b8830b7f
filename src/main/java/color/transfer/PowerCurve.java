package color.transfer;

/**
 * A single-exponent power curve: {@code y = max(x,0)^exponent} for any mode other than 0, and its
 * inverse with the reciprocal exponent for mode 0.
 */
public final class PowerCurve implements ColorCurve {
    public final int mode;
    /** The single gamma exponent defining both sides of this curve. */
    public final double exponent;

    public PowerCurve(double exponent, int direction) {
        this.mode = direction;
        this.exponent = exponent;
    }

    @Override
    public final double apply(double linear) {
        // Negative input becomes 0 because Math.pow of a negative base with a fractional exponent
        // returns NaN.
        double v = linear < 0.0 ? 0.0 : linear;
        switch (mode) {
            case 0: {
                // Reciprocal exponent: with exponent 2.2, an input of 0.5 maps to about 0.73.
                return Math.pow(v, 1.0 / exponent);
            }
            default: {
                return Math.pow(v, exponent);
            }
        }
    }
}
