/*
 * Builds one of seven keyframe animation classes from a stored keyframe list, the class chosen by
 * an int type fixed at construction.
 */
package app.animation;

import com.airbnb.lottie.animation.keyframe.*;

import java.util.List;

public final class KeyframeValueFactory extends BaseAnimatableValue {
    public final int type;

    public KeyframeValueFactory(List list, int i) {
        // Passing 0 instead of i means toString always prints "values=[...]" for a non-empty list
        // and an empty string for an empty one, whatever the type.
        super(list, 0);
        this.type = i;
    }

    @Override
    public final BaseKeyframeAnimation createAnimatable() {
        // Types 0 to 5 each pick a fixed class. Any other value, including negatives, falls through
        // to the text animation.
        int i = this.type;
        // Each call builds a new animation object from the stored list.
        List keyframes = super.keyframes;
        switch (i) {
            case 0:
                return new ColorKeyframeAnimation(keyframes);
            case 1:
                return new GradientColorKeyframeAnimation(keyframes);
            case 2:
                return new IntegerKeyframeAnimation(keyframes);
            case 3:
                return new PointKeyframeAnimation(keyframes);
            case 4:
                return new ScaleKeyframeAnimation(keyframes);
            case 5:
                return new ShapeKeyframeAnimation(keyframes);
            default:
                return new TextKeyframeAnimation(keyframes);
        }
    }
}
