package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object AppIcons {
    /** The tick drawn inside a finished item's green circle. */
    fun successIcon(): ImageVector = Icons.Filled.Check

    /** The filled check circle that marks the selected row. */
    fun selectedIcon(): ImageVector = Icons.Filled.CheckCircle
}
