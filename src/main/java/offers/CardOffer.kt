package offers

/** A bank card's offer: its category [id], the total discount it gives and the percentage it reaches up to. */
data class CardOffer(
    val id: String,
    val totalDiscount: Double,
    val upToPercent: Double,
)
