// Join: android.support.v4.media.session.ClipHelpers.clip is compose ui's Modifier.clip(shape) (ClipKt)
package android.support.v4.media.session

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipHelpers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
