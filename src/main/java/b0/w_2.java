/*
 * y_2 implementation whose b returns the shared spring spec x_2.b and whose a computes a shift
 * from three floats.
 */
package b0;

public final class w_2 implements y_2 {
    @Override
    public final float a(float velocity, float velocity2, float velocity3) {
        x_2 defaults = y_2.a;
        defaults.getClass();
        float f3 = velocity2;
        float f4 = velocity;
        float f5 = f3 + f4;
        float f6 = 0.0f;
        // Zero when no move is needed, else the candidate offset with the smaller magnitude.
        if (!(f4 >= 0.0f && f5 <= velocity3) && (!(f4 < 0.0f) || !(f5 > velocity3))) {
            f6 = f4;
            float f7 = f5 - velocity3;
            // Example: velocity 80, velocity2 50, velocity3 100 give f5 130 and f7 30; 80 is not
            // below 30 in magnitude, so 30 is returned.
            if (!(Math.abs(f4) < Math.abs(f7))) {
                return f7;
            }
        }
        return f6;
    }

    @Override
    public final androidx.compose.animation.core.AnimationSpec b() {
        y_2.a.getClass();
        return x_2.b;
    }
}
