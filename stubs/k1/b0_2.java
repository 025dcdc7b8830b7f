// Join: k1.b0_2 is an R8-merged bag of androidx.compose.ui.layout LayoutKt and LayoutCoordinatesKt
package k1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class b0_2 {
    private b0_2() {
    }

    /** modifierMaterializerOf(modifier): the composable that sets the node's materialized modifier. */
    public static Function3 k(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /** Layout(content, modifier, measurePolicy), the modifier first. */
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed, int defaults) {
        LayoutKt.Layout(content, modifier, measurePolicy, composer, changed, defaults);
    }

    public static Rect e(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.boundsInRoot(coordinates);
    }
}
