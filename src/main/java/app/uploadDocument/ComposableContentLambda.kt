package app.uploadDocument

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.BaseSubScreen
import app.toolbar.CollapsingToolbarDefaults

internal object ComposableContentLambda {

    val placeholderContent: @Composable () -> Unit = {
        val modifier = Modifier
            .padding(16.dp)
        CollapsingToolbarDefaults.Placeholder(modifier)
    }

    /**
     * The camera area renders a sub-screen shell whose content is the padded placeholder.
     */
    val cameraPreviewContent: @Composable () -> Unit = {
        BaseSubScreen(
            content = placeholderContent
        )
    }
}
