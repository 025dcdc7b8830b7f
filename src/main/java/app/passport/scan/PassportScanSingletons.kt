package app.passport.scan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import app.style.ColorPalette

/** Content shared by every Divider of the scan screen: a 1 dp line across the full width. */
object PassportScanSingletons {
    val dividerContent: @Composable BoxWithConstraintsScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().height(1.dp).background(ColorPalette.divider))
    }
}

/** The scan Background is drawn off screen, so the guide frame composes over the dimmed preview as one layer. */
object UiStateFees {
    val layerBlock: GraphicsLayerScope.() -> Unit = { compositingStrategy = CompositingStrategy.Offscreen }
}
