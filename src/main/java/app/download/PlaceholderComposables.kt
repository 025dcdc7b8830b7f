/*
 * Composable lambdas kept as constant values for slots. Most are empty. loadingSpinner shows a
 * spinner with a waiting message, and bannerPreview wraps that spinner in a 16 dp rounded Surface.
 */
package app.download

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults

internal object PlaceholderComposables {

    @JvmField
    val emptyPreview: @Composable () -> Unit = {}

    val emptySlot: @Composable () -> Unit = {}

    /**
     * The width is applied before the padding, so the whole column stays 252 dp wide and its
     * content gets 252 − 2×20 = 212 dp. That fixed width makes the message wrap to a steady size.
     */
    @JvmField
    val loadingSpinner: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .width(252.dp)
                .padding(horizontal = 20.dp, vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // No progress value is passed, so the indicator spins indefinitely rather than showing
            // a fraction.
            CircularProgressIndicator(
                modifier = Modifier.size(36.dp),
                color = ColorPalette.progressColor,
                strokeCap = StrokeCap.Round
            )
            // Separates the spinner from the message.
            Spacer(Modifier.height(20.dp))
            // Centring keeps each wrapped line of the message under the spinner.
            Text(
                text = "Please wait while we are downloading your packet",
                textAlign = TextAlign.Center,
                style = TypographyDefaults.bodyLarge,
            )
        }
    }

    /**
     * The Surface clips and backgrounds loadingSpinner with 16 dp corners. loadingSpinner is read
     * when this runs, not when the object is created.
     */
    @JvmField
    val bannerPreview: @Composable () -> Unit = {
        Surface(
            shape = RoundedCornerShape(16.dp),
            content = loadingSpinner
        )
    }

    /**
     * Empty slot, exposed as a static field.
     */
    @JvmField
    val iconSlot: @Composable () -> Unit = {}
}
