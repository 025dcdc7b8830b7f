// Join: Gg.FontFactory.createFont is androidx.compose.ui.text.font.Font(resId, weight, style) with R8's default mask
package Gg

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object FontFactory {
    @JvmStatic
    fun createFont(resId: Int, weight: FontWeight?, style: Int, mask: Int): Font = Font(
        resId,
        if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
        if (mask and 4 != 0) FontStyle.Normal else FontStyle(style),
    )
}
