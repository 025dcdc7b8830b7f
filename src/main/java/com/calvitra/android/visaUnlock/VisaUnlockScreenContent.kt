/*
 * Draws a close icon centred in a circular filled badge, with no click handling and no content
 * description.
 */
package com.calvitra.android.visaUnlock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.util2.JsonIconsHolder

@Composable
fun VisaUnlockScreenContent() {
    // Padding comes before clip and background, so the 24 dp margin stays outside the circle and
    // only the inner area is clipped and filled.
    Box(
        modifier = (Modifier
            .padding(24.dp)
            .clip(CircleShape)
            .background(Color(4293585901L))),
        contentAlignment = Alignment.Center
    ) {
        // The icon's own 16 dp padding sets the gap between the glyph and the circle's edge.
        Icon(
            imageVector = JsonIconsHolder.getCloseIcon(),
            contentDescription = null,
            modifier = (Modifier.padding(16.dp))
        )
    }
}
