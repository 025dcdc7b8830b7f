/*
 * Holds the shared instance, a SpringSpec built by Y.e_2.s from two zeros, and a w_2.
 */
package b0;

public final class x_2 {
    public static final x_2 a;
    public static final androidx.compose.animation.core.SpringSpec b;
    public static final w_2 c;

    static {
        x_2 instance = new x_2();
        a = instance;
        float f = 0;
        b = Y.e_2.s(f, f, null, 7);
        c = new w_2();
    }
}
