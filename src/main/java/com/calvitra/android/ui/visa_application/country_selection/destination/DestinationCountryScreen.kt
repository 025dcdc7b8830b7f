package com.calvitra.android.ui.visa_application.country_selection.destination

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.checkout.models.Country
import app.passport.capture.DestinationCountryState
import com.calvitra.android.ui.visa_application.country_selection.CountryListScreen

/**
 * Picks where the user travels. Countries other than the user's residence are offered; choosing
 * one moves on to the next step.
 */
@Composable
fun DestinationCountryScreen(
    viewModelState: DestinationCountryState,
    onBackPress: () -> Unit,
    onDestinationSelected: (Country, Boolean) -> Unit,
    showLoader: Boolean,
) {
    CountryListScreen(
        title = "Where are you going?",
        countries = viewModelState.countries.orEmpty().filter { it != viewModelState.residenceCountry },
        selected = viewModelState.selectedCountry?.country,
        initialQuery = viewModelState.searchQuery,
        showLoader = showLoader,
        onBackPress = onBackPress,
        onSelected = { onDestinationSelected(it, true) },
    )
}

/** The picked country goes into the arguments by value; the country enum is Serializable. */
internal fun Bundle.putParcelable(key: String, country: Country) = putSerializable(key, country)
