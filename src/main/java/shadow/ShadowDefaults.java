/*
 * Shared shadow defaults, built once at class load: black in sRGB at 30% opacity, and the
 * InsetsValueMapper singleton as the style.
 */
package shadow;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public abstract class ShadowDefaults {
    public static final InsetsValueMapper defaultStyle;
    public static final long shadowColor;

    static {
        ColorSpace ct = ColorSpaces.INSTANCE.getSrgb();
        // The Compose Color function returns a packed long, so the color is stored as a long.
        shadowColor = ColorKt.Color(0.0f, 0.0f, 0.0f, 0.3f, ct);
        defaultStyle = InsetsValueMapper.INSTANCE;
    }
}
