// Join: app.compose.util.Checks.backArrow is material-icons' Icons.Filled.ArrowBack getter (ArrowBackKt.getArrowBack)
package app.compose.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object Checks {
    @Suppress("DEPRECATION")
    @JvmStatic fun backArrow(): ImageVector = Icons.Filled.ArrowBack
}
