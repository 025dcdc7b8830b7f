package app.animation;

import j4.g_2;
import j4.m_2;

import java.util.List;

/**
 * Combines two separately animated path values into a single animation.
 */
public final class SplitDimensionPathValue implements AnimatableValue {
    public final PathKeyframeFactory first;

    public final PathKeyframeFactory second;

    public SplitDimensionPathValue(PathKeyframeFactory first, PathKeyframeFactory second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final j4.d_2 createAnimatable() {
        j4.d_2 firstAnimation = this.first.createAnimatable();
        j4.d_2 secondAnimation = this.second.createAnimatable();
        // The casts hold only because PathKeyframeFactory always returns g_2. Any other factory
        // type here would throw ClassCastException.
        return new m_2((g_2) firstAnimation, (g_2) secondAnimation);
    }

    /**
     * There is no single keyframe list, so callers of AnimatableValue must not assume getKeyframes
     * works.
     */
    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.first.isStatic() && this.second.isStatic();
    }
}
