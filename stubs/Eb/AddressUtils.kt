// Join: Eb.AddressUtils.createFontFamily is androidx.compose.ui.text.font.FontFamily(vararg fonts)
package Eb

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object AddressUtils {
    @JvmStatic
    fun createFontFamily(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
