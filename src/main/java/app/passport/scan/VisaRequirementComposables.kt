/*
 * Small composables for the passport scan screen: a pill-shaped text label, a full-height frame
 * around scan content, a full-width divider, and two canvas layers drawn through DrawWithCallback.
 * Each canvas layer uses a remembered draw lambda keyed on one input, so the lambda is rebuilt
 * only when that input changes.
 */
package app.passport.scan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import callbacks.OutlineLambda
import drawing.DrawWithCallback
import graphics.AndroidPathFactory
import graphics.Color2
import app.screens.applyGraphicsLayerIfNonZero
import graphics.labelBackground
import shapes.LabelShape
import app.style.TypographyDefaults

/**
 * The modifier order matters. Clipping comes before the background so the fill follows LabelShape.
 * Padding comes after the background so the fill also covers the 10 by 4 dp inset around the text.
 */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    label: String,
) {
    Box(
        modifier = modifier
            .clip(LabelShape)
            .background(Color2.labelBackground, AndroidPathFactory.defaultShape)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            textAlign = TextAlign.Center,
            style = TypographyDefaults.captionLarge,
        )
    }
}

@Composable
fun ScanFrame(
    modifier: Modifier = Modifier,
    scanState: ScanPosition,
    onGuideBounds: (Any?) -> Unit,
    content: @Composable () -> Unit,
) {
    // Takes the full height and centers whatever content emits.
    BoxWithConstraints(
        modifier = modifier.fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun Divider(modifier: Modifier = Modifier) {
    BoxWithConstraints(modifier.fillMaxWidth(), content = PassportScanSingletons.dividerContent)
}
/**
 * Both values are 14f. ContentPadding is read from ContentSpacing when it is initialized, so
 * changing ContentSpacing changes both.
 */
val ContentSpacing: Float = 14f
val ContentPadding: Float = ContentSpacing
@Composable
fun Background(modifier: Modifier = Modifier, radius: Dp) {
    // The overlay lambda is keyed on radius, so recomposing with the same radius reuses it, and a
    // new radius creates a new ScanOverlayLambda with kind 0.
    DrawWithCallback(
        modifier.fillMaxHeight().graphicsLayer(UiStateFees.layerBlock),
        remember(radius) { ScanOverlayLambda(threshold = radius, kind = 0) },
    )
}

@Composable
fun Outline(modifier: Modifier = Modifier, color: Color2, width: Float) {
    // The remember is keyed only on color. Width goes to applyGraphicsLayerIfNonZero with the
    // modifier instead, so changing width alone keeps the same OutlineLambda.
    DrawWithCallback(
        applyGraphicsLayerIfNonZero(modifier, width),
        remember(color) { OutlineLambda(color, 1) },
    )
}
