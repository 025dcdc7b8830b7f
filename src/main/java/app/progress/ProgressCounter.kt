package app.progress

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** "done/total" count shown beside the packet banner. */
@Composable
fun ProgressCounter(modifier: Modifier = Modifier, totalProgress: Int, completedProgress: Int) {
    Text("$completedProgress/$totalProgress", modifier = modifier, style = MaterialTheme.typography.labelLarge, fontWeight = FontWeight.SemiBold)
}
