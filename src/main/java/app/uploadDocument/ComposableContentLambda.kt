/*
 * Holds two composable lambdas: one draws a Placeholder padded 16 dp on every side, and the other
 * renders that same placeholder inside ThemeSurface.renderSurface.
 */
package app.uploadDocument

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.ThemeSurface
import com.calvitra.android.application.checkout.Placeholder

internal object ComposableContentLambda {

    val placeholderContent: @Composable () -> Unit = {
        val modifier = Modifier
            .padding(16.dp)
        Placeholder(modifier)
    }

    val cameraPreviewContent: @Composable () -> Unit = {
        ThemeSurface.renderSurface(
            content = placeholderContent
        )
    }
}
