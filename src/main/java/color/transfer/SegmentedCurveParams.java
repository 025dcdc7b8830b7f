package color.transfer;

/**
 * Parameters of a transfer curve made of a linear segment below {@code breakpoint} and a power
 * segment above it: {@code (scale * x + offset)^gamma + powerOffset} and
 * {@code slope * x + linearOffset}.
 */
public final class SegmentedCurveParams {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double slope;
    public final double breakpoint;
    public final double powerOffset;
    public final double linearOffset;

    public SegmentedCurveParams(double gamma, double scale, double offset, double slope, double breakpoint,
                                double powerOffset, double linearOffset) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.slope = slope;
        this.breakpoint = breakpoint;
        this.powerOffset = powerOffset;
        this.linearOffset = linearOffset;
    }
}
