/*
 * Animates a value whose two dimensions come from separate float keyframe lists, combining them
 * into one split-dimension animation. It counts as static only when both halves do, and it has no
 * single keyframe list of its own, so getKeyframes throws instead of returning one.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final PathKeyframeFactory first;

    public final PathKeyframeFactory second;

    public SplitDimensionPathValue(PathKeyframeFactory first, PathKeyframeFactory second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        // Each call builds fresh animations for both halves, first then second.
        BaseKeyframeAnimation firstAnimation = this.first.createAnimatable();
        BaseKeyframeAnimation secondAnimation = this.second.createAnimatable();
        // Both halves are float animations, since PathKeyframeFactory always builds one.
        return new SplitDimensionPathKeyframeAnimation(firstAnimation, secondAnimation);
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.first.isStatic() && this.second.isStatic();
    }
}
