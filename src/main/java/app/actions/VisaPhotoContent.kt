/*
 * Fills the screen with a camera preview and draws a white frame over it to guide where the photo
 * subject should sit. When mode is 0, the layout adds 12dp of top space, a frame 280dp high and a
 * dark caption strip at the bottom asking for a visa photo. Any other mode draws a 2dp frame with
 * a 1.35 aspect ratio and no caption. Both layouts build the same remembered camera configuration
 * and pass state and onResult through to CameraPreview. They differ in the dispose callback they
 * hand over.
 */
package app.actions

import D.B_2
import F.G_2
import F.J_2
import android.util.Size
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TypographyDefaults
import app.ui.visa.CameraPreview
import camera.CameraState
import photo.documentPhotoOnDispose

class VisaPhotoContent(
    val state: CameraState,
    val onResult: (Any?) -> Unit,
    val changedFlags: Int,
    val mode: Int
) {

    /**
     * The padding values it receives are applied first, so the preview, frame and caption all stay
     * inside them.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        when (mode) {
            0 -> {
                // The modifier order matters: the insets from it come first, then fillMaxSize,
                // then an extra 12dp at the top inside that area.
                Box(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize()
                        .padding(top = 12.dp)
                ) {
                    // Camera use case with option set to 1 and a 600x600 size
                    val captureUseCase = remember {
                        // remember keeps a single configuration across recompositions. Without it,
                        // each recomposition would build a new object and pass a different
                        // cameraConfig to CameraPreview.
                        B_2(1)
                            .apply {
                                b.A(G_2.b, 1)
                                b.A(J_2.n0, Size(600, 600))
                            }.b()
                    }
                    // Box children draw in order, so the frame and caption that follow are drawn
                    // over this preview. In the frame, fillMaxWidth comes before its 12dp
                    // horizontal padding and the border, so the border is inset 12dp from each
                    // side.
                    CameraPreview(
                        options = state,
                        cameraConfig = captureUseCase,
                        showControls = false,
                        showBorder = false,
                        useCardFull = true,
                        onResult = onResult,
                        onDispose = visaPhotoOnDispose
                    )
                    // Centered bordered frame
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxWidth()
                            .height(280.dp)
                            .padding(horizontal = 12.dp)
                            .border(1.dp, Color.White, RoundedCornerShape(10.dp))
                    )
                    // The background is applied before the padding, so the 40% black tint also
                    // covers the 24dp and 8dp padded margins around the text.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .background(Color.Black.copy(alpha = 0.4f), RectangleShape)
                            .padding(horizontal = 24.dp, vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Only mode 0 shows this caption, centred within the strip.
                        Text(
                            text = "Please take a photo of your US, UK or Quameria Visa",
                            textAlign = TextAlign.Center,
                            style = TypographyDefaults.captionSmall
                        )
                    }
                }
            }


            else -> {

                // This branch adds no extra top padding, so the preview starts right at the inset
                // edge.
                Box(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize()
                ) {
                    // Camera use case with option set to 1 and a 600x600 size
                    val captureUseCase = remember {
                        // This is a separate remember call site from the one in mode 0. Switching
                        // mode therefore builds a new configuration rather than reusing the
                        // earlier one.
                        B_2(1)
                            .apply {
                                b.A(G_2.b, 1)
                                b.A(J_2.n0, Size(600, 600))
                            }.b()
                    }
                    // Here the preview is explicitly told to fill the Box. The frame drawn after
                    // it pads 16dp per side before taking the full width, then sets its height
                    // from the 1.35 ratio. For example, a 360dp-wide Box gives a frame 328dp wide
                    // and about 243dp tall.
                    CameraPreview(
                        modifier = Modifier.fillMaxSize(),
                        options = state,
                        cameraConfig = captureUseCase,
                        showControls = false,
                        showBorder = false,
                        useCardFull = true,
                        onResult = onResult,
                        onDispose = documentPhotoOnDispose
                    )
                    // Centered bordered frame
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .aspectRatio(1.35f)
                            .border(2.dp, Color.White, RoundedCornerShape(10.dp))
                    )
                }
            }
        }
    }
}
