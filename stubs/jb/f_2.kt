// Join: jb.f_2 is an R8-merged bag; C is material-icons' Icons.Filled.CheckCircle getter
package jb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    /** Icons.Filled.CheckCircle. */
    @JvmStatic fun C(): ImageVector = Icons.Filled.CheckCircle
}
