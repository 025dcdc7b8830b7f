/*
 * Lays out the camera screen: the preview fills the bottom 85% of a clipped box, an empty box
 * marks the face guide region, and a guide frame, a lens switch button and a check message are
 * drawn over it. After layout the guide box reports its root bounds into guideBoundsState. A
 * LaunchedEffect passes those bounds, with a box-to-screen scale, to the PhotoChecker whenever
 * either value changes. The frame color and the message follow the latest quality result.
 */
package p5

import android.graphics.Rect
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import controls.PhotoCheckMessage
import controls.SwitchCameraButton
import overlay.GuideFrame
import photo.quality.PhotoCheck
import photo.quality.PhotoChecker
import photo.quality.PhotoResult

@Composable
internal fun GuideLayoutContent(
    boundsState: MutableState<Boolean>,
    lensFacingState: MutableIntState,
    screenSizeState: MutableState<Size>,
    guideBoundsState: MutableState<Rect>,
    previewView: PreviewView,
    qualityState: MutableState<PhotoResult?>,
    guideState: PhotoChecker,

    ) {
    BoxWithConstraints {
        // Dp.value gives these sizes in dp units.
        val boxWidthPx = maxWidth.value
        val boxHeightPx = maxHeight.value
        // Scale factor from the screen size to this box, covering both axes
        val scaleX = boxWidthPx / screenSizeState.value.width
        val scaleY = boxHeightPx / screenSizeState.value.height
        // The larger axis ratio wins: a 360 by 640 box on a 1080 by 2400 screen gives 0.333 and
        // 0.267, so 0.333.
        val density = maxOf(scaleX, scaleY)
        Box(
            Modifier
                .fillMaxSize(1f)
                .clipToBounds()
        ) {
            AndroidView(
                factory = { previewView },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(1f)
                    .fillMaxHeight(0.85f)
            )
            val guideModifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.84f)
                .fillMaxHeight(0.68f)
            // Fires after each placement; the bounds are in root coordinates and are converted to
            // an integer Rect.
            Box(guideModifier.onGloballyPositioned { guideBoundsState.value = it.boundsInRoot().toAndroidRect() })
        }
        // A null result counts as not good, so the frame shows the error color until a GoodPhoto
        // check arrives.
        val isGoodPhoto = qualityState.value?.check == PhotoCheck.GoodPhoto
        GuideFrame(
            modifier = Modifier
                .aspectRatio(0.75f)
                .padding(top = 18.dp),
            useErrorColor = !isGoodPhoto,
            onBrightnessUpdate = { boundsState.value = true }
        )
        // Flips 0 to 1 and any other value to 0.
        SwitchCameraButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 4.dp, end = 12.dp),
            onDismiss = { lensFacingState.intValue = if (lensFacingState.intValue == 0) 1 else 0 }
        )
        PhotoCheckMessage(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 28.dp),
            check = qualityState.value?.check
        )
        // Keyed on bounds and scale, so the checker is updated on first composition and again
        // whenever the guide box moves or resizes, or the scale changes.
        LaunchedEffect(guideBoundsState.value, density) {
            updateFaceGuide(
                guideState = guideState, density = density, boundsState = guideBoundsState
            )

        }
    }
}
