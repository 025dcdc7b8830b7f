// Join: app.pointer.PointerChanges.positionChange is androidx.compose.ui.input.pointer's positionChange / positionChangeIgnoreConsumed
package app.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object PointerChanges {
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Offset =
        if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()
}
