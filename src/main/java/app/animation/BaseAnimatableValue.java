package app.animation;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps the keyframe list as given. valueType only selects the toString format.
 */
public abstract class BaseAnimatableValue implements AnimatableValue {
    public final List keyframes;

    public final int valueType;

    public BaseAnimatableValue(List list, int i) {
        this.valueType = i;
        this.keyframes = list;
    }

    @Override
    public List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        List keyframes = this.keyframes;
        // An empty list counts as static. A single keyframe counts only when its c() is true. Two
        // or more never count. Elements must be Keyframe, or the cast throws.
        return keyframes.isEmpty() || keyframes.size() == 1 && ((com.airbnb.lottie.value.Keyframe) keyframes.get(0)).isStatic();
    }

    @Override
    public String toString() {

        // With valueType 0, this returns "values=[...]", or an empty string when there are no
        // keyframes.
        switch (valueType) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List keyframes = this.keyframes;
                if (!keyframes.isEmpty()) {
                    sb.append("values=").append(Arrays.toString(keyframes.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
