package app.section

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.passport.scan.ScanResult
import e0.compose
import theme.AppColors
import theme.AppTypography

/** The passport scan's result pieces under the name the decompiled lambdas call. */
object ListSection {
    /**
     * The captured passport page: the cropped region, or the whole camera frame when [showFullFrame];
     * a finger or glare found by the analysis is named under it.
     */
    @Composable
    fun showScanResult(modifier: Modifier = Modifier, result: ScanResult, showFullFrame: Boolean) {
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            val frame = if (showFullFrame) result.originalFrame else result.croppedFrame
            Image(frame.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            val issue = when {
                result.scanAnalysis.isFingerDetected -> "Keep your fingers off the passport page"
                result.scanAnalysis.isGlareDetected -> "Avoid glare on the passport page"
                else -> null
            }
            issue?.let { Text(it, modifier = Modifier.padding(top = 8.dp), style = AppTypography.body, color = AppColors.error) }
        }
    }

    @JvmName("showScanResultWithComposer")
    fun showScanResult(modifier: Modifier?, result: ScanResult, showFullFrame: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { showScanResult(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, result, showFullFrame) }
}
