package color.transfer;

/**
 * The transfer functions of an RGB colour space and the range its components are clamped to:
 * {@code oetf} encodes linear values, {@code eotf} decodes them.
 */
public final class CurveParams {
    public final ColorCurve oetf;
    public final ColorCurve eotf;
    public final double min;
    public final double max;

    public CurveParams(ColorCurve oetf, ColorCurve eotf, double min, double max) {
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }
}
