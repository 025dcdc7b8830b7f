package listitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model.CoTraveler
import coil.compose.AsyncImage
import e0.compose

/** A traveler row called with an explicit composer; a null [modifier] is the plain Modifier. */
@Suppress("UNUSED_PARAMETER")
fun ListItemRow(
    modifier: Modifier?,
    isMain: Boolean,
    traveler: CoTraveler,
    photoUrl: String?,
    onEdit: () -> Unit,
    onRemove: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.compose { ListItemRow(modifier ?: Modifier, isMain, traveler, photoUrl, onEdit, onRemove) }

/**
 * One traveler on the co-traveler list: photo and name open the traveler's details through
 * [onEdit]; everyone but the main traveler can be taken off the list with [onRemove].
 */
@Composable
fun ListItemRow(modifier: Modifier, isMain: Boolean, traveler: CoTraveler, photoUrl: String?, onEdit: () -> Unit, onRemove: () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onEdit).padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = photoUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(40.dp).clip(CircleShape))
        Text(traveler.getFullName() ?: traveler.name.orEmpty(), modifier = Modifier.weight(1f))
        if (!isMain) {
            IconButton(onClick = onRemove) { Icon(Icons.Filled.Delete, contentDescription = null) }
        }
    }
}
