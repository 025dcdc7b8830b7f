package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The tick inside the round hint badges of the passport scan screen. */
val BadgeIcon: ImageVector get() = AppIcons.successIcon()
