package com.calvitra.android.ui.visa_application.country_selection.residence

import app.model.State

/**
 * The residence picker: the states offered in the user's country and the one the user is in.
 * isLoading is null before the first load starts.
 */
data class ResidenceCountryState(
    val isLoading: Boolean?,
    val countryOptions: List<State>,
    val selectedCountry: String?,
    val shouldNavigateBack: Boolean,
)
