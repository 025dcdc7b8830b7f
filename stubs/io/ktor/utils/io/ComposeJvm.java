// Join: material MaterialTheme called by its JVM name with the caller's flags
package io.ktor.utils.io;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeJvm {
    private ComposeJvm() {
    }

    public static void materialTheme(Colors colors, Typography typography, Shapes shapes, Object content, Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colors, typography, shapes, (Function2) content, composer, changed, defaults);
    }
}
