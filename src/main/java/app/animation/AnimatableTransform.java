/*
 * Groups the animatable values that make up one transform with the composition they belong to;
 * every field is final and set once in the constructor, so an instance never changes. Anchor point
 * and rotation build whichever animation class their type selects, the scale, skew and opacity
 * values always build float animations, and position may be any AnimatableValue, such as a
 * split-dimension one.
 */
package app.animation;

import B0.r0_2;

import task.i_2;

public final class AnimatableTransform implements o4.b_2 {
    public final r0_2 composition;
    public final AnimatableValue position;
    public final KeyframeValueFactory anchorPoint;
    public final PathKeyframeFactory scale;
    public final KeyframeValueFactory rotation;
    public final PathKeyframeFactory skew;
    public final PathKeyframeFactory skewAxis;
    public final PathKeyframeFactory opacity;
    public final PathKeyframeFactory startOpacity;

    public AnimatableTransform(r0_2 composition, AnimatableValue position, KeyframeValueFactory anchorPoint, PathKeyframeFactory scale, KeyframeValueFactory rotation, PathKeyframeFactory skew, PathKeyframeFactory skewAxis, PathKeyframeFactory opacity, PathKeyframeFactory startOpacity) {
        this.composition = composition;
        this.position = position;
        this.anchorPoint = anchorPoint;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAxis = skewAxis;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
    }

    @Override
    public final i4.c_2 a(i_2 ac, p4.b_2 layer) {
        return null;
    }
}
