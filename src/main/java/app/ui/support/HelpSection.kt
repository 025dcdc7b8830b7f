/*
 * Builds a pill-shaped help control that runs the requestPermission callback when tapped.
 */
package app.ui.support

import com.calvitra.android.R
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * Draws the clickable, circle-bordered "Need Help?" label with its help icon.
 */
class HelpSection(
    private val color: Color,
    private val flags: Int,
) {
    @Composable
    operator fun invoke(requestPermission: () -> Unit) {
        // Modifier order matters here. The outer 16dp end padding sits outside the border, and the
        // clip keeps the click ripple inside the circle. Because clickable comes before the
        // 8dp/4dp inner padding, that padding is part of the tap area.
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .border(1.dp, ColorPalette.HelpBorder, CircleShape)
                .clip(CircleShape)
                .clickable { requestPermission() }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 6dp end padding is the gap between the label and the icon, and the label shares
            // its color with the icon tint.
            Text(
                "Need Help?",
                modifier = Modifier.padding(end = 6.dp),
                color = color,
                style = TypographyDefaults.HelpLabel
            )

            // The icon has a "Help button" description for accessibility services, even though it
            // sits next to visible text.
            Icon(
                painter = painterResource(R.drawable.ic_help),
                contentDescription = "Help button",
                modifier = Modifier.size(20.dp),
                tint = color
            )
        }

    }
}
