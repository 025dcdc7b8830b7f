package typography

import androidx.compose.ui.text.TextStyle
import theme.AppTextStyles

/** The first line of the hint bubble over the map. */
val TooltipTitleStyle: TextStyle get() = AppTextStyles.label

/** The second, smaller line of the hint bubble. */
val TooltipSubtitleStyle: TextStyle get() = AppTextStyles.caption
