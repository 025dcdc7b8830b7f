// Join: animation Crossfade called by its JVM name with the caller's flags
package e1;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CrossfadeJvm {
    private CrossfadeJvm() {
    }

    public static void crossfade(Object target, Modifier modifier, FiniteAnimationSpec spec, String label, Object content, Composer composer, int changed, int defaults) {
        CrossfadeKt.Crossfade(target, modifier, spec, label, (Function3) content, composer, changed, defaults);
    }
}
