package com.calvitra.android.support.ui.email

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose2.getArrowBackIcon
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.support.email.QueryType

/** "GeneralQuestion" reads as "General Question". */
internal fun QueryType.label(): String = name.replace(Regex("([a-z])([A-Z])"), "$1 $2")

/** The email support form: email, subject, description and query type, then the ticket. */
@Composable
fun SupportRequestScreen(viewModel: SupportRequestViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxSize().background(ColorPalette.surface).verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(getArrowBackIcon(), contentDescription = null) }
            Text("Email us", style = TypographyDefaults.semiBold20)
        }
        if (state.isSubmitted) {
            Text("Your request was sent. We will get back to you by email.", Modifier.padding(vertical = 16.dp), style = TypographyDefaults.bodyMedium)
            Button(onClick = onBack, Modifier.fillMaxWidth()) { Text("Done") }
            return@Column
        }
        OutlinedTextField(state.email.value as String? ?: "", viewModel::updateEmail, Modifier.fillMaxWidth(), label = { Text("Email") }, isError = state.email.isError, singleLine = true)
        OutlinedTextField(state.subject.value as String? ?: "", viewModel::updateSubject, Modifier.fillMaxWidth(), label = { Text("Subject") }, isError = state.subject.isError, singleLine = true)
        OutlinedTextField(state.description.value as String? ?: "", viewModel::updateDescription, Modifier.fillMaxWidth(), label = { Text("Description") }, isError = state.description.isError, minLines = 4)
        Text("Query type", Modifier.padding(top = 16.dp), style = TypographyDefaults.medium14, color = if (state.queryType.isError) Color.Red else Color.Unspecified)
        QueryType.entries.forEach { type ->
            Row(Modifier.selectable(state.queryType.value == type) { viewModel.updateQueryType(type) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = state.queryType.value == type, onClick = null)
                Text(type.label(), style = TypographyDefaults.bodyMedium)
            }
        }
        if (state.isError) {
            Text("Could not send your request. Please try again.", color = Color.Red, style = TypographyDefaults.bodyMedium)
        }
        Button(onClick = viewModel::submit, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = !state.isLoading) {
            if (state.isLoading) CircularProgressIndicator(color = ColorPalette.onPrimary) else Text("Submit")
        }
    }
}
