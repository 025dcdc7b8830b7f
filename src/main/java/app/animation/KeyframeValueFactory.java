package app.animation;

import j4.h_2;
import j4.l;

import java.util.List;

/**
 * Builds a keyframe animation whose class and variant depend on type. The base valueType is always
 * 0, so toString prints the keyframe values.
 */
public final class KeyframeValueFactory extends BaseAnimatableValue {
    public final int type;

    public KeyframeValueFactory(List list, int i) {
        super(list, 0);
        this.type = i;
    }

    @Override
    public final j4.d_2 createAnimatable() {
        // Types 0 to 5 each pick a fixed class and variant. Any other value, including negatives,
        // falls through to e_2 variant 2.
        int i = this.type;
        List keyframes = super.keyframes;
        switch (i) {
            case 0:
                return new j4.e_2(keyframes, 0);
            case 1:
                return new h_2(keyframes, 0);
            case 2:
                return new j4.e_2(keyframes, 1);
            case 3:
                return new h_2(keyframes, 1);
            case 4:
                return new h_2(keyframes, 2);
            case 5:
                return new l(keyframes);
            default:
                return new j4.e_2(keyframes, 2);
        }
    }
}
