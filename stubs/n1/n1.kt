// Join: n1 is androidx.compose.ui.platform (i0_2 = CompositionLocalsKt, its fields in declaration order; g_2 = ClipboardManager; r0_2 = ViewCompositionStrategy)
package n1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.Density

object i0_2 {
    @JvmField val f: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val g: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    @JvmField val n: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
    @JvmField val q: ProvidableCompositionLocal<ViewConfiguration> = LocalViewConfiguration
    @JvmField val r: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
}

typealias g_2 = androidx.compose.ui.platform.ClipboardManager

/** ClipboardManager: a(text) = setText. */
fun androidx.compose.ui.platform.ClipboardManager.a(text: androidx.compose.ui.text.AnnotatedString) = setText(text)

/** ViewCompositionStrategy: b = DisposeOnViewTreeLifecycleDestroyed. */
object r0_2 {
    @JvmField val b: androidx.compose.ui.platform.ViewCompositionStrategy =
        androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}

/** WindowInfo.a() = isWindowFocused. */
fun WindowInfo.a(): Boolean = isWindowFocused
