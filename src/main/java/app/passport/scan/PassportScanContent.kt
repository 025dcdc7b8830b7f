/*
 * Draws a white card with rounded corners that explains how to scan a passport. A close icon sits
 * at the top right, followed by a centred title, instructions that depend on the camera facing, a
 * camera preview box and a Retry button. The close icon and Retry both call the same onClick, so
 * the caller can't tell which one was pressed.
 */
package app.passport.scan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.components.ClickableIcon
import app.compose.components.ScanInstructions
import app.compose.components.TextActionButton
import app.compose.components.CameraPreviewBox
import app.passport.nav.CameraFacing
import app.style.TypographyDefaults.overlineSmall

@Composable
fun PassportScanContent(
    type: CameraFacing,
    onClick: () -> Unit
) {
    // Clipping comes before the background, so the white fill stays inside the 16dp rounded
    // corners; in the other order the corners would show square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(Color.White),
    ) {
        // align(Alignment.End) overrides the column's default start alignment for this child only,
        // which puts the icon at the right edge.
        ClickableIcon(
            modifier = Modifier
                .align(Alignment.End)
                .padding(top = 4.dp, end = 4.dp),
            onClick = onClick
        )
        // The padding arguments are start 16, top 4, end 16 and bottom 16, so the title sits close
        // under the icon.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(16.dp, 4.dp, 16.dp, 16.dp)
        ) {
            Text(
                "How to Scan Passport",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = overlineSmall
            )
            // The instructions shown depend on the CameraFacing passed in.
            ScanInstructions(modifier = Modifier.padding(top = 6.dp), type = type)
            CameraPreviewBox(modifier = Modifier.padding(vertical = 10.dp))
            // The button's 20dp side padding adds to the column's 16dp padding.
            TextActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                text = "Retry",
                onClick = onClick
            )
        }
    }
}
