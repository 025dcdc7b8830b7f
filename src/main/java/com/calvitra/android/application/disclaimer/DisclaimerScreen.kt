package com.calvitra.android.application.disclaimer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.DisclaimerStartEffect
import com.calvitra.android.domain.model.VisaRequirement

/** The destination's disclaimer, read before the steps; its button accepts it and moves on. */
@Composable
fun DisclaimerScreen(disclaimer: VisaRequirement.Disclaimer, viewModel: DisclaimerViewModel, onAccept: () -> Unit) {
    LaunchedEffect(viewModel) { DisclaimerStartEffect(viewModel, null).invoke(this, null) }
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        disclaimer.title?.let { Text(it, style = MaterialTheme.typography.titleLarge) }
        disclaimer.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        Spacer(Modifier.weight(1f))
        Button(onClick = onAccept, modifier = Modifier.fillMaxWidth()) {
            Text(disclaimer.ctaText ?: stringResource(android.R.string.ok))
        }
    }
}
