/*
 * Provides three composable lambdas that each draw a small round badge holding one icon, for use
 * wherever a composable slot is expected. All three draw identical content, so choosing one over
 * another changes nothing on screen.
 */
package app.passport.scan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import icons.BadgeIcon
import theme.BadgeBackground

internal object PassportHintComposable {
    /**
     * The clip to CircleShape comes before the rectangular background, so the fill is cut to a
     * circle.
     */
    val Primary: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(24.dp).clip(CircleShape).background(BadgeBackground, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            // The 16dp icon centred in the 24dp box leaves a 4dp margin on each side, and the null
            // description leaves it unannounced by accessibility services.
            Icon(imageVector = BadgeIcon, contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }

    val Secondary: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(24.dp).clip(CircleShape).background(BadgeBackground, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = BadgeIcon, contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }

    val Tertiary: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(24.dp).clip(CircleShape).background(BadgeBackground, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = BadgeIcon, contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}
