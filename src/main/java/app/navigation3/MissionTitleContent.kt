/*
 * Chooses what the mission title area shows from one of three modes. Content is an extension on
 * the enum and is called from inside a composable: Header draws a centred 32 dp drawable icon,
 * Placeholder draws a stock document icon, and Empty draws nothing.
 */
package app.navigation3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calvitra.android.R

enum class MissionTitleContent {
    Header, Placeholder, Empty
}

@Composable
fun MissionTitleContent.Content() {
    when (this) {
        // The Box fills the width, so the icon is centred across the whole row.
        MissionTitleContent.Header -> {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Icon(
                    painter = painterResource(R.drawable.ic_nps),
                    contentDescription = "Mission Quameria",
                    modifier = Modifier.height(32.dp),
                    tint = Color.Black
                )
            }
        }

        // Decorative icon, so no content description is given.
        MissionTitleContent.Placeholder -> {
            Icon(
                imageVector = Icons.Default.Description,
                contentDescription = null,
                tint = Color.Black
            )
        }

        // Emits no UI, so the title area takes no space.
        MissionTitleContent.Empty -> Unit
    }
}
