// Join: installation.Checks.icon() is androidx.compose.material.icons.filled.CheckKt.getCheck (Icons.Filled.Check)
package installation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

object Checks {
    fun icon(): ImageVector = Icons.Filled.Check
}
