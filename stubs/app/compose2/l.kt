// Join: app.compose2.l is an R8-merged bag of app members; r() is the toolbars' back arrow (app.compose2.getArrowBackIcon)
package app.compose2

import androidx.compose.ui.graphics.vector.ImageVector

object l {
    @JvmStatic fun r(): ImageVector = getArrowBackIcon()
}
