package com.calvitra.android.visaStatus.afc.packaging

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * How to pack the passport and where to send it: the visa centre that serves the user's state,
 * once the address and the config name one.
 */
@Composable
fun SendPassportGuideScreen(
    viewModel: SendPassportGuideViewModel = hiltViewModel(),
    ctaLabel: String,
    onClickCta: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().systemBarsPadding().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text("How to pack and send your passport", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        state.country?.countryName?.let {
            Spacer(Modifier.height(8.dp))
            Text("For your $it visa", fontSize = 16.sp)
        }
        Spacer(Modifier.height(16.dp))
        Text(
            if (state.isFamily) "Put every traveller's passport in one sealed envelope." else "Put your passport in a sealed envelope.",
            fontSize = 16.sp,
        )
        state.afcAddress?.let {
            Spacer(Modifier.height(16.dp))
            Text("Send it to", fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Text(it, fontSize = 16.sp)
        }
        Spacer(Modifier.height(32.dp))
        Button(onClick = onClickCta, modifier = Modifier.fillMaxWidth()) { Text(ctaLabel) }
    }
}
