package shadow;

import androidx.compose.ui.graphics.ColorKt;

import V0.d_2;

public abstract class ShadowDefaults {
    public static final InsetsValueMapper defaultStyle;
    public static final long shadowColor;

    static {
        // Computed once at class initialisation and fixed afterwards.
        d_2 ct = d_2.c;
        shadowColor = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.3f, ct);
        defaultStyle = InsetsValueMapper.INSTANCE;
    }
}
