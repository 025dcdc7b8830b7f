package typography

import androidx.compose.ui.text.TextStyle
import theme.AppTextStyles

/** The label of a row in the documents list. */
val ItemLabelStyle: TextStyle get() = AppTextStyles.body
