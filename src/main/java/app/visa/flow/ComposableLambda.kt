/*
 * Draws one of four fixed pieces of Compose UI, chosen by an integer variant. Each companion
 * instance fixes a variant, so callers pass the instance as composable content and always get the
 * same drawing. Variant 0 draws the ComposeHelpers arrow icon tinted white, 1 draws a resource
 * image in the palette tint, and 2 draws nothing. Any other value draws a close icon inside a
 * padded circular box.
 */
package app.visa.flow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.util2.JsonIconsHolder as VisaFormComposables
import app.compose2.ComposeHelpers
import app.style.ColorPalette

private class ComposableLambda(private val variant: Int) {
    @Composable
    operator fun invoke() {
        // Only the number passed at construction picks the branch; for example, columnLayout
        // passes 3, which falls to the else branch.
        when (variant) {
            0 -> {
                Image(
                    ComposeHelpers.getArrowBackIcon(),
                    stringResource(2132017193),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

            1 -> {
                // The empty content description means this image is given no spoken label.
                Image(
                    painterResource(2131231791),
                    "",
                    colorFilter = ColorFilter.tint(ColorPalette.iconTint)
                )
            }

            // This branch emits no UI, so placeholder draws nothing.
            2 -> {
            }

            else -> {
                // Padding comes before clip, so the 24 dp margin stays outside the circle. The
                // background fills the clipped circle even though it is given RectangleShape.
                Box(
                    modifier = Modifier.padding(24.dp).clip(CircleShape).background(Color(0xFFEAEBED), RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // A null description leaves the icon unlabelled. The 16 dp padding sets the
                    // gap between the icon and the circle edge.
                    Icon(VisaFormComposables.getCloseIcon(), null, Modifier.padding(16.dp))
                }
            }
        }
    }

    companion object {
        val iconWithTint: ComposableLambda = ComposableLambda(0)

        val iconImage: ComposableLambda = ComposableLambda(1)

        val placeholder: ComposableLambda = ComposableLambda(2)

        val columnLayout: ComposableLambda = ComposableLambda(3)
    }
}
