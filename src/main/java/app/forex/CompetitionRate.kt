package app.forex

/**
 * One row of the rate comparison: whose rate it is, the name shown and the rate as shown.
 */
data class CompetitionRate(
    val brand: ForexBrand,
    val name: String,
    val rate: String,
) {
    companion object {
        /** "bank_a" at 86.11 becomes "Bank A" with "₹86.11". */
        fun from(rate: forex.model.CompetitionRate): CompetitionRate = CompetitionRate(
            brand = ForexBrand.of(rate.competitorId),
            name = rate.competitorId.split('_').joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) },
            rate = "₹%.2f".format(rate.rate),
        )
    }
}
