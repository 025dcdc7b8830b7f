// Join: Compose composables called by their JVM names with the caller's own $changed/$default flags (for the Kotlin bags of the foundation/material joins)
package e0;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Jvm {
    private Jvm() {
    }

    public static void image(Painter painter, String description, Modifier modifier, Alignment alignment, ContentScale scale,
            float alpha, ColorFilter filter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, description, modifier, alignment, scale, alpha, filter, composer, changed, defaults);
    }

    public static void image(ImageVector vector, String description, Modifier modifier, Alignment alignment, ContentScale scale,
            float alpha, ColorFilter filter, Composer composer, int changed, int defaults) {
        ImageKt.Image(vector, description, modifier, alignment, scale, alpha, filter, composer, changed, defaults);
    }

    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /** LazyListScope.item(key = null, contentType = null, content). */
    public static void lazyItem(LazyListScope scope, Object content) {
        scope.item(null, null, (Function3) content);
    }

    /** LazyListScope.items(count, key, contentType, itemContent). */
    public static void lazyItems(LazyListScope scope, int count, Function1 key, Function1 contentType, Object content) {
        Function1 type = contentType != null ? contentType : (Function1<Object, Object>) index -> null;
        scope.items(count, key, type, (Function4) content);
    }

    /** The remembered wrapper of rememberCoroutineScope: stored in the slot, cancelled when the composition forgets it. */
    public static Object rememberScope(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller wrapper = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(wrapper);
        return wrapper;
    }
}
