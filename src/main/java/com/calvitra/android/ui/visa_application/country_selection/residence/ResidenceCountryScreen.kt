package com.calvitra.android.ui.visa_application.country_selection.residence

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.State
import app.style.ColorPalette

/** The states of the user's country, with the one the user lives in (by state code) in bold. */
@Composable
fun ResidenceCountryScreen(
    isLoading: Boolean?,
    countries: List<State>,
    selectedCountry: String?,
    onBackClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(ColorPalette.surface).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackClick) { Text("Back") }
            Text("Where do you live?", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        if (isLoading == true) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.padding(top = 8.dp)) {
            items(countries) { state ->
                Text(
                    text = state.stateName,
                    fontWeight = if (state.stateCode == selectedCountry) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                )
            }
        }
    }
}
