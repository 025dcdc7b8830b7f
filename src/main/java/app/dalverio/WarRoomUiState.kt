package app.dalverio

/** What the war room shows: the traveler it is about, the signed-in user's id, and whether SyviVia's detail is shown. */
data class WarRoomUiState(
    val customer: Any?,
    val userId: String?,
    val isSyviViaShown: Boolean,
)
