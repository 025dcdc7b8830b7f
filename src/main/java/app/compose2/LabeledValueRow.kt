package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults

/** One detail of a summary: its muted [label] over its [value] (nothing when the value is missing). */
@Composable
fun LabeledValueRow(modifier: Modifier = Modifier, label: String, value: String?) {
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, style = TypographyDefaults.medium12Muted)
        Text(value.orEmpty(), Modifier.padding(top = 4.dp), color = ColorPalette.textColor, style = TypographyDefaults.bodyLarge)
    }
}
