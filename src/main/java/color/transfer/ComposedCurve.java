package color.transfer;

import kotlin.ranges.RangesKt;

/**
 * Applies one of the parameter set's curves together with a clamp to its [min, max] range. Mode 0
 * clamps the output of the {@code oetf} curve; any other mode clamps the input before applying the
 * {@code eotf} curve.
 */
public final class ComposedCurve implements ColorCurve {
    public final int mode;
    public final CurveParams base;

    public ComposedCurve(CurveParams params, int mode) {
        this.mode = mode;
        this.base = params;
    }

    @Override
    public final double apply(double linear) {
        switch (mode) {
            case 0: {
                CurveParams p = base;
                // Mode 0 clamps after the oetf curve, so its output is bounded to [min, max].
                double clamped = RangesKt.coerceIn(p.oetf.apply(linear), p.min, p.max);
                return clamped;
            }
            default: {
                CurveParams p = base;
                // Other modes clamp before the eotf curve, so only its input is bounded, not its
                // result.
                double clamped = RangesKt.coerceIn(linear, p.min, p.max);
                return p.eotf.apply(clamped);
            }
        }
    }
}
