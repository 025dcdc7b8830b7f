package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Rounded outline of the small labels of the passport scan screen. */
val LabelShape = RoundedCornerShape(4.dp)
