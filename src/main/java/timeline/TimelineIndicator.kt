package timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * One step of a vertical timeline: a dot, filled once the step is reached (a check when [showCheck]
 * and the step is completed, a ring while in progress), and below it the line to the next step,
 * coloured once the step is completed. [showSwipe] draws the line, so the last step has none.
 */
@Composable
fun TimelineIndicator(
    modifier: Modifier = Modifier,
    showSwipe: Boolean,
    showCheck: Boolean,
    isReached: Boolean,
    isInProgress: Boolean,
    isCompleted: Boolean
) {
    val stepColor = if (isReached) AppColors.success else AppColors.divider
    Column(modifier = modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(if (isInProgress) Color.White else stepColor, CircleShape)
                .border(2.dp, stepColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (showCheck && isCompleted) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
            }
        }
        if (showSwipe) {
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .weight(1f)
                    .background(if (isCompleted) AppColors.success else AppColors.divider)
            )
        }
    }
}
