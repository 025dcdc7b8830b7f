/*
 * Lays out a full-width card for the default war room person with an avatar overlapping its top
 * edge. The card sits 20 dp below the box top and pads its content by a further 36 dp. The avatar
 * is placed afterwards at the box's top center, so it draws over the card.
 */
package app.dalverio

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.CardBorderColor
import app.warroom.WarRoomPersonAvatar
import app.warroom.WarRoomPersonCard

@Composable
fun WarRoomSectionContent(onClick: () -> Unit, onPersonAction: (Any?) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .wrapContentHeight()
    ) {
        val cornerRadius = 12.dp
        val person = defaultWarRoomPerson
        // Remembered per onPersonAction, so the card keeps the same lambda across recompositions
        // until the callback changes. The lambda passes the person captured when it was created.
        val onPersonActionClick = remember(onPersonAction) { { onPersonAction(person) } }
        WarRoomPersonCard(
            Modifier
                .padding(top = 20.dp)
                .border(1.dp, CardBorderColor, RoundedCornerShape(cornerRadius))
                .clip(RoundedCornerShape(cornerRadius))
                .background(Color.White)
                .padding(top = 36.dp),
            person,
            onClick,
            onPersonActionClick
        )
        // Drawn after the card in the same Box, so it stacks on top and falls inside the card's 20
        // dp top offset.
        WarRoomPersonAvatar(Modifier.align(Alignment.TopCenter))
    }
}
