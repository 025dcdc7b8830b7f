package app.compose.util2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons shared by the sheets and pagers. */
object JsonIconsHolder {
    fun getCloseIcon(): ImageVector = Icons.Filled.Close
}
