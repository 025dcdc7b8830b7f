package photo

/** The photo shown for a traveler, and whether that traveler is the signed-in user. */
data class PhotoUiState(
    val photo: Any?,
    val isSameTraveler: Boolean,
)
