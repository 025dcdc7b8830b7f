package buttons

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A rounded full button in [backgroundColor] (see components.AppButton for the primary one). */
@Composable
fun AppButton(modifier: Modifier = Modifier, text: String, textStyle: TextStyle, backgroundColor: Color, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, shape = CircleShape, colors = ButtonDefaults.buttonColors(containerColor = backgroundColor)) {
        Text(text, style = textStyle)
    }
}
