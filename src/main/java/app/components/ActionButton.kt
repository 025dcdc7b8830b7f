package app.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's filled action button: its text on at most [maxLines] lines, with rounded corners. */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 8.dp,
    maxLines: Int = 1,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(cornerRadius)) {
        Text(text, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
    }
}
