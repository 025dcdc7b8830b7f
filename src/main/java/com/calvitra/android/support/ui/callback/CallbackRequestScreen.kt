package com.calvitra.android.support.ui.callback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.callback.CallbackRequestCollector
import app.compose2.getArrowBackIcon
import app.style.ColorPalette
import app.style.TypographyDefaults

/** Describes the issue (up to 500 characters) and asks for a call back about the application. */
@Composable
fun CallbackRequestScreen(viewModel: CallbackRequestViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(viewModel) { CallbackRequestCollector(viewModel, context).collect() }
    Column(Modifier.fillMaxSize().background(ColorPalette.surface).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(getArrowBackIcon(), contentDescription = null) }
            Text("Request a callback", style = TypographyDefaults.semiBold20)
        }
        if (state.isSuccess) {
            Text("Thanks! Our team will call you back soon.", Modifier.padding(vertical = 16.dp), style = TypographyDefaults.bodyMedium)
            Button(onClick = onBack, Modifier.fillMaxWidth()) { Text("Done") }
            return@Column
        }
        val description = state.description
        OutlinedTextField(description?.value as String? ?: "", viewModel::updateDescription, Modifier.fillMaxWidth(), label = { Text("Describe your issue") }, isError = description?.isError == true, minLines = 5)
        Text("${(description?.value as String?)?.length ?: 0}/500", Modifier.align(Alignment.End), style = TypographyDefaults.medium12Muted)
        Button(onClick = viewModel::submit, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = !state.isLoading) {
            if (state.isLoading) CircularProgressIndicator(color = ColorPalette.onPrimary) else Text("Request callback")
        }
    }
}
