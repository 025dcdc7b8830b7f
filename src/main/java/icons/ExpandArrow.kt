package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

/** The downward chevron of an expandable row; callers rotate it by 180 degrees when open. */
fun expandArrowIcon(): ImageVector = Icons.Filled.KeyboardArrowDown
