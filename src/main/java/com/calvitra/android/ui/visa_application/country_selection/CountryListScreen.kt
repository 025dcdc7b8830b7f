package com.calvitra.android.ui.visa_application.country_selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout.models.Country
import app.style.ColorPalette

/**
 * A searchable country list shared by the destination and citizenship pickers. The search starts
 * from [initialQuery]; a tap hands the country to [onSelected].
 */
@Composable
fun CountryListScreen(
    title: String,
    countries: List<Country>,
    selected: Country?,
    initialQuery: String?,
    showLoader: Boolean,
    onBackPress: () -> Unit,
    onSelected: (Country) -> Unit,
) {
    var query by remember { mutableStateOf(initialQuery.orEmpty()) }
    val shown = if (query.isBlank()) countries else countries.filter { it.countryName.contains(query.trim(), ignoreCase = true) }
    Column(Modifier.fillMaxSize().background(ColorPalette.surface).statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackPress) { Text("Back") }
            Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            placeholder = { Text("Search country") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        if (showLoader) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            items(shown) { country ->
                Text(
                    text = country.countryName,
                    fontWeight = if (country == selected) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth().clickable { onSelected(country) }.padding(horizontal = 16.dp, vertical = 14.dp),
                )
            }
        }
    }
}
