// Stand-in: M1.x_2 is compose ui's PopupLayout with its private parent coordinates open (h = getParentLayoutCoordinates); d() on LayoutCoordinates is isAttached
package M1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class x_2 {
    var parentLayoutCoordinates: LayoutCoordinates? = null
    var popupContentSize: IntSize? = null

    companion object {
        @JvmStatic fun h(popup: x_2): LayoutCoordinates? = popup.parentLayoutCoordinates
    }
}

fun LayoutCoordinates.d(): Boolean = isAttached
