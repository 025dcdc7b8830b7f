package app.compose2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The toolbars' back arrow: the filled ArrowBack icon, not mirrored for right-to-left layouts. */
@Suppress("DEPRECATION")
fun getArrowBackIcon(): ImageVector = Icons.Filled.ArrowBack
