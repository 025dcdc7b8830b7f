package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TypographyDefaults
import app.visa2.SkipLabelContent

/** The visa-ready sheet's body: how many countries the user is visa ready for, and the skip button that closes it. */
@Composable
fun SkipButton(modifier: Modifier = Modifier, readyCount: Int, onSkipClick: () -> Unit) {
    Column(modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            if (readyCount == 1) "You are visa ready for 1 country" else "You are visa ready for $readyCount countries",
            style = TypographyDefaults.titleMedium,
            textAlign = TextAlign.Center
        )
        TextButton(onClick = onSkipClick, modifier = Modifier.padding(top = 16.dp)) { SkipLabelContent() }
    }
}
