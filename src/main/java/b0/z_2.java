/*
 * y_2 implementation; b returns a TweenSpec from Y.e_2.t with 125 and a cubic bezier easing.
 */
package b0;

public final class z_2 implements y_2 {
    public final androidx.compose.animation.core.TweenSpec b = Y.e_2.t(125, 0, new androidx.compose.animation.core.CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f), 2);

    @Override
    public final float a(float velocity, float velocity2, float velocity3) {
        float abs = Math.abs(velocity2 + velocity - velocity);
        float f = 0.3f * velocity3 - 0.0f * abs;
        // Example: velocity 0, velocity2 80, velocity3 100 give abs 80 and f 30; 70 is below 80,
        // so -20 is returned.
        return velocity - (abs <= velocity3 && velocity3 - f < abs ? velocity3 - abs : f);
    }

    @Override
    public final androidx.compose.animation.core.AnimationSpec b() {
        return this.b;
    }
}
