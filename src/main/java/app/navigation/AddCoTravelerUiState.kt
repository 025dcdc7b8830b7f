/*
 * Screen snapshot for adding co-travelers: traveler lists, photo locations keyed by id, discount
 * text, loading, destination and latest added id.
 */
package app.navigation

import app.checkout.models.Country
import app.model.CoTraveler

data class AddCoTravelerUiState constructor(val mainTraveler: CoTraveler?, val selectedTravelers: List<CoTraveler>, val existingTravelers: List<CoTraveler>, val photos: Map<String, String?>, val discountOnAdd: String?, val isLoading: Boolean, val destCountry: Country?, val latestAddedTravelerId: String?)
