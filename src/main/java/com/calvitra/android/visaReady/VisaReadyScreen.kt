package com.calvitra.android.visaReady

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.ColorPalette
import navigator.VisaReadyNavigator
import visa.ui.VisaStamp

/**
 * The Visa Ready tab: one sample stamp per destination, in the order the view model ranks them,
 * with the count above. Without stamps the screen offers to start getting visa ready.
 */
@Composable
fun VisaReadyScreen(viewModel: VisaReadyViewModel, navigator: VisaReadyNavigator) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().background(ColorPalette.headerBackground).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Visa ready for ${state.frontBackStamps.size} countries",
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = navigator::openSettings) { Text("Settings") }
        }
        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(state.frontBackStamps) { StampCard(it) }
        }
        Button(onClick = navigator::navigateNext, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Get visa ready")
        }
    }
}

@Composable
private fun StampCard(stamp: VisaStamp) {
    Column(
        Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(ColorPalette.surface, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        Text(stamp.countryFullName, fontWeight = FontWeight.SemiBold)
        Text(stamp.mrzCode, fontFamily = FontFamily.Monospace, fontSize = 11.sp, color = ColorPalette.textSecondary)
    }
}
