package app.forex.loadcard

import app.navigation.AddCoTravelerUiState

/** The traveler added last is shown on its own card, so the list row for it is left out. */
val AddCoTravelerUiState.hiddenId: String? get() = latestAddedTravelerId

/** Each traveler's photo address, by traveler id. */
@Suppress("UNCHECKED_CAST")
val AddCoTravelerUiState.labels: Map<String?, String?> get() = photos as Map<String?, String?>
