// Join: Nb.e_2 is an R8-merged static bag; b = FocusManager.clearFocus$default (force = false)
package Nb

import androidx.compose.ui.focus.FocusManager

object e_2 {
    @JvmStatic fun b(focusManager: FocusManager) = focusManager.clearFocus()
}
