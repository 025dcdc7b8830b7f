package com.calvitra.android.ui.visa_application.country_selection.citizenship

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.checkout.models.Country
import app.visa.CitizenshipCountryState
import com.calvitra.android.ui.visa_application.country_selection.CountryListScreen

/** Picks the user's nationality; choosing one moves on to the next step. */
@Composable
fun CitizenshipCountryScreen(
    viewModelState: CitizenshipCountryState,
    onBackPress: () -> Unit,
    onCitizenshipSelected: (Country, Boolean) -> Unit,
    showLoader: Boolean,
) {
    CountryListScreen(
        title = "Your citizenship",
        countries = viewModelState.countries.map { it.country },
        selected = viewModelState.selectedCountry?.country,
        initialQuery = viewModelState.searchQuery,
        showLoader = showLoader,
        onBackPress = onBackPress,
        onSelected = { onCitizenshipSelected(it, true) },
    )
}

/** The picked country goes into the arguments by value; the country enum is Serializable. */
internal fun Bundle.putParcelable(key: String, country: Country) = putSerializable(key, country)
