package com.calvitra.android.ui.deleteApplicaton

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.style.ColorPalette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The user's draft applications, the ones marked for deletion (a tap marks or unmarks) in bold, with progress while deleting. */
@Composable
fun DeleteApplicationScreen(callBackHandler: DeleteApplicationViewModel, onBackClick: () -> Unit) {
    val state by callBackHandler.uiState.collectAsState()
    val marked = state.resultState.orEmpty()
    Column(Modifier.fillMaxSize().background(ColorPalette.surface).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackClick) { Text("Back") }
            Text("Delete applications", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        if (state.deleting) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.padding(top = 8.dp)) {
            items(state.progressSteps.orEmpty()) { step ->
                Text(
                    text = step.destination ?: step.applicationId,
                    fontWeight = if (ResultState(step.applicationId) in marked) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth().clickable { callBackHandler.toggle(step) }.padding(horizontal = 16.dp, vertical = 14.dp),
                )
            }
        }
        Button(
            onClick = { callBackHandler.viewModelScope.launch(Dispatchers.IO) { callBackHandler.deleteApplication() } },
            enabled = marked.isNotEmpty() && !state.deleting,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text("Delete") }
    }
}
