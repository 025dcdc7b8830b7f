package com.calvitra.android.postCheckoutTracker.selectTraveler

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout2.Traveler
import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel

/** The application's travellers, the signed-in user first; a tap opens that traveller's tracker. */
@Composable
fun TrackerSelectTravelerScreen(
    viewModel: PostCheckoutTrackerViewModel,
    onTravelerClick: (Traveler) -> Unit,
    onBackClick: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
        TextButton(onClick = onBackClick) { Text("Back") }
        Text("Select traveller", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        LazyColumn {
            items(state.travelers) { traveler ->
                Text(
                    if (traveler.isMainTraveler) "${traveler.name} (you)" else traveler.name,
                    modifier = Modifier.fillMaxWidth().clickable { onTravelerClick(traveler) }.padding(vertical = 16.dp),
                    fontSize = 16.sp,
                )
                HorizontalDivider()
            }
        }
    }
}
