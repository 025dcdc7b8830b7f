package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

/**
 * Always builds a FloatKeyframeAnimation. The int only reaches valueType, which changes toString and
 * nothing else.
 */
public final class PathKeyframeFactory extends BaseAnimatableValue {
    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        return new FloatKeyframeAnimation(super.keyframes);
    }

    public PathKeyframeFactory(List list, int i) {
        super(list, i);
    }
}
