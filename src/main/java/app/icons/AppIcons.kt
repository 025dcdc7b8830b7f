package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.ui.graphics.vector.ImageVector

/** Vector icons the screens draw by name. */
object AppIcons {
    /** The calendar mark in the badge under an appointment's date. */
    val dateBadge: ImageVector get() = Icons.Filled.DateRange
}
