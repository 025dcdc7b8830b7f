package color.transfer;

/**
 * A piecewise curve made of a linear segment and a power segment, parameterized by
 * {@link SegmentedCurveParams}.
 *
 * <p>Modes 0 and 1 are the inverse curves (without and with the extra offsets); mode 2 and the
 * default are the forward curves (without and with the extra offsets).
 */
public final class ParametricCurve implements ColorCurve {
    public final int mode;
    public final SegmentedCurveParams parameters;

    public ParametricCurve(SegmentedCurveParams parameters, int direction) {
        this.mode = direction;
        this.parameters = parameters;
    }

    @Override
    public final double apply(double linear) {
        switch (mode) {
            case 0: {
                SegmentedCurveParams p = parameters;
                double scale = p.scale;
                double breakpoint = p.breakpoint;
                double slope = p.slope;
                // The inverse splits at the linear segment's value at the breakpoint: breakpoint
                // 0.02 with slope 5 gives 0.1.
                double threshold = breakpoint * slope;
                // Above the split the power segment is undone (root by gamma, minus offset, over
                // scale); below it the slope is divided out.
                return linear >= threshold ? (Math.pow(linear, 1.0 / p.gamma) - p.offset) / scale : linear / slope;
            }
            case 1: {
                SegmentedCurveParams p = parameters;
                double scale = p.scale;
                double breakpoint = p.breakpoint;
                double slope = p.slope;
                double threshold = breakpoint * slope;
                // Same split, but powerOffset or linearOffset is subtracted first, undoing what
                // the default mode adds.
                return linear >= threshold
                        ? (Math.pow(linear - p.powerOffset, 1.0 / p.gamma) - p.offset) / scale
                        : (linear - p.linearOffset) / slope;
            }
            case 2: {
                SegmentedCurveParams p = parameters;
                double scale = p.scale;
                // Forward curves compare the input itself with breakpoint; here the linear segment
                // passes through zero.
                return linear >= p.breakpoint ? Math.pow(scale * linear + p.offset, p.gamma) : linear * p.slope;
            }
            default: {
                SegmentedCurveParams p = parameters;
                double scale = p.scale;
                return linear >= p.breakpoint
                        ? Math.pow(scale * linear + p.offset, p.gamma) + p.powerOffset
                        : p.linearOffset + p.slope * linear;
            }
        }
    }
}
