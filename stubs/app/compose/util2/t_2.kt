// Join: app.compose.util2.t_2.b is material Card(modifier, shape, backgroundColor, contentColor, border, elevation, content) with contentColor folded out by R8 ($default bits keep the original positions)
package app.compose.util2

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import e0.bit
import e0.colorOf
import e0.compose
import e0.dpOf

object t_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        modifier: Modifier?, shape: Shape?, backgroundColor: Any?, border: BorderStroke?, elevation: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.compose {
            val bg = if (defaults.bit(2)) MaterialTheme.colors.surface else colorOf(backgroundColor)
            Card(
                if (defaults.bit(0)) Modifier else modifier ?: Modifier,
                if (defaults.bit(1) || shape == null) MaterialTheme.shapes.medium else shape,
                bg, contentColorFor(bg), if (defaults.bit(4)) null else border, dpOf(if (defaults.bit(5)) 1 else elevation),
            ) { (content as Function2<Composer, Int, Any?>)(currentComposer, 0) }
        }
    }
}
