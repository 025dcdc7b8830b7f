/*
 * Contract for a three-float computation and an AnimationSpec; a is the shared x_2.a.
 */
package b0;

public interface y_2 {
    x_2 a = x_2.a;

    float a(float f, float f2, float f3);

    androidx.compose.animation.core.AnimationSpec b();
}
