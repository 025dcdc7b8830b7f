package app.animation;

import java.util.List;

/**
 * getKeyframes may throw for composite values; check the implementation first.
 */
public interface AnimatableValue {
    j4.d_2 createAnimatable();

    List getKeyframes();

    boolean isStatic();
}
