// Join: j0.k_2 is an R8-merged static bag; l is material's clickable Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation dp, interactionSource, content); e is stripe uicore's H6Text(text, modifier); k(modifier, content) is a container not identified, joined as a Box
package j0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import e0.colorOf
import e0.compose

object k_2 {
    @JvmStatic fun e(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer, text: String) = composer.compose {
        androidx.compose.material.Text(text, modifier ?: Modifier, style = androidx.compose.material.MaterialTheme.typography.h6)
    }

    @androidx.compose.runtime.Composable
    fun k(modifier: Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
        androidx.compose.foundation.layout.Box(modifier) { content() }

    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun l(
        onClick: mj.a_2?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Any?, contentColor: Any?,
        border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, changed1: Int,
    ) = composer.compose {
        androidx.compose.material.Surface(
            onClick!!, modifier ?: Modifier, enabled, shape ?: RectangleShape, colorOf(color), colorOf(contentColor),
            border, Dp(elevation), interactionSource, content as @androidx.compose.runtime.Composable () -> Unit
        )
    }
}
