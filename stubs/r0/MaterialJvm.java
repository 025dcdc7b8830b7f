// Join: material composables with plain JVM names (IconButton), called with the caller's own $changed/$default flags
package r0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaterialJvm {
    private MaterialJvm() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource source, Object content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, source, (Function2) content, composer, changed, defaults);
    }
}
