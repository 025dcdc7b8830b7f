/*
 * Holds the itineraries chosen for upload and the optional destination country.
 */
package app.manual.itinerary

import app.checkout.models.Country

data class UploadItineraryUiState(val itineraries: List<Itinerary>, val destCountry: Country?)
