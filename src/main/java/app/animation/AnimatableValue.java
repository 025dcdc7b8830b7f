/*
 * Describes a keyframed value that reports its keyframes and builds its animation.
 */
package app.animation;

import java.util.List;

public interface AnimatableValue {
    com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimatable();

    List getKeyframes();

    boolean isStatic();
}
