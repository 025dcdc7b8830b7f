package com.calvitra.android.explore.ui.list

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import app.checkout.models.Country
import app.style.ColorPalette
import com.calvitra.android.R

/**
 * The explore tab: the supported destinations, narrowed by the search text. A card opens the
 * country's page, as the explore cards do, and is logged as a CLP card click.
 */
@Composable
fun ExploreScreen(fragment: ExploreFragment) {
    val viewModel = fragment.getViewModel()
    val state by viewModel.uiState.collectAsState()
    var query by remember { mutableStateOf("") }
    val countries = if (query.isBlank()) state.countries else state.countries.filter { it.countryName.contains(query.trim(), ignoreCase = true) }
    Column(Modifier.fillMaxSize().background(ColorPalette.headerBackground).statusBarsPadding()) {
        Text("Explore", fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            placeholder = { Text("Search destinations") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        when {
            state.isLoading -> CircularProgressIndicator(Modifier.padding(16.dp))
            state.isError -> Text("Could not load destinations", Modifier.padding(16.dp))
            else -> LazyColumn(
                modifier = Modifier.padding(top = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(countries) { country ->
                    CountryCard(country) {
                        viewModel.postHogTracker.trackEvent("b2c_clp_card_clicked", mapOf("destinationCountry" to country.alpha2Code))
                        val bundle = Bundle()
                        bundle.putString("destination_country_code", country.alpha2Code)
                        bundle.putBoolean("is_calvitra_black", false)
                        fragment.findNavController().navigate(R.id.action_global_countryDetailFragment, bundle)
                    }
                }
            }
        }
    }
}

@Composable
private fun CountryCard(country: Country, onClick: () -> Unit) {
    Text(
        text = country.countryName,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(ColorPalette.surface, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
    )
}
