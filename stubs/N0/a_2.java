// Join: N0.a_2 is an R8-merged bag of androidx.compose.ui ComposedModifierKt and androidx.compose.ui.draw.AlphaKt
package N0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    /** materializeModifier(composer, modifier), the arguments swapped. */
    public static Modifier d(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The inner materialize of a composed element: materializeModifier(composer, modifier), the arguments swapped. */
    public static Modifier c(Modifier modifier, Composer composer) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** modifier.composed(factory), inspectorInfo left at NoInspectorInfo. */
    public static Modifier b(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    public static Modifier e(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
