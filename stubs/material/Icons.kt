// Join: material.Icon is androidx.compose.material.Icon(imageVector, contentDescription, modifier, tint), called with its composer, changed flags and defaults mask (bit 2 = modifier, bit 3 = tint)
package material

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import e0.compose

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, defaults: Int) =
    composer.compose {
        androidx.compose.material.Icon(
            imageVector, contentDescription, if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else tint,
        )
    }
