package com.calvitra.android.postCheckoutTracker.tracker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The selected traveller's tracker: the application's status, when the visa is due, and the documents asked of them. */
@Composable
fun PostCheckoutTrackerScreen(viewModel: PostCheckoutTrackerViewModel, onBackClick: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
        TextButton(onClick = onBackClick) { Text("Back") }
        Text(state.application?.destinationCountry?.countryName.orEmpty(), fontSize = 24.sp, fontWeight = FontWeight.Bold)
        val traveler = state.selectedTraveler
        if (state.isLoading || traveler == null) {
            CircularProgressIndicator(Modifier.padding(24.dp))
            return@Column
        }
        Text(traveler.name, fontSize = 18.sp)
        traveler.postCheckout.statusInfo?.let { Text(it) }
        state.etaInHours?.let { Text(if (it > 0) "Visa expected in ${(it + 23) / 24} days" else "Visa due now") }
        Spacer(Modifier.height(16.dp))
        if (traveler.postCheckout.isDocumentsRequested()) Text("Requested documents", fontWeight = FontWeight.SemiBold)
        LazyColumn {
            items(traveler.postCheckout.documents) {
                Text(it.label, Modifier.padding(top = 12.dp), fontSize = 16.sp)
                Text(if (it.isDocumentUploaded()) "Uploaded" else "Awaited", fontSize = 13.sp)
            }
        }
    }
}
