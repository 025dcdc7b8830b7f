package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** White instruction text laid over the camera preview. */
val instructionTextStyle: TextStyle = AppTypography.bodyLarge.copy(color = Color.White)
