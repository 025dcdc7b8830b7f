// Join: app.geometry.size.SizeValues is compose ui-geometry's Size.width / Size.height
package app.geometry.size

import androidx.compose.ui.geometry.Size

object SizeValues {
    @JvmStatic fun width(size: Size): Float = size.width
    @JvmStatic fun height(size: Size): Float = size.height
}
