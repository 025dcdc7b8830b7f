package app.ui6

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A traveler's photo, cropped into a circle; a missing photo leaves the circle empty. */
@Composable
fun TravelerAvatar(modifier: Modifier, photo: String?) {
    AsyncImage(model = photo, contentDescription = null, modifier = modifier.clip(CircleShape), contentScale = ContentScale.Crop)
}
