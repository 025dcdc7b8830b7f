/*
 * Draws one of two round camera buttons, chosen by the type given at construction: 0 gives the
 * capture button, and any other value gives the small grey icon button. The companion exposes one
 * instance of each, so callers need not construct them.
 */
package app.camera

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class CameraButtonContent(private val type: Int) {
    @Composable
    operator fun invoke() {
        when (type) {
            // A 62dp ring with a 2dp white border; the icon fills the width minus 10dp of padding
            // on each side, leaving 42dp.
            0 ->
                Box(
                    modifier = Modifier.size(62.dp).border(2.dp, Color.White, CircleShape),
                ) {
                    Icon(
                        painter = painterResource(2131231721),
                        contentDescription = "Take picture",
                        modifier = Modifier.fillMaxWidth().padding(10.dp),
                        tint = Color.White,
                    )
                }
            else ->
                Box(
                    modifier =
                        Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF8E8E93), RectangleShape),
                ) {
                    // The grey fill is cut to a circle by the earlier clip. The icon has no
                    // content description, so accessibility services do not announce it.
                    Icon(
                        painter = painterResource(2131231864),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center).size(24.dp),
                        tint = Color.White,
                    )
                }
        }
    }

    companion object {
        val CAMERA_BUTTON: CameraButtonContent = CameraButtonContent(0)

        val ICON_BUTTON: CameraButtonContent = CameraButtonContent(1)
    }
}
