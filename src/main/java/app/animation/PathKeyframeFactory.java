package app.animation;

import j4.g_2;

import java.util.List;

/**
 * Always builds a g_2 animation. The int only reaches valueType, which changes toString and
 * nothing else.
 */
public final class PathKeyframeFactory extends BaseAnimatableValue {
    @Override
    public final j4.d_2 createAnimatable() {
        return new g_2(super.keyframes);
    }

    public PathKeyframeFactory(List list, int i) {
        super(list, i);
    }
}
