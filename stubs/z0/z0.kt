// Join: z0 is androidx.compose.material3 (s1_2 = IconKt; the same forwarders as app.lazylist.s1_2)
package z0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object s1_2 {
    @JvmStatic fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        app.lazylist.s1_2.a(painter, description, modifier, tint, composer, changed, defaults)

    @JvmStatic fun b(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        app.lazylist.s1_2.b(vector, description, modifier, tint, composer, changed, defaults)
}

/** material3 DatePickerState. */
typealias i1_2 = androidx.compose.material3.DatePickerState
