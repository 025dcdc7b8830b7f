package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dalverio.TeamMember
import app.dalverio.TeamMembers
import app.dalverio.WarRoomUiState
import app.ui.travel.TravelerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/**
 * The war room board: one card per roster member. Tapping a card logs it, lowers the sheet and opens that member's war
 * zone by their roster id; the bunker row below opens SyviVia.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WarRoomBody(
    uiState: WarRoomUiState,
    bottomSheetState: BottomSheetState,
    onWarZoneClick: (String) -> Unit,
    onSyviViaClick: () -> Unit,
    sendEvent: (String, Map<String, Any>) -> Unit,
) {
    val scope = rememberCoroutineScope()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(TeamMembers.members.filterIsInstance<TeamMember>()) { member ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .clickable {
                        sendEvent("warroom_board_user_expanded", mapOf("employee_name" to member.firstName))
                        scope.launch { bottomSheetState.collapse() }
                        member.id?.let { onWarZoneClick(it.name) }
                    }
                    .padding(16.dp)
            ) {
                Text(member.fullName, style = AppTypography.CardTitle)
                Text(member.role, color = AppColors.hintText, style = AppTypography.bodySmall)
            }
        }
        // The bunker stays highlighted while SyviVia's detail is shown.
        item {
            Text(
                "Bunker",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (uiState.isSyviViaShown) AppColors.PrimaryLight else Color.White)
                    .clickable { onSyviViaClick() }
                    .padding(16.dp),
                color = AppColors.primary,
                style = AppTypography.CardTitle
            )
        }
    }
}

/** The dismissible sheet's body: a close button that slides the sheet away, then reports the dismissal. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.BottomSheetBody(scope: CoroutineScope, sheetState: SheetState, onDismiss: () -> Unit) {
    IconButton(
        onClick = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) onDismiss()
            }
        },
        modifier = Modifier.align(Alignment.End).padding(end = 8.dp)
    ) {
        Icon(Icons.Filled.Close, contentDescription = "Close")
    }
}

/** The traveller's uploaded images, one titled card each: photo, passport front, passport back; missing ones are left out. */
fun LazyListScope.travelerDetailItems(traveler: TravelerInfo, getImagePathUrl: suspend (String) -> String?) {
    val documents = listOf(
        "Photo" to traveler.photo?.storageLocation,
        "Passport front" to traveler.passport?.image_url,
        "Passport back" to traveler.passportBack?.image_url
    )
    for ((title, url) in documents) {
        if (url != null) {
            item {
                AmountCard(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp), title = title, documentUrl = url, getImagePathUrl = getImagePathUrl)
            }
        }
    }
}
